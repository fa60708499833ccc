package org.bukkit.potion;

/**
 * Stand-in for the server API's PotionEffect: an active effect of one type.
 */
public class PotionEffect {
	private final PotionEffectType type;

	public PotionEffect(PotionEffectType type) {
		this.type = type;
	}

	public PotionEffectType getType() {
		return type;
	}
}
