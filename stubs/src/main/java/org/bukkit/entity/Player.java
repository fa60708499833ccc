package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Stand-in for the server API's Player: an online player of the stand-in server.
 */
public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private final PlayerInventory inventory = new PlayerInventory();
	/** The permission nodes granted to this player. */
	public final List<String> permissions = new ArrayList<>();
	public final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	/** Every message sent to this player, as it was sent. */
	public final List<String> messages = new ArrayList<>();

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	/**
	 * Keeps the message and prints it, without its colour codes, as [NAME] text.
	 */
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message.replaceAll("\u00A7.", ""));
	}

	/**
	 * An op has every node; anyone else the nodes granted to them, in any case.
	 */
	public boolean hasPermission(String node) {
		return op || permissions.stream().anyMatch(node::equalsIgnoreCase);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * A copy, so that effects can be removed while it is iterated.
	 */
	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}
}
