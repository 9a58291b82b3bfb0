/*
 * Counts a static value down by one on each run and, at chosen marks, sends every online player
 * the configured restart message with the current count in place of %time%. At 30 it also turns
 * combat tagging off with its own broadcast, and at 0 it shuts the server down. The class does not
 * schedule itself, so the length of one step depends on how the caller schedules it.
 */
package net.daldatec.gungame.utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class AutoRestart extends BukkitRunnable {

    /**
     * Static, so every instance reads and lowers one shared countdown; 86400 steps equal one day
     * if the task runs once per second.
     */
    private static int time = 86400;

    @Override
    public void run() {
        // Only the listed marks do anything; other values fall through to the decrement, so at 45
        // nothing is sent, while at 30 the message shows 30.
        switch(time){
            case 0:
                broadcast();
                restart();
                break;
            case 1:
                broadcast();
                break;
            case 2:
                broadcast();
                break;
            case 3:
                broadcast();
                break;
            case 4:
                broadcast();
                break;
            case 5:
                broadcast();
                break;
            case 10:
                broadcast();
                break;
            case 15:
                broadcast();
                break;
            case 20:
                broadcast();
                break;
            case 30:
                broadcast();
                // From this step on, CombatLog.setCombat returns at once, so no new tags start
                // during the last 30 steps.
                new CombatLog().disable(true);
                break;
            case 60:
                broadcast();
                break;
            case 120:
                broadcast();
                break;
            case 180:
                broadcast();
                break;
            case 300:
                broadcast();
                break;
            case 600:
                broadcast();
                break;
            case 900:
                broadcast();
                break;
            case 1800:
                broadcast();
                break;
            case 3600:
                broadcast();
                break;
            case 43200:
                broadcast();
                break;

        }
        // The decrement comes after the switch, so a broadcast shows the value that matched; after
        // 0 the count turns negative and no case matches again.
        time--;
    }

    private void broadcast(){
        for(Player online : Bukkit.getOnlinePlayers()){
            // Each new ConfigManager reloads settings.yml; getString returns null for a missing
            // key, and replace would then throw here.
            online.sendMessage(new ConfigManager().getString("messages.restart_msg").replace("%prefix%", new ConfigManager().getString("messages.plugin_prefix")).replace("%time%", time + ""));
        }
    }

    private void restart(){
        Bukkit.shutdown();
    }
}
