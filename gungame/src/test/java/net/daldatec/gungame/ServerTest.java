package net.daldatec.gungame;

import java.io.File;
import java.nio.file.Files;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.daldatec.gungame.main.Main;
import net.daldatec.gungame.mysql.MySQL;

import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;

/**
 * Enables the plugin once a JVM on the server stand-in, as the server loads it, in an empty
 * plugins folder and with an empty Stats table. Players go through the server's console lines.
 */
public abstract class ServerTest {

    @BeforeAll
    static void start() throws Exception {
        // A set Main.plugin means an earlier test class enabled the plugin in this JVM. Server,
        // players and database stay shared, so each test joins players under its own names.
        if (Main.plugin != null) {
            return;
        }
        File plugins = new File("plugins");
        if (plugins.exists()) {
            // Reverse order deletes files before the folders that hold them.
            Files.walk(plugins.toPath()).sorted(Comparator.reverseOrder()).map(p -> p.toFile()).forEach(File::delete);
        }
        StandInServer.enable(ServerTest.class.getClassLoader());
        // MySQL.con is open only once the plugin has been enabled.
        try (Statement st = MySQL.con.createStatement()) {
            st.executeUpdate("DELETE FROM Stats");
        }
    }

    static Player join(String name) {
        StandInServer.run("join " + name);
        return StandInServer.player(name);
    }

    /** Runs a console line and returns the messages the player got from it. */
    static List<String> run(Player player, String line) {
        // Only messages that arrive after this point are returned.
        int before = player.messages.size();
        StandInServer.run(line);
        return new ArrayList<String>(player.messages.subList(before, player.messages.size()));
    }
}
