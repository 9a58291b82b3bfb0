/*
 * Stand-in for the Minecraft server (no world, network or game logic): it loads the plugins in
 * ./plugins, runs their scheduled tasks by ticks, 20 a second, and takes console lines from standard
 * input until "stop", the end of input or Bukkit.shutdown(). Players are made and moved by console
 * lines; each message a player gets prints as "[<name>] <text>".
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {
    static final Map<String, Player> players = new LinkedHashMap<String, Player>();
    static final World world = new World("world");
    static boolean running = true;

    private static final Location worldSpawn = new Location(world, 0, 64, 0, 0, 0);
    private static final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
    private static final List<Task> tasks = new ArrayList<Task>();
    private static long currentTick;

    private StandInServer() {
    }

    public static void main(String[] args) throws Exception {
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            enable(new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader()));
        }
        BlockingQueue<String> console = new LinkedBlockingQueue<String>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null;) {
                    console.add(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            console.add("stop");
        });
        reader.setDaemon(true);
        reader.start();
        System.out.println("Ready: join, quit, op, tp, as, hit, tick, show, stop");
        long nextTick = System.currentTimeMillis();
        while (running) {
            String line = console.poll(Math.max(0, nextTick - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
            if (line != null) {
                run(line);
            } else {
                tick(1);
                nextTick += 50;
            }
        }
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
        System.out.println("Server stopped");
    }

    /** Loads and enables the plugin whose plugin.yml the class loader holds. */
    @SuppressWarnings("unchecked")
    public static void enable(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        Map<String, Object> commands = (Map<String, Object>) description.get("commands");
        plugin.init((String) description.get("name"), commands == null ? Collections.<String>emptySet() : commands.keySet());
        plugins.add(plugin);
        System.out.println("Enabling " + description.get("name"));
        // Only onEnable runs here; a real server calls the plugin's onLoad before it.
        plugin.onEnable();
    }

    public static void schedule(Runnable task, long delay, long period) {
        tasks.add(new Task(task, currentTick + Math.max(1, delay), Math.max(1, period)));
    }

    /** False once Bukkit.shutdown() or "stop" asked the server to stop. */
    public static boolean isRunning() {
        return running;
    }

    public static Player player(String name) {
        Player player = players.get(name);
        if (player == null) {
            throw new IllegalArgumentException("No player named " + name + " is online");
        }
        return player;
    }

    /** Carries out one console line. */
    public static void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
            case "join":
                join(words[1]);
                break;
            case "quit":
                Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(player(words[1])));
                players.remove(words[1]);
                System.out.println(words[1] + " left the game");
                break;
            case "op":
                player(words[1]).setOp(true);
                System.out.println("Made " + words[1] + " a server operator");
                break;
            case "tp":
                player(words[1]).teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0));
                break;
            case "as":
                command(player(words[1]), Arrays.copyOfRange(words, 2, words.length));
                break;
            case "hit":
                hit(player(words[1]), player(words[2]), Double.parseDouble(words[3]));
                break;
            case "tick":
                tick(Long.parseLong(words[1]));
                break;
            case "show":
                show(player(words[1]));
                break;
            case "stop":
                running = false;
                break;
            case "":
                break;
            default:
                System.out.println("Unknown console command: " + words[0]);
            }
        } catch (RuntimeException e) {
            System.out.println("Error: " + e);
        }
    }

    private static void join(String name) {
        if (players.containsKey(name)) {
            throw new IllegalArgumentException(name + " is already online");
        }
        // Every join makes a fresh player at the fixed world spawn; a real server restores a
        // returning player's saved level, inventory and position.
        Player player = new Player(name, worldSpawn);
        players.put(name, player);
        System.out.println(name + " joined the game");
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
    }

    private static void command(Player player, String[] words) {
        String label = words[0].replaceFirst("^/", "").toLowerCase();
        for (JavaPlugin plugin : plugins) {
            PluginCommand command = plugin.getCommand(label);
            if (command != null) {
                // The executor is called directly, so a permission that plugin.yml sets for the
                // command is never tested, unlike on a real server.
                command.getExecutor().onCommand(player, command, label, Arrays.copyOfRange(words, 1, words.length));
                return;
            }
        }
        player.sendMessage("Unknown command.");
    }

    /** A hit that is not cancelled takes the damage off the victim's health; at 0 the victim dies and respawns. */
    private static void hit(Player attacker, Player victim, double damage) {
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(attacker, victim, damage);
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            System.out.println("The hit was cancelled");
            return;
        }
        // The damage comes off in full, with none of the armour reduction a real server applies.
        victim.setHealth(Math.max(0, victim.getHealth() - event.getDamage()));
        System.out.println(victim.getName() + " has " + victim.getHealth() + " health");
        if (victim.getHealth() > 0) {
            return;
        }
        victim.killer = attacker;
        System.out.println(victim.getName() + " was slain by " + attacker.getName());
        Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(victim));
        // The respawn follows the death at once, where a real server waits for the player's client
        // to respawn.
        PlayerRespawnEvent respawn = new PlayerRespawnEvent(victim, worldSpawn);
        Bukkit.getPluginManager().callEvent(respawn);
        victim.teleport(respawn.getRespawnLocation());
        victim.setHealth(20);
    }

    /**
     * These ticks run back to back with no 50 ms wait, unlike a real server's timed loop.
     */
    private static void tick(long count) {
        for (long i = 0; i < count; i++) {
            currentTick++;
            for (int t = 0; t < tasks.size(); t++) {
                Task task = tasks.get(t);
                if (task.next <= currentTick) {
                    task.next += task.period;
                    task.runnable.run();
                }
            }
        }
    }

    private static void show(Player player) {
        System.out.println(player.getName() + ": level " + player.getLevel() + ", health " + player.getHealth() + ", at " + player.getLocation());
        System.out.println("slot 0: " + player.getInventory().getItem(0));
        System.out.println("armour (boots to helmet): " + Arrays.toString(player.getInventory().getArmorContents()));
        Objective sidebar = player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
        if (sidebar != null) {
            System.out.println("sidebar: " + sidebar.getDisplayName());
            for (String line : sidebar.lines()) {
                System.out.println("  " + line);
            }
        }
        Objective belowName = player.getScoreboard().getObjective(DisplaySlot.BELOW_NAME);
        if (belowName != null && belowName.getCriteria().equals("health")) {
            System.out.println("below name: " + (int) Math.ceil(player.getHealth()) + " " + belowName.getDisplayName());
        }
        System.out.println("action bar: " + player.actionBar);
    }

    private static final class Task {
        final Runnable runnable;
        final long period;
        long next;

        Task(Runnable runnable, long next, long period) {
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }
    }
}
