/*
 * Plays short rounds through joins, hits, ticks and quits, then checks what GameListener and the
 * utilities leave behind: levels and kits, database stats, tag messages and events, the spawn, the
 * safe zone and the sidebar. Each test joins fresh names, as players and the Stats table last the
 * whole JVM.
 */
package net.daldatec.gungame;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.brisazo.gungame.events.CombatTagEvent;
import net.brisazo.gungame.events.CooldownEvent;
import net.daldatec.gungame.main.Main;
import net.daldatec.gungame.mysql.StatsSQL;
import net.daldatec.gungame.utils.CombatLog;
import net.daldatec.gungame.utils.ScoreboardUtils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.junit.jupiter.api.Test;

class GameTest extends ServerTest {

    @Test
    void aKillLevelsTheKillerUpAndADeathCostsALevelNotBelowZero() {
        Player kim = join("Kim");
        Player leo = join("Leo");
        // 20 damage takes Leo from 20 health to 0, so one hit kills him and he respawns at once.
        run(kim, "hit Kim Leo 20");
        // Kim starts at level 0, so the kill's getLevel + 1 gives 1 and the kit for it puts a
        // wooden sword in slot 0.
        assertEquals(1, kim.getLevel());
        assertEquals(Material.WOOD_SWORD, kim.getInventory().getItem(0).getType());
        // Leo died at level 0, and onRespawn's max(0 - 1, 0) keeps him there.
        assertEquals(0, leo.getLevel());
        assertEquals("§3Kills§8: §e1", run(kim, "as Kim /stats").get(2));

        run(leo, "hit Leo Kim 20");
        assertEquals(0, kim.getLevel());
        // Kim drops from 1 to 0, and the kit set for level 0 puts a wooden axe back in slot 0.
        assertEquals(Material.WOOD_AXE, kim.getInventory().getItem(0).getType());
        List<String> stats = run(leo, "as Leo /stats Kim");
        assertEquals("§8[]§7-----------------§c Stats of Kim §7-----------------§8[]", stats.get(0));
        assertEquals("§3Deaths§8: §e1", stats.get(3));
        // MAXLVL stays 1 although Kim is at 0, as onDeath only writes a higher level.
        assertEquals(1, StatsSQL.getMaxLvl(kim.getUniqueId()));
    }

    @Test
    void aHitTagsBothAndTheTagRunsOutAfterFifteenSeconds() {
        List<Object> events = new ArrayList<Object>();
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            void onTag(CombatTagEvent e) {
                events.add(e.getPlayer().getName() + " tagged by " + e.getDamager().getName());
            }

            @EventHandler
            void onCooldown(CooldownEvent e) {
                events.add(e.getPlayer().getName() + " free");
            }
        }, Main.plugin);
        Player oli = join("Oli");
        Player pia = join("Pia");
        run(oli, "hit Oli Pia 1");
        assertEquals("§8[§eGunGame§8] §7You attacked §ePia§7! Do not log out!", oli.messages.get(oli.messages.size() - 1));
        assertEquals("§8[§eGunGame§8] §eOli§7 attacked you! Do not log out!", pia.messages.get(pia.messages.size() - 1));
        assertTrue(events.contains("Pia tagged by Oli") && events.contains("Oli tagged by Pia"));

        // 150 ticks are 7.5 seconds at 20 a second, so 7.50 of the 15 seconds remain.
        run(pia, "tick 150");
        assertTrue(pia.actionBar.endsWith(" §a7.50"), pia.actionBar);
        // 170 more ticks make 320, past the 300 of 15 seconds, so both tags have run out.
        run(pia, "tick 170");
        assertEquals("§aYou are no longer in combat.", pia.actionBar);
        assertTrue(events.contains("Pia free") && events.contains("Oli free"));
        assertFalse(new CombatLog().inCombat(pia));
    }

    @Test
    void quittingWhileTaggedCountsAsADeath() {
        Player quin = join("Quin");
        Player ray = join("Ray");
        run(quin, "hit Quin Ray 1");
        // Ray leaves while tagged, so onQuit books a death and a lost point for Ray alone; Quin
        // stays online.
        run(quin, "quit Ray");
        assertEquals(1, StatsSQL.getDeaths(ray.getUniqueId()));
        assertEquals(-1, StatsSQL.getPoints(ray.getUniqueId()));
        assertEquals(0, StatsSQL.getDeaths(quin.getUniqueId()));
    }

    @Test
    void aHitOnAPlayerInTheSafeZoneDoesNothing() {
        Player sue = join("Sue");
        Player tom = join("Tom");
        run(sue, "op Sue");
        // Corners at 100 and 120 make the box; Sue attacks from 130, outside, while Tom at 110 is
        // inside, which alone cancels the hit.
        run(sue, "tp Sue 100 100 100");
        run(sue, "as Sue /setbounds 0");
        run(sue, "tp Sue 120 120 120");
        run(sue, "as Sue /setbounds 1");
        run(sue, "tp Sue 130 130 130");
        run(sue, "tp Tom 110 110 110");
        // A cancelled hit sends Tom nothing and takes none of his 20 health.
        assertEquals(new ArrayList<String>(), run(tom, "hit Sue Tom 5"));
        assertEquals(20, tom.getHealth());
        assertFalse(new CombatLog().inCombat(tom) || new CombatLog().inCombat(sue));
    }

    @Test
    void playersJoinAndRespawnAtTheSpawn() {
        Player uma = join("Uma");
        run(uma, "op Uma");
        run(uma, "tp Uma 3 65 4");
        run(uma, "as Uma /setspawn");
        Player vic = join("Vic");
        // Vic joins after the spawn was set, so onJoin moves him there; the text is
        // Location.toString's world-and-coordinates form.
        assertEquals("world 3.0 65.0 4.0", vic.getLocation().toString());
        run(vic, "tp Vic 9 64 9");
        // 20 damage kills Vic, and onRespawn puts him back at the spawn.
        run(vic, "hit Uma Vic 20");
        assertEquals("world 3.0 65.0 4.0", vic.getLocation().toString());
    }

    @Test
    void theSidebarShowsTheStatsAfterAKillAndHealthBelowNames() {
        Player wes = join("Wes");
        join("Xan");
        run(wes, "hit Wes Xan 20");
        Objective sidebar = wes.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
        assertEquals("§e§lGunGame", sidebar.getDisplayName());
        assertEquals("§3Level§8: §e1", sidebar.lines().get(0));
        assertEquals("§3Kills§8: §e1", sidebar.lines().get(2));
        assertEquals("health", wes.getScoreboard().getObjective(DisplaySlot.BELOW_NAME).getCriteria());

        StatsSQL.addKills(wes.getUniqueId(), 1);
        // update rewrites the same objective: still 5 lines, so the kills line was replaced, not
        // added.
        new ScoreboardUtils(wes).update();
        assertEquals(5, sidebar.lines().size());
        assertEquals("§3Kills§8: §e2", sidebar.lines().get(2));
    }
}
