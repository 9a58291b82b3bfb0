/* Stand-in for the Minecraft server's API (Bukkit/Spigot): only what Gungame and its tests call. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private String name;

    /** Called by the server as it loads the plugin, with the name and commands from plugin.yml. */
    public final void init(String name, Iterable<String> commandNames) {
        this.name = name;
        for (String command : commandNames) {
            commands.put(command, new PluginCommand(command));
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public File getDataFolder() {
        return new File("plugins", name);
    }

    /** Copies a resource of the plugin's jar into its data folder; an existing file stays unless replace is set. */
    public void saveResource(String path, boolean replace) {
        File out = new File(getDataFolder(), path);
        // Bukkit also logs a warning when it skips an existing file.
        if (out.exists() && !replace) {
            return;
        }
        out.getParentFile().mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalArgumentException("The embedded resource '" + path + "' cannot be found");
            }
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
