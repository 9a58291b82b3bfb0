/* Stand-in for the Minecraft server's API (Bukkit/Spigot): only what Gungame and its tests call. */
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();
    private static final ScoreboardManager scoreboardManager = new ScoreboardManager();

    private Bukkit() {
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<Player>(StandInServer.players.values());
    }

    public static OfflinePlayer getOfflinePlayer(String name) {
        Player online = StandInServer.players.get(name);
        return online != null ? online : new OfflinePlayer(name);
    }

    public static World getWorld(String name) {
        return StandInServer.world.getName().equals(name) ? StandInServer.world : null;
    }

    public static ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void shutdown() {
        // Only clears the loop flag, where Bukkit's shutdown stops the whole server.
        StandInServer.running = false;
    }
}
