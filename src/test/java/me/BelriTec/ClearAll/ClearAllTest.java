/*
 * Tests a chat-command plugin by loading it into the Server with the test class loader and typing
 * commands as two players. Before each test, a fresh temporary folder holds the plugin's data
 * folder, and System.out is captured so that log lines can be checked. Both players start non-op,
 * each holding one stone, wearing helmets in all four armor slots and carrying every potion effect
 * type. kept() reports which of those three groups survive, and said() builds the exact prefixed
 * chat line that the tests expect.
 */
package me.BelriTec.ClearAll;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loads the plugin through the stand-in server, as the console does, and types commands as its
 * players.
 */
class ClearAllTest {
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	@TempDir
	File folder;
	Server server;
	Player alice;
	Player bob;

	@BeforeEach
	void start() throws Exception {
		// Autoflush sends every plugin log line and every Player.sendMessage echo into out at
		// once; restore() puts the real stream back.
		System.setOut(new PrintStream(out, true));
		// The constructor sets Bukkit.server, which JavaPlugin's field initializers read to find
		// the data folder, so it must run before load().
		server = new Server(folder);
		// load() also runs onEnable, so the default config.yml is already written when a test
		// starts.
		server.load(getClass().getClassLoader());
		alice = server.join("Alice", false);
		bob = server.join("Bob", false);
		for (Player p : List.of(alice, bob)) {
			p.getInventory().items.add(new ItemStack(Material.STONE));
			// The same ItemStack fills all four slots; kept() only asks whether any slot is not
			// AIR.
			Arrays.fill(p.getInventory().armor, new ItemStack(Material.IRON_HELMET));
			for (PotionEffectType type : PotionEffectType.values())
				p.effects.put(type, new PotionEffect(type));
		}
	}

	@AfterEach
	void restore() {
		System.setOut(console);
	}

	/**
	 * For example, said("&aX") yields "§8[§bChooseClear§8] §aX", with every valid &-code turned
	 * into the colour char.
	 */
	static String said(String text) {
		return ChatColor.translateAlternateColorCodes('&', "&8[&bChooseClear&8] " + text);
	}

	/**
	 * Returns the names of the groups still present, in the fixed order items, armor, effects,
	 * joined by spaces. For example, a cleared armor group gives "items effects", and clearing
	 * everything gives "".
	 */
	static String kept(Player p) {
		List<String> kept = new ArrayList<>();
		if (!p.getInventory().items.isEmpty())
			kept.add("items");
		if (Arrays.stream(p.getInventory().armor).anyMatch(item -> item.getType() != Material.AIR))
			kept.add("armor");
		if (!p.effects.isEmpty())
			kept.add("effects");
		return String.join(" ", kept);
	}

