/*
 * Builds a single unbreakable item of a given material, optionally with one enchantment looked up
 * by its Bukkit name at level 1.
 */
package net.daldatec.gungame.utils;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Item {

    public static ItemStack create(Material mat, String enchantment){
        ItemStack item = new ItemStack(mat,  1);
        ItemMeta meta = item.getItemMeta();
        meta.spigot().setUnbreakable(true);
        // The true flag lets the level ignore the enchantment's normal maximum.
        meta.addEnchant(Enchantment.getByName(enchantment), 1, true);
        item.setItemMeta(meta);
        return item;
    }

    public static ItemStack create(Material mat){
        ItemStack item = new ItemStack(mat,  1);
        ItemMeta meta = item.getItemMeta();
        meta.spigot().setUnbreakable(true);
        item.setItemMeta(meta);
        return item;
    }

}
