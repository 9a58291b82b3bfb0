package net.daldatec.gungame.utils;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {

    public File cFile = new File("plugins/Gungame/settings.yml");
    /**
     * The file is read once here; later edits to settings.yml are not seen by this instance.
     */
    public FileConfiguration ccfg = YamlConfiguration.loadConfiguration(cFile);

    public ConfigManager() {
    }

    public String getString(String string) {
        String s = ccfg.getString(string);

        // Every "&" becomes the section sign, so a literal ampersand cannot be kept; a key with no
        // value gives null and this line throws.
        return s.replace("&", "§");
    }

    public List<String> getScoreboard() {
        return ccfg.getStringList("scoreboard");
    }

}
