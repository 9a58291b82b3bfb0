package net.daldatec.gungame.listener;

import net.brisazo.enums.CombatTagCause;
import net.daldatec.gungame.mysql.StatsSQL;
import net.daldatec.gungame.utils.CombatLog;
import net.daldatec.gungame.utils.LevelListener;
import net.daldatec.gungame.utils.LocationMgr;
import net.daldatec.gungame.utils.ScoreboardUtils;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

/**
 * Joins the game's parts while players play: stats, levels and kits, combat tags, the spawn, the
 * safe zone and the sidebar.
 */
public class GameListener implements Listener {

    private LevelListener levelListener = new LevelListener();
    private CombatLog combatLog = new CombatLog();

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player player = e.getPlayer();
        // Creates the row once. Later joins keep the stored kills, deaths, points and max level.
        if (!StatsSQL.isUserExist(player.getUniqueId())) {
            StatsSQL.createUser(player.getUniqueId());
        }
        // Levels live only in memory. Every join starts at 0 with the starter kit, whatever the
        // player reached before.
        levelListener.setLevel(player, 0);
        Location spawn = new LocationMgr().getLocation("spawn");
        if (spawn != null) {
            player.teleport(spawn);
        }
        refreshSidebar(player);
    }

    /**
     * A hit while either player stands in the safe zone is cancelled; any other tags both.
     */
    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e) {
        // Only direct player-on-player hits count. An arrow's damager is the projectile, so ranged
        // hits are neither tagged nor blocked here.
        if (!(e.getEntity() instanceof Player) || !(e.getDamager() instanceof Player)) {
            return;
        }
        Player victim = (Player) e.getEntity();
        Player attacker = (Player) e.getDamager();
        if (inSafeZone(victim) || inSafeZone(attacker)) {
            e.setCancelled(true);
            return;
        }
        // Each side gets its own cause, and the cause picks the message that side sees.
        combatLog.setCombat(victim, CombatTagCause.PLAYER_ATTACK_PASSIVE, attacker);
        combatLog.setCombat(attacker, CombatTagCause.PLAYER_ATTACK_ACTIVE, victim);
    }

    /**
     * A death costs a point; a kill gives a point and the next level with its kit.
     */
    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        Player victim = e.getEntity();
        Player killer = victim.getKiller();
        // The tag is cleared before the stats change, so a later quit does not count this death a
        // second time.
        combatLog.setCombat(victim, false);
        StatsSQL.addDeaths(victim.getUniqueId(), 1);
        // Points can drop below 0; nothing clamps them.
        StatsSQL.addPoints(victim.getUniqueId(), -1);
        if (killer != null) {
            StatsSQL.addKills(killer.getUniqueId(), 1);
            StatsSQL.addPoints(killer.getUniqueId(), 1);
            // The level comes from memory, not the database. MAXLVL only records the highest level
            // reached.
            int level = LevelListener.getLevel(killer) + 1;
            levelListener.setLevel(killer, level);
            if (level > StatsSQL.getMaxLvl(killer.getUniqueId())) {
                StatsSQL.setMaxLvl(killer.getUniqueId(), level);
            }
            refreshSidebar(killer);
        }
        refreshSidebar(victim);
    }

    /**
     * Back at the spawn, one level down with that level's kit; never below 0, since a negative
     * level would get the top kit.
     */
    @EventHandler
    public void onRespawn(PlayerRespawnEvent e) {
        Player player = e.getPlayer();
        Location spawn = new LocationMgr().getLocation("spawn");
        if (spawn != null) {
            e.setRespawnLocation(spawn);
        }
        // Example: dying at level 12 respawns at 11, and dying at 0 stays at 0.
        levelListener.setLevel(player, Math.max(LevelListener.getLevel(player) - 1, 0));
        refreshSidebar(player);
    }

    /**
     * Quitting while tagged counts as a death.
     */
    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        Player player = e.getPlayer();
        // inCombat is false while tagging is disabled, so quitting then costs nothing.
        if (combatLog.inCombat(player)) {
            StatsSQL.addDeaths(player.getUniqueId(), 1);
            StatsSQL.addPoints(player.getUniqueId(), -1);
            combatLog.setCombat(player, false);
        }
    }

    /**
     * Inside the box between the corners safezone.0 and safezone.1, when both are set in the
     * player's world.
     */
    private boolean inSafeZone(Player player) {
        LocationMgr locations = new LocationMgr();
        Location a = locations.getLocation("safezone.0");
        Location b = locations.getLocation("safezone.1");
        Location at = player.getLocation();
        // While either corner is unset the zone is empty, so no hit is cancelled.
        return a != null && b != null && a.getWorld() == b.getWorld() && at.getWorld() == a.getWorld()
                && between(at.getX(), a.getX(), b.getX()) && between(at.getY(), a.getY(), b.getY())
                && between(at.getZ(), a.getZ(), b.getZ());
    }

    private static boolean between(double value, double a, double b) {
        // Corners may come in either order: between(5, 10, 0) is true.
        return value >= Math.min(a, b) && value <= Math.max(a, b);
    }

    // a new board each time, so no stale line stays
    private void refreshSidebar(Player player) {
        ScoreboardUtils sidebar = new ScoreboardUtils(player);
        sidebar.send();
        sidebar.update();
        sidebar.registerHealthBar();
    }
}
