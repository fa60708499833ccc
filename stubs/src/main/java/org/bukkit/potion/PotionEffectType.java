package org.bukkit.potion;

/**
 * Stand-in for the server API's PotionEffectType: a few effect types.
 */
public enum PotionEffectType {
	SPEED, POISON
}
