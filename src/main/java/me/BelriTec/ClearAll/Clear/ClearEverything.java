/*
 * Strips a player of everything at once: the inventory contents, the four armor slots and all
 * active potion effects. It works on the sender or on another online player, and each case has its
 * own permission node. The plugin's command handler calls these static methods, and they report
 * back through config messages read via ClearAll.instance with the configured prefix.
 */
package me.BelriTec.ClearAll.Clear;

import me.BelriTec.ClearAll.ClearAll;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class ClearEverything 
{
	public static void clearAll(Player p, String[] args)
	{
	
	if(p.hasPermission("chooseclear.all.self")){
			// The inventory is cleared first, then each armor slot is set to AIR explicitly, and
			// then every active effect is removed by its type.
			p.getInventory().clear();
			p.getInventory().setHelmet(new ItemStack(Material.AIR));
			p.getInventory().setChestplate(new ItemStack(Material.AIR));
			p.getInventory().setLeggings(new ItemStack(Material.AIR));
			p.getInventory().setBoots(new ItemStack(Material.AIR));
			for (PotionEffect Potions : p.getActivePotionEffects())
			    p.removePotionEffect(Potions.getType());
			{
			String pmsg = ClearAll.instance.getConfig().getString("messages.all.clear-self");
			String ptargetmsg = p.getName();
			pmsg = (ChatColor.translateAlternateColorCodes('&', pmsg.replaceAll("%target%", ptargetmsg)));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix + pmsg));
					}
						
		}else{
			p.sendMessage(
					ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix
							+ ChatColor.RED + "You do not have permission to clear everything."));
		
			return;
	}
		
	}
		public static void clearAllTarget(Player target, Player p, String[] args){
			// A null target means args[1] named no online player, so the sender is told and
			// nothing is cleared.
			if (target == null) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix + ChatColor.YELLOW + args[1] + ChatColor.GREEN + " can not be found."));
				return;
			}
			if (p.hasPermission("chooseclear.all.other")) {
		
				target.getInventory().clear();
				target.getInventory().setHelmet(new ItemStack(Material.AIR));
				target.getInventory().setChestplate(new ItemStack(Material.AIR));
				target.getInventory().setLeggings(new ItemStack(Material.AIR));
				target.getInventory().setBoots(new ItemStack(Material.AIR));
				for (PotionEffect Potions : target.getActivePotionEffects())
				    target.removePotionEffect(Potions.getType());
				{
				// Only the sender gets a message here, with %target% set to the target's name and
				// %name% to the sender's; "%name% cleared %target%" from Alex on Steve reads "Alex
				// cleared Steve".
				String pmsg = ClearAll.instance.getConfig().getString("messages.all.clear-other");
				String pname = p.getName();
				String ptargetmsg = target.getName();
				pmsg = (ChatColor.translateAlternateColorCodes('&', pmsg.replaceAll("%target%", ptargetmsg)));
				pmsg = (ChatColor.translateAlternateColorCodes('&', pmsg.replaceAll("%name%", pname)));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix + pmsg));}

						
			}
			else{
				p.sendMessage(
						ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix
								+ ChatColor.RED + "You do not have permission to clear everything from other people."));
			
				return;
		}
			
		
	}

}
