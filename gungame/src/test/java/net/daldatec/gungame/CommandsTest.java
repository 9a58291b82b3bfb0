/*
 * Types /stats, /setspawn and /setbounds as player commands through console lines and compares the
 * prefixed replies. The server, its players, op rights and locations.yml last the whole JVM, so
 * each test needs its own player names and places.
 */
package net.daldatec.gungame;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Arrays;

import net.daldatec.gungame.utils.LocationMgr;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {

    @Test
    void statsShowsTheSendersStatsAndNotFoundForAnUnknownName() {
        Player player = join("Dora");
        // Index 0 is the header and 1 one more line, so subList(2, 6) keeps the four stat lines,
        // all 0 for a fresh row.
        assertEquals(Arrays.asList("§3Kills§8: §e0", "§3Deaths§8: §e0", "§3KD§8: §e0", "§3Points§8: §e0"),
                run(player, "as Dora /stats").subList(2, 6));
        assertEquals("§8[§eGunGame§8] §3§cError. Player not found.", run(player, "as Dora /stats Nobody").get(0));
    }

    @Test
    void setSpawnAndSetBoundsStoreTheLocationForOpsOnly() {
        Player player = join("Erin");
        // Erin is not op yet, so this stops at the permission check before anything is stored.
        assertEquals("§8[§eGunGame§8] §3§cError§8! §3Missing permissions§8: §egungame.setbounds", run(player, "as Erin /setbounds 0").get(0));
        run(player, "op Erin");
        // spawn and bounds stay clear of the corners GameTest's safe zone sets, between y 100 and 150
        run(player, "tp Erin 5 64 -7");
        // /setspawn takes no arguments, so one extra word gives the syntax line.
        assertEquals("§8[§eGunGame§8] §3§cSyntax Error§8! §3Please use§8: §e/setspawn", run(player, "as Erin /setspawn here").get(0));
        assertEquals("§8[§eGunGame§8] §3Spawn set to current location.", run(player, "as Erin /setspawn").get(0));
        assertEquals(-7, new LocationMgr().getLocation("spawn").getZ());

        // Only 0 and 1 name a bound, so 2 is refused.
        assertEquals("§8[§eGunGame§8] §3§cSyntax Error§8! §3Please use§8: §e/setbounds <0:1>", run(player, "as Erin /setbounds 2").get(0));
        run(player, "tp Erin 5 150 -7");
        assertEquals("§8[§eGunGame§8] §3Bound §e1 §3set to current location.", run(player, "as Erin /setbounds 1").get(0));
        // Read straight from the file, which shows /setbounds wrote safezone.1 to disk under
        // plugins/Gungame.
        assertEquals(150, YamlConfiguration.loadConfiguration(new File("plugins/Gungame/locations.yml")).getDouble("safezone.1.y"));
    }
}
