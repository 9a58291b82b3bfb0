/*
 * Each public method runs one SQL statement on MySQL.con through query or update, so MySQL.connect
 * must have run first. Because query returns a number, a missing row, a failed statement and a
 * stored zero all look the same to callers. The add methods change a row in place and do nothing
 * for an unknown UUID. createUser inserts without any check, so callers test isUserExist first, as
 * GameListener.onJoin does, to keep one row a player.
 */
package net.daldatec.gungame.mysql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.UUID;

/**
 * One row of the Stats table a player: UUID, KILLS, DEATHS, POINTS, MAXLVL. A player with no row
 * reads as 0 everywhere. Database errors are printed.
 */
public class StatsSQL {

    public static boolean isUserExist(UUID uuid) {
        return query("SELECT COUNT(*) FROM Stats WHERE UUID = ?", uuid.toString()) > 0;
    }

    public static void createUser(UUID uuid) {
        update("INSERT INTO Stats (UUID, KILLS, DEATHS, POINTS, MAXLVL) VALUES (?, 0, 0, 0, 0)", uuid.toString());
    }

    public static int getKills(UUID uuid) {
        return query("SELECT KILLS FROM Stats WHERE UUID = ?", uuid.toString());
    }

    public static int getDeaths(UUID uuid) {
        return query("SELECT DEATHS FROM Stats WHERE UUID = ?", uuid.toString());
    }

    public static int getPoints(UUID uuid) {
        return query("SELECT POINTS FROM Stats WHERE UUID = ?", uuid.toString());
    }

    public static int getMaxLvl(UUID uuid) {
        return query("SELECT MAXLVL FROM Stats WHERE UUID = ?", uuid.toString());
    }

    /**
     * The player's place by points, highest first, counting from 1; equal points share a place.
     */
    public static int ranking(UUID uuid) {
        // Without a row, getPoints would read 0 and the rank would count everyone above 0, so an
        // unknown player gets 0 instead.
        if (!isUserExist(uuid)) {
            return 0;
        }
        // Points 9, 9, 5 and 3: a player at 9 has no row above, giving 1; the player at 5 has two
        // above, giving 3.
        return query("SELECT COUNT(*) FROM Stats WHERE POINTS > ?", getPoints(uuid)) + 1;
    }

    public static void addKills(UUID uuid, int kills) {
        update("UPDATE Stats SET KILLS = KILLS + ? WHERE UUID = ?", kills, uuid.toString());
    }

    public static void addDeaths(UUID uuid, int deaths) {
        update("UPDATE Stats SET DEATHS = DEATHS + ? WHERE UUID = ?", deaths, uuid.toString());
    }

    public static void addPoints(UUID uuid, int points) {
        update("UPDATE Stats SET POINTS = POINTS + ? WHERE UUID = ?", points, uuid.toString());
    }

    public static void setMaxLvl(UUID uuid, int level) {
        update("UPDATE Stats SET MAXLVL = ? WHERE UUID = ?", level, uuid.toString());
    }

    // the first column of the first row, 0 when there is none
    private static int query(String sql, Object value) {
        try (PreparedStatement ps = MySQL.con.prepareStatement(sql)) {
            ps.setObject(1, value);
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getInt(1) : 0;
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private static void update(String sql, Object... values) {
        try (PreparedStatement ps = MySQL.con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                // JDBC parameters count from 1, so values[i] fills placeholder i + 1, in the order
                // the SQL names them.
                ps.setObject(i + 1, values[i]);
            }
            ps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
