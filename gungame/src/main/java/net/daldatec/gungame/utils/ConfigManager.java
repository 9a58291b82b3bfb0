/*
 * Reads plugins/Gungame/settings.yml, relative to the working directory, each time an instance is
 * created, so every new ConfigManager sees the file as it is now. getString converts colour codes
 * and returns null with a console note when a key is missing, and getScoreboard returns the
 * scoreboard list.
 */
package net.daldatec.gungame.utils;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {

    public File cFile = new File("plugins/Gungame/settings.yml");
    /**
     * Loaded during field initialisation, before the constructor body runs.
     */
    public FileConfiguration ccfg = YamlConfiguration.loadConfiguration(cFile);

    public ConfigManager() {
    }

    public String getString(String path) {
        // Every "&" becomes the section sign, so a literal ampersand cannot be kept.
        if(ccfg.getString(path) != null){
            return ccfg.getString(path).replace("&", "§");
        } else {
            System.err.println("[GunGame] Please update your settings.yml");
            return null;
        }
    }

    public List<String> getScoreboard(){
        if(ccfg.getStringList("scoreboard") == null){
            return null;
        } else {
            return ccfg.getStringList("scoreboard");
        }
    }

}
