/* Stand-in for the Minecraft server's API (Bukkit/Spigot): only what Gungame and its tests call. */
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public class Enchantment {
    /**
     * Holds only two; Bukkit knows every enchantment.
     */
    private static final Map<String, Enchantment> byName = new HashMap<String, Enchantment>();

    static {
        // the enchantments the plugin names
        new Enchantment("DAMAGE_ALL");
        new Enchantment("PROTECTION_ENVIRONMENTAL");
    }

    private final String name;

    private Enchantment(String name) {
        this.name = name;
        byName.put(name, this);
    }

    /** Null for a name that is no enchantment. */
    public static Enchantment getByName(String name) {
        return byName.get(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
