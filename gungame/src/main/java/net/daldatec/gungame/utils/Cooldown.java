/*
 * Keeps per-player countdowns in two static maps keyed by Player: elapsed seconds and total
 * length. onLoad must be called once to start a task that runs every tick. Each tick, the task
 * adds 0.05 to each elapsed value and shows a progress bar with the seconds left in the action
 * bar. Once elapsed passes the length, it removes the player, shows the finished message and fires
 * CooldownEvent. Constructing a Cooldown already registers the player, so start only resets the
 * entry; a player counts as on cooldown exactly while present in the elapsed map.
 */
package net.daldatec.gungame.utils;

import java.text.DecimalFormat;
import java.util.ConcurrentModificationException;
import java.util.HashMap;

import net.brisazo.gungame.events.CooldownEvent;
import net.daldatec.gungame.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Cooldown {

    private double time;
    private Player player;
    /**
     * Elapsed seconds per player; the map below holds each player's total length, and both are
     * read together on every tick.
     */
    private static HashMap<Player, Double> cooldown = new HashMap<Player, Double>();
    private static HashMap<Player, Double> cooldownTime = new HashMap<Player, Double>();

    public Cooldown(Player player, double time){
        this.player = player;
        this.time = time;
        // hasCooldown is true as soon as an instance exists, before start is called.
        cooldown.put(this.player, 0D);
        cooldownTime.put(this.player, this.time);
    }

    public void setTime(double time){
        this.time = time;
    }

    public void setPlayer(Player player){
        this.player = player;
    }

    public void start(){
        cooldown.put(player, 0D);
        cooldownTime.put(player, time);
    }

    public void updateCooldown(){
        if(!hasCooldown(player)){
            cooldown.put(player, time);
        }
        else{
            // For a tracked player the entry is dropped and start puts it back at zero elapsed, so
            // the countdown begins again from its full length.
            cooldown.remove(player);
            cooldownTime.remove(player);
            start();
        }
    }

    public static void onLoad(){
        BukkitRunnable run = new BukkitRunnable(){
            @Override
            public void run(){
                try {
                    if (cooldown.keySet() == null) {
                        return;
                    }
                    for (Player onCooldown : cooldown.keySet()) {
                        if (cooldown.get(onCooldown) <= cooldownTime.get(onCooldown)) {
                            // At 20 ticks a second, 0.05 per tick counts in seconds; for a
                            // 15-second tag after 100 ticks elapsed is 5.0, the bar shows 33% and
                            // the action bar 10.00.
                            cooldown.put(onCooldown, cooldown.get(onCooldown) + 0.05);
                            ProgressBar pb = new ProgressBar("┃┃┃┃┃┃┃┃┃┃┃┃ " + ((int) (cooldown.get(onCooldown) / cooldownTime.get(onCooldown) * 100)) + "% ┃┃┃┃┃┃┃┃┃┃┃┃", ((cooldown.get(onCooldown)) / cooldownTime.get(onCooldown)) * 100);
                            TitleManager.sendActionBar(onCooldown, pb.build() + " §a" + new DecimalFormat("0.00").format((cooldownTime.get(onCooldown)) - cooldown.get(onCooldown)));
                        } else {
                            // Reached on the first tick where elapsed exceeds the length.
                            cooldown.remove(onCooldown);
                            cooldownTime.remove(onCooldown);
                            TitleManager.sendActionBar(onCooldown, new ConfigManager().getString("messages.combat_log_finished"));

                            CooldownEvent event = new CooldownEvent(onCooldown);
                            Bukkit.getPluginManager().callEvent(event);
                        }
                    }
                } catch (ConcurrentModificationException ex){
                    return;
                }
            }
        };

        // Starts after one tick and repeats every tick; Main.plugin must already be set when
        // onLoad is called.
        run.runTaskTimer(Main.plugin, 1L, 1L);
    }

    public static void cancelCooldown(Player player){
        if(!hasCooldown(player)){
            return;
        } else {
            cooldown.remove(player);
            cooldownTime.remove(player);
        }
    }

    public static boolean hasCooldown(Player player){
        return cooldown.containsKey(player);
    }
}
