package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the server API's PlayerInventory: a main inventory and four armor slots.
 */
public class PlayerInventory {
	public final List<ItemStack> items = new ArrayList<>();
	/** Helmet, chestplate, leggings and boots; null or AIR where nothing is worn. */
	public final ItemStack[] armor = new ItemStack[4];

	/**
	 * Empties the main inventory; the armor slots stay.
	 */
	public void clear() {
		items.clear();
	}

	public void setHelmet(ItemStack helmet) {
		armor[0] = helmet;
	}

	public void setChestplate(ItemStack chestplate) {
		armor[1] = chestplate;
	}

	public void setLeggings(ItemStack leggings) {
		armor[2] = leggings;
	}

	public void setBoots(ItemStack boots) {
		armor[3] = boots;
	}
}
