/*
 * Empties a player's four armor slots, either the sender's own or another online player's, and
 * each case has its own permission node. The plugin's command handler calls both static methods.
 * They read their chat text from the config through the shared ClearAll.instance, fill in name
 * placeholders and put the configured prefix in front. When the permission check fails, only a red
 * notice is sent.
 */
package me.BelriTec.ClearAll.Clear;

import me.BelriTec.ClearAll.ClearAll;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ClearArmor 
{
	public static void clearArmor(Player p, String[] args)
	{
	
// Setting AIR empties each armor slot, and the main inventory is left as it is.
if (p.hasPermission("chooseclear.armor.self")){
	p.getInventory().setHelmet(new ItemStack(Material.AIR));
	p.getInventory().setChestplate(new ItemStack(Material.AIR));
	p.getInventory().setLeggings(new ItemStack(Material.AIR));
	p.getInventory().setBoots(new ItemStack(Material.AIR));
	{
	// Colors are translated after the %target% substitution and again once the prefix is added, so
	// '&' codes in the prefix work too; "&aCleared %target%" for Steve gives "§aCleared Steve".
	String msg = ClearAll.instance.getConfig().getString("messages.armor.clear-self");
	String targetmsg = p.getName();
	msg = (ChatColor.translateAlternateColorCodes('&', msg.replaceAll("%target%", targetmsg)));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix + msg));
	}
return;
	}else{
		p.sendMessage(
				ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix
						+ ChatColor.RED + "You do not have permission to clear your armor."));
	
	return;
}
	
}
	public static void clearArmorTarget(Player target, Player p, String[] args){
	
	// A null target means no online player matched args[1], so callers must always supply that
	// second argument.
	if (target == null) {
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix + ChatColor.YELLOW + args[1] + ChatColor.GREEN + " can not be found."));
	}
	else 
	{
		if (p.hasPermission("chooseclear.armor.others")) {
	
			target.getInventory().setHelmet(new ItemStack(Material.AIR));
			target.getInventory().setChestplate(new ItemStack(Material.AIR));
			target.getInventory().setLeggings(new ItemStack(Material.AIR));
			target.getInventory().setBoots(new ItemStack(Material.AIR));
			{
			String pmsg = ClearAll.instance.getConfig().getString("messages.armor.clear-other");
			String ptargetmsg = target.getName();
			pmsg = (ChatColor.translateAlternateColorCodes('&', pmsg.replaceAll("%target%", ptargetmsg)));
			pmsg = (ChatColor.translateAlternateColorCodes('&', pmsg.replaceAll("%name%", ptargetmsg)));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix + pmsg));
					}
			{String msg = ClearAll.instance.getConfig().getString("messages.armor.target-msg");
			String targetmsg = target.getName();
			msg = (ChatColor.translateAlternateColorCodes('&', msg.replaceAll("%name%", p.getName())));
			msg = (ChatColor.translateAlternateColorCodes('&', msg.replaceAll("%target%", targetmsg)));
				target.sendMessage(ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix + msg));}
				 
				return;
		}else{
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix + ChatColor.RED + "You do not have permission to clear others armor."));
		return;
			}
	}
	
	}
	
}
