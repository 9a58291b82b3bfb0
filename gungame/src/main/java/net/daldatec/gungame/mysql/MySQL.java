package net.daldatec.gungame.mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import net.daldatec.gungame.utils.ConfigManager;

/**
 * The one connection to the stats database, opened with the mysql settings of settings.yml.
 */
public class MySQL {

    /**
     * Stays null when connect fails. StatsSQL uses it directly.
     */
    public static Connection con;

    /**
     * Connects and creates the Stats table when it is absent. A failure is printed.
     */
    public static void connect() {
        ConfigManager config = new ConfigManager();
        try {
            // Settings are joined into the URL as text. A missing key gives null, which becomes
            // the literal "null" there.
            con = DriverManager.getConnection("jdbc:mysql://" + config.getString("mysql.host") + ":" + config.getString("mysql.port") + "/" + config.getString("mysql.database"), config.getString("mysql.user"), config.getString("mysql.password"));
            try (Statement st = con.createStatement()) {
                // IF NOT EXISTS leaves an existing table as it is, so a column added here never
                // reaches an existing database.
                st.executeUpdate("CREATE TABLE IF NOT EXISTS Stats (UUID VARCHAR(36), KILLS INT, DEATHS INT, POINTS INT, MAXLVL INT)");
            }
            System.out.println("[GunGame] Connected to MySQL");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void close() {
        try {
            if (con != null) {
                con.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
