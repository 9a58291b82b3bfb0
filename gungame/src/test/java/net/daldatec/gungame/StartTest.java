/*
 * Checks what enabling leaves in place: settings.yml on disk, commands that answer, the kit API
 * with its default kits, and the AutoRestart countdown that ends by stopping the server.
 */
package net.daldatec.gungame;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import net.brisazo.gungame.api.GunGameAPI;
import net.brisazo.gungame.api.KitAPI;
import net.brisazo.gungame.interfaces.Kit;
import net.daldatec.gungame.utils.CombatLog;

import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class StartTest extends ServerTest {

    @Test
    void startWritesSettingsAndTheCommandsAnswer() {
        assertTrue(new File("plugins/Gungame/settings.yml").isFile());
        Player player = join("Sam");
        // Sam is not op, so /setspawn stops at the gungame.setspawn permission check.
        assertEquals("§8[§eGunGame§8] §3§cError§8! §3Missing permissions§8: §egungame.setspawn", run(player, "as Sam /setspawn").get(0));
    }

    @Test
    void kitApiHoldsTheDefaultKitsAndKeepsChanges() {
        Kit level2 = GunGameAPI.getGunGameAPI().getKitAPI().getKit(2);
        assertEquals(Material.WOOD_SWORD, level2.getContents()[0].getType());
        assertEquals(Material.LEATHER_CHESTPLATE, level2.getArmor()[0].getType());
        assertEquals(7, GunGameAPI.getGunGameAPI().getKitAPI().getKits().length);

        Kit extra = GunGameAPI.getGunGameAPI().getKitAPI().getKit(6);
        // Kit 60 is added through one getKitAPI result and read and removed through later ones, so
        // every call must reach the same kits.
        GunGameAPI.getGunGameAPI().getKitAPI().addKit(60, extra);
        KitAPI later = GunGameAPI.getGunGameAPI().getKitAPI();
        assertSame(extra, later.getKit(60));
        later.remove(60);
        assertNull(GunGameAPI.getGunGameAPI().getKitAPI().getKit(60));
    }

    @Test
    void autoRestartAnnouncesSwitchesTaggingOffAndShutsDown() {
        Player player = join("Rita");
        try {
            // one AutoRestart step every 20 ticks, the first after 20, from 86400 down to 0
            List<String> got = run(player, "tick " + 86401 * 20);
            int at30 = got.indexOf("§8[§eGunGame§8] §3§cThe server restarts in §e30 §cseconds.");
            assertTrue(got.contains("§8[§eGunGame§8] §3§cThe server restarts in §e43200 §cseconds."));
            assertEquals("§8[§eGunGame§8] §3§cCombat tagging is off until the restart.", got.get(at30 + 1));
            // 25 gets no message, so not every second of the countdown is announced.
            assertFalse(got.contains("§8[§eGunGame§8] §3§cThe server restarts in §e25 §cseconds."));
            assertEquals("§8[§eGunGame§8] §3§cThe server restarts in §e0 §cseconds.", got.get(got.size() - 1));
            assertFalse(new CombatLog().isEnabled());
            // StandInServer.run never checks this flag, so later tests can still drive the server.
            assertFalse(StandInServer.isRunning());
        } finally {
            // Inside finally, so this runs even when an assertion above fails.
            new CombatLog().enable(false);
        }
    }
}
