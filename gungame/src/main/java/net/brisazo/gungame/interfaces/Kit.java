/*
 * Supplies a kit's inventory items, armor items and its level.
 */
package net.brisazo.gungame.interfaces;

import org.bukkit.inventory.ItemStack;

public interface Kit {
	public abstract ItemStack[] getContents();
	public abstract ItemStack[] getArmor();
	public abstract int getLevel();
}
