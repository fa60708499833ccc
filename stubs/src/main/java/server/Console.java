package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Stand-in for the server's console, and the start: java -jar server.jar PLUGIN.jar, in the
 * server's folder. Reads lines until the input ends:
 * join NAME [op] | perm NAME NODE | give NAME MATERIAL | wear NAME MATERIAL | effect NAME TYPE |
 * show NAME | NAME /LABEL ARGS... | /LABEL ARGS..., which the console types.
 */
public class Console {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			try {
				if (words[0].equals("join"))
					server.join(words[1], words.length > 2 && words[2].equals("op"));
				else if (words[0].startsWith("/"))
					server.dispatch(message -> System.out.println("[Console] " + message.replaceAll("\u00A7.", "")), line.trim());
				else if (words.length > 1 && words[1].startsWith("/"))
					server.dispatch(online(server, words[0]), line.substring(line.indexOf('/')));
				else
					run(online(server, words[1]), words);
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				System.out.println("Can't read: " + line);
			}
		}
		server.disable();
	}

	private static Player online(Server server, String name) {
		Player player = server.getPlayer(name);
		if (player == null)
			throw new IllegalArgumentException(name);
		return player;
	}

	private static void run(Player player, String[] words) {
		switch (words[0]) {
		case "perm":
			player.permissions.add(words[2]);
			break;
		case "give":
			player.getInventory().items.add(new ItemStack(Material.valueOf(words[2])));
			break;
		case "wear":
			Material material = Material.valueOf(words[2]);
			int slot = List.of("HELMET", "CHESTPLATE", "LEGGINGS", "BOOTS").indexOf(material.name().replaceAll(".*_", ""));
			player.getInventory().armor[slot] = new ItemStack(material);
			break;
		case "effect":
			PotionEffectType type = PotionEffectType.valueOf(words[2]);
			player.effects.put(type, new PotionEffect(type));
			break;
		case "show":
			System.out.println(player.getName() + ": items " + names(player.getInventory().items) + " armor "
					+ names(Arrays.asList(player.getInventory().armor)) + " effects " + player.effects.keySet());
			break;
		default:
			throw new IllegalArgumentException(words[0]);
		}
	}

	private static List<String> names(List<ItemStack> items) {
		return items.stream().filter(item -> item != null && item.getType() != Material.AIR).map(item -> item.getType().name())
				.collect(Collectors.toList());
	}
}
