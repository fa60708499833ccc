package org.bukkit;

/**
 * Stand-in for the server API's Material: a few item types.
 */
public enum Material {
	AIR, STONE, DIAMOND_SWORD, IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS
}
