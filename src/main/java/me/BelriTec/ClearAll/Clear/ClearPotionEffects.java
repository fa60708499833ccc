/*
 * Removes every active potion effect from the sender or from another online player, and each case
 * has its own permission node. The command handler calls these static methods. In each case the
 * removal loop finishes first. Only then is the config message read through ClearAll.instance,
 * filled with player names and sent after the configured prefix.
 */
package me.BelriTec.ClearAll.Clear;

import me.BelriTec.ClearAll.ClearAll;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class ClearPotionEffects
{
	public static void clearEffects(Player p, String[] args){
		
		if (p.hasPermission("ChooseClear.potions.self")){
			// Each effect is removed by its type, with one removePotionEffect call per active
			// effect, so none are left; a player with no effects skips the loop but still gets the
			// message.
			for (PotionEffect Potions : p.getActivePotionEffects())
			    p.removePotionEffect(Potions.getType());
				{
				String msg = ClearAll.instance.getConfig().getString("messages.potions.clear-self");
				String targetmsg = p.getName();
				msg = (ChatColor.translateAlternateColorCodes('&', msg.replaceAll("%target%", targetmsg)));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix + msg));
				}
			return;
				}else{
					p.sendMessage(
							ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix
									+ ChatColor.RED + "You do not have permission to clear your potion effects."));
				
					return;
				}
		
	}
		
public static void clearEffectsTarget(Player target, Player p, String[] args){
		
			// A null target means args[1] named no online player, so nothing is removed.
			if (target == null) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix + ChatColor.YELLOW + args[1] + ChatColor.GREEN + " can not be found."));
				return;
			}
		
			if (p.hasPermission("ChooseClear.potions.other")) {
				for (PotionEffect Potions : target.getActivePotionEffects())
				    target.removePotionEffect(Potions.getType());
					{
					String pmsg = ClearAll.instance.getConfig().getString("messages.potions.clear-other");
					String ptargetmsg = target.getName();
					pmsg = (ChatColor.translateAlternateColorCodes('&', pmsg.replaceAll("%target%", ptargetmsg)));
					pmsg = (ChatColor.translateAlternateColorCodes('&', pmsg.replaceAll("%name%", ptargetmsg)));
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix + pmsg));
							}
					{
					// The target is told with %name% set to the sender and %target% set to its own
					// name.
					String msg = ClearAll.instance.getConfig().getString("messages.potions.target-msg");
					String targetmsg = target.getName();
					msg = (ChatColor.translateAlternateColorCodes('&', msg.replaceAll("%name%", p.getName())));
					msg = (ChatColor.translateAlternateColorCodes('&', msg.replaceAll("%target%", targetmsg)));
						target.sendMessage(ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix + msg));
					}
					
				
					return;
				}
				else
				{
					p.sendMessage(
							ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix
									+ ChatColor.RED + "You do not have permission to clear others potion effects."));
				
					return;
				}
			}
}
