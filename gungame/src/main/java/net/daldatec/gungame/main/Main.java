/*
 * Starts the plugin in this order. It sets the static plugin handle and writes settings.yml unless
 * it already exists. It connects to MySQL, binds the stats, setbounds and setspawn executors, and
 * loads Cooldown. It then starts AutoRestart on the scheduler, creates the API, stores the default
 * kits and registers GameListener. onDisable closes the connection.
 */
package net.daldatec.gungame.main;

import net.brisazo.gungame.api.GunGameAPI;
import net.daldatec.gungame.commands.Stats_CMD;
import net.daldatec.gungame.commands.setBounds_CMD;
import net.daldatec.gungame.commands.setSpawn_CMD;
import net.daldatec.gungame.listener.GameListener;
import net.daldatec.gungame.mysql.MySQL;
import net.daldatec.gungame.utils.AutoRestart;
import net.daldatec.gungame.utils.Cooldown;
import net.daldatec.gungame.utils.defaultKits;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static Main plugin;

    @Override
    public void onEnable() {
        plugin = this;
        // settings.yml first: the commands read their prefix from it when they are created
        saveResource("settings.yml", false);
        // MySQL.connect only prints a failure, so enabling carries on without a database.
        MySQL.connect();

        getCommand("stats").setExecutor(new Stats_CMD());
        getCommand("setbounds").setExecutor(new setBounds_CMD());
        getCommand("setspawn").setExecutor(new setSpawn_CMD());

        Cooldown.onLoad();
        // one AutoRestart step a second
        new AutoRestart().runTaskTimer(this, 20L, 20L);
        new GunGameAPI(this);
        new defaultKits() {}.setDefaults();
        Bukkit.getPluginManager().registerEvents(new GameListener(), this);
    }

    @Override
    public void onDisable() {
        MySQL.close();
    }
}
