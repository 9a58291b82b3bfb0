/*
 * Stores and reads locations in plugins/Gungame/locations.yml, each under a path as x, y, z, yaw,
 * pitch and world name. The file is read once per instance, and setLocation writes the whole file
 * after each call. getLocation returns null with a console note when the world name is missing or
 * names no loaded world.
 */
package net.daldatec.gungame.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LocationMgr {

    private File file;
    private FileConfiguration cfg;

    public LocationMgr() {
        this.file = new File("plugins/Gungame/locations.yml");
        this.cfg = YamlConfiguration.loadConfiguration(this.file);
    }

    public void setLocation(String path, Location loc) {
        cfg.set(path + ".x", loc.getX());
        cfg.set(path + ".y", loc.getY());
        cfg.set(path + ".z", loc.getZ());
        cfg.set(path + ".yaw", loc.getYaw());
        cfg.set(path + ".pitch", loc.getPitch());
        // Only the world name is kept, and getLocation resolves it through Bukkit.getWorld, so the
        // world must be loaded when the location is read back.
        cfg.set(path + ".world", loc.getWorld().getName());

        try {
            cfg.save(file);
        } catch (IOException e) {
            // On a failed save the value stays in memory for this instance but is lost for new
            // ones.
            e.printStackTrace();
        }
    }

    public Location getLocation(String path) {
        // A missing coordinate reads as 0, so a path with no saved values is turned away through
        // the world check below.
        double x = cfg.getDouble(path + ".x");
        double y = cfg.getDouble(path + ".y");
        double z = cfg.getDouble(path + ".z");
        double yaw = cfg.getDouble(path + ".yaw");
        double pitch = cfg.getDouble(path + ".pitch");
        World world = null;

        if(cfg.getString(path + ".world")!=null) {
            world = Bukkit.getWorld(cfg.getString(path + ".world"));
        }

        if (Double.isNaN(x) || Double.isNaN(y) || Double.isNaN(z) || world == null) {
            System.out.println("[GunGame] Location \"" + path + "\" not found. Please make sure to set all locations! (spawn, pos1, pos2)");
            return null;
        }
        // Yaw and pitch come back as doubles and are narrowed to float for Location.
        return new Location(world, x, y, z, (float) yaw, (float) pitch);
    }

}
