/* Stand-in for the Minecraft server's API (Bukkit/Spigot): only what Gungame and its tests call. */
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

/**
 * Keeps enchantments and an unbreakable flag; unlike Bukkit, addEnchant ignores
 * ignoreLevelRestriction and stores any level.
 */
public class ItemMeta implements Cloneable {
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();
    private boolean unbreakable;

    public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        enchants.put(enchantment, level);
    }

    public Spigot spigot() {
        return new Spigot();
    }

    @Override
    public ItemMeta clone() {
        try {
            ItemMeta copy = (ItemMeta) super.clone();
            copy.enchants = new LinkedHashMap<Enchantment, Integer>(enchants);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return (enchants.isEmpty() ? "" : " " + enchants) + (unbreakable ? " unbreakable" : "");
    }

    public class Spigot {
        public void setUnbreakable(boolean unbreakable) {
            ItemMeta.this.unbreakable = unbreakable;
        }
    }
}
