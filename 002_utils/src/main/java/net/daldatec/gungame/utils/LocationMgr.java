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
        // Only the world name is stored, so the location is resolved again by name when read back.
        cfg.set(path + ".world", loc.getWorld().getName());


        try {
            // Every call writes the whole file at once; a failed write is only printed and the
            // values stay in memory.
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public Location getLocation(String path) {
        final double x = cfg.getDouble(path + ".x");
        final double y = cfg.getDouble(path + ".y");
        final double z = cfg.getDouble(path + ".z");
        final double yaw = cfg.getDouble(path + ".yaw");
        final double pitch = cfg.getDouble(path + ".pitch");
        // A world that is not loaded gives a null world, and a missing path gives zeros for every
        // coordinate.
        final World world = Bukkit.getWorld(cfg.getString(path + ".world"));

        return new Location(world, x, y, z, (float) yaw, (float) pitch);
    }


}
