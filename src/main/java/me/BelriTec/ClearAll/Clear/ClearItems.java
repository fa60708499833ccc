/*
 * Empties a player's inventory with Inventory.clear(), either the sender's own or another online
 * player's, and each case has its own permission node. The plugin's command handler calls both
 * methods. They send messages taken from the config, with the configured prefix, through the
 * shared ClearAll.instance.
 */
package me.BelriTec.ClearAll.Clear;

import me.BelriTec.ClearAll.ClearAll;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class ClearItems
{
	public static void clearItems(Player p, String[] args)
	{
		if (p.hasPermission("chooseclear.items.self")){
			p.getInventory().clear();
			{
			// Only %target% is filled in, and it becomes the sender's own name.
			String msg = ClearAll.instance.getConfig().getString("messages.items.clear-self");
			String targetmsg = p.getName();
			msg = (ChatColor.translateAlternateColorCodes('&', msg.replaceAll("%target%", targetmsg)));
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix + msg));
			}
		return;
			}else{
				p.sendMessage(
						ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix
								+ ChatColor.RED + "You do not have permission to clear your items."));
			
				return;
			}
		
	}
		
	
	public static void clearItemsTarget(Player target, Player p, String[] args){
		
		// The target is null when args[1] matched no online player; callers pass two arguments, so
		// args[1] exists.
		if (target == null) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix + ChatColor.YELLOW + args[1] + ChatColor.GREEN + " can not be found."));
		}
		else 
		{
			if (p.hasPermission("chooseclear.items.others")) {
				target.getInventory().clear();
				{
				String pmsg = ClearAll.instance.getConfig().getString("messages.items.clear-other");
				String ptargetmsg = target.getName();
				pmsg = (ChatColor.translateAlternateColorCodes('&', pmsg.replaceAll("%target%", ptargetmsg)));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix + pmsg));
						}
				{
				// The target's notice is sent after the sender has been told, and it fills only
				// %name%, with the sender's name.
				String msg = ClearAll.instance.getConfig().getString("messages.items.target-msg");
				String pname = p.getName();
				msg = (ChatColor.translateAlternateColorCodes('&', msg.replaceAll("%name%", pname)));
					target.sendMessage(ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix + msg));
			return;
			}
			}
			else
			{
				p.sendMessage(
						ChatColor.translateAlternateColorCodes('&', ClearAll.instance.prefix
								+ ChatColor.RED + "You do not have permission to clear others items."));
			
				return;
			}
		}
	}
}
