/*
 * Plugin entry point. On enable it loads the config and publishes itself through the static
 * instance field, which the clear classes use. It routes the ChooseClear or cc command to those
 * classes. onCommand accepts only players and shows a usage list when no argument is given.
 * Otherwise it matches the first argument (armor, items, potions or all, ignoring case), with one
 * or two arguments, to the self method or the target method. A second argument is looked up as an
 * online player name.
 */
package me.BelriTec.ClearAll;

import me.BelriTec.ClearAll.Clear.ClearArmor;
import me.BelriTec.ClearAll.Clear.ClearEverything;
import me.BelriTec.ClearAll.Clear.ClearItems;
import me.BelriTec.ClearAll.Clear.ClearPotionEffects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ClearAll extends JavaPlugin {
	

	/**
	 * This is set in onEnable, and the clear classes read the config and prefix through it, so
	 * they only work once the plugin is enabled.
	 */
	public static ClearAll instance;
    
	/**
	 * The prefix is read once, when the plugin object is constructed, and every reply except the
	 * usage list starts with it.
	 */
	public String prefix = getConfig().getString("prefix");
	public void commands(Player p){
		p.sendMessage(ChatColor.GREEN + "/ChooseClear items" + ChatColor.YELLOW + " clears all of your items.");
		p.sendMessage(ChatColor.GREEN + "/ChooseClear items <player>" + ChatColor.YELLOW + " clears all of players items.");
		p.sendMessage(ChatColor.GREEN + "/ChooseClear armor" + ChatColor.YELLOW + " clears all of your armor.");
		p.sendMessage(ChatColor.GREEN + "/ChooseClear armor <player>"+ ChatColor.YELLOW + " clears all of players armor.");
		p.sendMessage(ChatColor.GREEN + "/ChooseClear potions"+ ChatColor.YELLOW + " clears all of your potion effects.");
		p.sendMessage(ChatColor.GREEN + "/ChooseClear potions <player>"+ ChatColor.YELLOW + " clears all of players potion effects.");
		p.sendMessage(ChatColor.GREEN + "/ChooseClear all"+ ChatColor.YELLOW + " clears everything from you. (Armor, Potion Effects, Items)");
		p.sendMessage(ChatColor.GREEN + "/ChooseClear all <player>"+ ChatColor.YELLOW + " clears everything from selected player (Armor, Potion Effects, Items)");
		}
	public void onEnable()
	{
		getLogger().info("ChooseClear v1.0 has enabled!");
		instance = this;
		// saveDefaultConfig writes the bundled config.yml only when none exists yet, so edited
		// messages are kept.
		saveDefaultConfig();
	}
	public void onDisable() {
		getLogger().info("ChooseClear v1.0 has disabled!");
		
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(cmd.getName().equalsIgnoreCase("ChooseClear")) && !(cmd.getName().equalsIgnoreCase("cc")))
			return false;
		// Only a player can be cleared or sent the usages; the console or a command block is told so.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + ChatColor.RED + "Only players can use this command."));
			return true;
		}
		final Player p = (Player) sender;
		
		if (args.length == 0) {
			commands(p);
			}
			else {
				{
					// The four blocks are checked in turn, and at most one method runs because the
					// subcommand words differ. Any other word, or more than two arguments, sends
					// nothing but still returns true.
					if (args.length == 1 && args[0].equalsIgnoreCase("armor")){
						ClearArmor.clearArmor(p, args);
					}
					else if(args[0].equalsIgnoreCase("armor") && args.length == 2) {
						// getPlayer can return null for an unknown name, and the called method
						// reports that using args[1].
						Player target = Bukkit.getServer().getPlayer(args[1]);
						ClearArmor.clearArmorTarget(target, p, args);
					}
				}
				{
					if (args.length == 1 && args[0].equalsIgnoreCase("items")){
						ClearItems.clearItems(p, args);
					}
					else if(args[0].equalsIgnoreCase("items") && args.length == 2) {
						Player target = Bukkit.getServer().getPlayer(args[1]);
						ClearItems.clearItemsTarget(target, p, args);
					}
				}
				{
					if (args.length == 1 && args[0].equalsIgnoreCase("potions")){
						ClearPotionEffects.clearEffects(p, args);
					}
					else if(args.length == 2 && args[0].equalsIgnoreCase("potions")) {
						Player target = Bukkit.getServer().getPlayer(args[1]);
						ClearPotionEffects.clearEffectsTarget(target, p, args);
					}
				}
				{
					if(args.length == 1 && args[0].equalsIgnoreCase("all")){
						ClearEverything.clearAll(p, args);
					}
					else if(args.length == 2 && args[0].equalsIgnoreCase("all")) {
						Player target = Bukkit.getServer().getPlayer(args[1]);
						ClearEverything.clearAllTarget(target, p, args);
					}
				}
				
				
			}
		
		return true;
	}

}
