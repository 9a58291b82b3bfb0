package net.daldatec.gungame.utils;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Item {

    public static ItemStack create(Material mat, String enchantment) {

        ItemStack item = new ItemStack(mat, 1);
        ItemMeta meta = item.getItemMeta();

        // The level is always 1 and the third argument lets it go past the enchantment's normal
        // cap; the name must match a Bukkit enchantment name.
        meta.addEnchant(Enchantment.getByName(enchantment), 1, true);
        item.setItemMeta(meta);

        return item;
    }

    public static ItemStack create(Material mat) {

        ItemStack item = new ItemStack(mat, 1);
        ItemMeta meta = item.getItemMeta();


        // The meta is written back unchanged, so the item is a plain single stack.
        item.setItemMeta(meta);

        return item;
    }

}
