package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the server API's Server, and for the server itself: it loads a plugin by its
 * plugin.yml, holds the online players and runs the command lines that they type.
 */
public class Server {
	/** The server's folder; a plugin's data folder is plugins/NAME/ under it. */
	public final File folder;
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private JavaPlugin plugin;

	public Server(File folder) {
		this.folder = folder;
		Bukkit.server = this;
	}

	/**
	 * Reads plugin.yml through the loader, creates its main class, registers its commands under
	 * their names and aliases, and enables it.
	 */
	public void load(ClassLoader loader) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		@SuppressWarnings("unchecked")
		Map<String, Map<String, List<String>>> declared = (Map<String, Map<String, List<String>>>) description.get("commands");
		declared.forEach((name, options) -> {
			Command command = new Command(name);
			commands.put(name.toLowerCase(), command);
			options.get("aliases").forEach(alias -> commands.put(alias.toLowerCase(), command));
		});
		plugin.onEnable();
	}

	public void disable() {
		plugin.onDisable();
	}

	public Player join(String name, boolean op) {
		Player player = new Player(name, op);
		players.put(name.toLowerCase(), player);
		return player;
	}

	/**
	 * The online player of that name, in any case, else null.
	 */
	public Player getPlayer(String name) {
		// Exact name, in any case; Bukkit's getPlayer also finds a player by the start of a name.
		return players.get(name.toLowerCase());
	}

	/**
	 * Runs a line that a player or the console typed, such as "/cc items Bob". A command that
	 * returns false gets its usage, which is "/NAME" when plugin.yml gives none.
	 */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null)
			sender.sendMessage("Unknown command.");
		else if (!plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
			sender.sendMessage("/" + command.getName());
	}
}