	@Test
	void enableWritesTheDefaultConfigAndDisableLogs() throws Exception {
		// The captured output must hold only the two log lines, so enabling and disabling sent no
		// player messages.
		server.disable();
		assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes()),
				Files.readString(folder.toPath().resolve("plugins/ChooseClear/config.yml")));
		assertEquals(List.of("[ChooseClear] ChooseClear v1.0 has enabled!", "[ChooseClear] ChooseClear v1.0 has disabled!"),
				out.toString().lines().toList());
	}

	@Test
	void noArgumentsListsTheUsages() {
		server.dispatch(alice, "/ChooseClear");
		server.dispatch(alice, "/CC");
		// Two dispatches of 8 usage lines each; the full name and the alias must print identical
		// lists.
		assertEquals(16, alice.messages.size());
		assertEquals(ChatColor.GREEN + "/ChooseClear items" + ChatColor.YELLOW + " clears all of your items.", alice.messages.get(0));
		assertEquals(alice.messages.subList(0, 8), alice.messages.subList(8, 16));
	}

	/**
	 * Alice, granted the nodes, clears herself and then Bob; each keeps what the subcommand leaves.
	 */
	void clear(String subcommand, String keeps, String... nodes) {
		// Only Alice gains nodes, so Bob cannot clear anything back.
		alice.permissions.addAll(List.of(nodes));
		server.dispatch(alice, "/cc " + subcommand);
		assertEquals(keeps, kept(alice));
		// Bob is found although he is typed in lower case, because getPlayer lowercases names.
		server.dispatch(alice, "/cc " + subcommand + " bob");
		assertEquals(keeps, kept(bob));
	}

	@Test
	void items() {
		List<String> sent = new ArrayList<>();
		// A sender that is not a Player, given as a lambda, must be refused before anything is
		// cleared.
		server.dispatch(sent::add, "/cc items Bob");
		assertEquals(List.of(said(ChatColor.RED + "Only players can use this command.")), sent);
		// The upper-case subcommand shows that the subcommand is matched in any case.
		clear("ITEMS", "armor effects", "chooseclear.items.self", "chooseclear.items.others");
		assertEquals(List.of(said("&aYour items have been cleared."), said("&aYou cleared the items of &eBob&a.")), alice.messages);
		assertEquals(List.of(said("&eAlice &acleared your items.")), bob.messages);
	}

	@Test
	void armor() {
		clear("armor", "items effects", "chooseclear.armor.self", "chooseclear.armor.others");
		assertEquals(List.of(said("&aYour armor has been cleared."), said("&aYou cleared the armor of &eBob&a.")), alice.messages);
		assertEquals(List.of(said("&eAlice &acleared your armor.")), bob.messages);
	}

	@Test
	void potions() {
		// The nodes are mixed case; hasPermission compares ignoring case.
		clear("potions", "items armor", "ChooseClear.potions.self", "ChooseClear.potions.other");
		assertEquals(List.of(said("&aYour potion effects have been cleared."), said("&aYou cleared the potion effects of &eBob&a.")),
				alice.messages);
		assertEquals(List.of(said("&eAlice &acleared your potion effects.")), bob.messages);
	}

	@Test
	void all() {
		clear("all", "", "chooseclear.all.self", "chooseclear.all.other");
		assertEquals(List.of(said("&aEverything has been cleared from you."), said("&aYou cleared everything from &eBob&a.")),
				alice.messages);
		// Clearing everything from Bob sends him no notice, unlike the other subcommands.
		assertEquals(List.of(), bob.messages);
	}

	@Test
	void withoutTheNodeNothingIsCleared() {
		// Bob has no nodes and is not op, so each of the 8 lines must be refused.
		for (String subcommand : List.of("items", "armor", "potions", "all")) {
			server.dispatch(bob, "/cc " + subcommand);
			server.dispatch(bob, "/cc " + subcommand + " Alice");
		}
		assertEquals(List.of(said(ChatColor.RED + "You do not have permission to clear your items."),
				said(ChatColor.RED + "You do not have permission to clear others items."),
				said(ChatColor.RED + "You do not have permission to clear your armor."),
				said(ChatColor.RED + "You do not have permission to clear others armor."),
				said(ChatColor.RED + "You do not have permission to clear your potion effects."),
				said(ChatColor.RED + "You do not have permission to clear others potion effects."),
				said(ChatColor.RED + "You do not have permission to clear everything."),
				said(ChatColor.RED + "You do not have permission to clear everything from other people.")), bob.messages);
		assertEquals("items armor effects", kept(bob));
		assertEquals("items armor effects", kept(alice));
		assertEquals(List.of(), alice.messages);
	}

	@Test
	void anUnknownNameCanNotBeFound() {
		for (String subcommand : List.of("items", "armor", "potions", "all"))
			server.dispatch(alice, "/cc " + subcommand + " Nobody");
		// For each of the four subcommands, an unknown target gets exactly one message and nothing
		// else.
		assertEquals(Collections.nCopies(4, said("&eNobody&a can not be found.")), alice.messages);
	}

	@Test
	void anEditedConfigIsKeptAndItsPrefixUsed() throws Exception {
		File config = new File(folder, "plugins/ChooseClear/config.yml");
		// The file is written after the @BeforeEach run, then start() builds a new server, plugin
		// and players. saveDefaultConfig keeps the existing file, and getConfig reads the edited
		// prefix from it.
		Files.writeString(config.toPath(), "prefix: '&c[Edited] '\n");
		start();
		alice.permissions.add("chooseclear.items.self");
		server.dispatch(alice, "/cc items");
		assertEquals("prefix: '&c[Edited] '\n", Files.readString(config.toPath()));
		// The message carries the edited prefix in place of the default one.
		assertEquals(List.of(ChatColor.translateAlternateColorCodes('&', "&c[Edited] &aYour items have been cleared.")), alice.messages);
	}
}
