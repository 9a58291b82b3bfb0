/* Stand-in for the Minecraft server's API (Bukkit/Spigot): only what Gungame and its tests call. */
package org.bukkit.scoreboard;

public interface Score {
    void setScore(int score);

    boolean isScoreSet();
}
