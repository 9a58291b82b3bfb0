/* Stand-in for the Minecraft server's API (Bukkit/Spigot): only what Gungame and its tests call. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Records chat messages, action-bar text and player state in plain fields, so tests can read them.
 */
public class Player extends OfflinePlayer implements CommandSender, Entity {
    /** Every chat message this player got, oldest first. */
    public final List<String> messages = new ArrayList<String>();
    /** The text on the action bar now, set by the server. */
    public String actionBar;
    /** Who dealt the last, deadly hit; set by the server. */
    public Player killer;

    private final PlayerInventory inventory = new PlayerInventory();
    private Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
    private Location location;
    private boolean op;
    private int level;
    private double health = 20;

    public Player(String name, Location location) {
        super(name);
        this.location = location;
    }

    public String getDisplayName() {
        return getName();
    }

    public void sendMessage(String message) {
        messages.add(message);
        // Also prints each message to standard output, which a real player's sendMessage does not
        // do.
        System.out.println("[" + getName() + "] " + message);
    }

    public boolean hasPermission(String permission) {
        // In this stub only ops get any permission, whatever its name; on Bukkit, non-ops can hold
        // permissions too.
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        this.health = health;
    }

    public Player getKiller() {
        return killer;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {
        public void sendMessage(ChatMessageType type, BaseComponent... components) {
            String text = BaseComponent.toLegacyText(components);
            if (type == ChatMessageType.ACTION_BAR) {
                actionBar = text;
            } else {
                Player.this.sendMessage(text);
            }
        }
    }
}
