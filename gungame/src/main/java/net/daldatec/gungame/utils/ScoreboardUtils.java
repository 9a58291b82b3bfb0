/*
 * Gives one player a sidebar scoreboard whose title and lines come from the scoreboard list in
 * settings.yml. send creates a fresh board with the first list entry as its title and assigns it.
 * update then clears the sidebar scores and writes the remaining entries, with placeholders filled
 * from the player's level and StatsSQL figures. registerHealthBar adds a health objective below
 * names on whatever board the player has, so it belongs after send. Kills and deaths of 100000 or
 * more are shortened with K, M or B.
 */
package net.daldatec.gungame.utils;

import java.text.DecimalFormat;
import java.util.List;

import net.daldatec.gungame.mysql.StatsSQL;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardUtils {

    private Player player;

    public ScoreboardUtils(Player player){
        this.player = player;
    }

    public void send(){
        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
        Objective obj;
        // A new board has no objectives, so this always registers a fresh objective named "1".
        if(board.getObjective("1") != null) {
            obj = board.getObjective("1");
        } else {
            obj = board.registerNewObjective("1", "dummy");
        }
        // get(0) throws on an empty scoreboard list.
        obj.setDisplayName(new ConfigManager().getScoreboard().get(0).replace("&", "§"));
        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
        player.setScoreboard(board);
    }

    public void update(){
        // Works on the player's current board; if objective "1" is missing, it is registered with
        // no display slot, so lines only show once send has placed it in the sidebar.
        if (player.getScoreboard() != null) {
            Objective objective;

            if (player.getScoreboard().getObjective("1") != null) {
                objective = player.getScoreboard().getObjective("1");
            } else {
                objective = player.getScoreboard().registerNewObjective("1", "dummy");
            }

            // Old lines are reset first, so a changed value leaves no stale line behind.
            for (String entry : player.getScoreboard().getEntries()) {
                if (objective.getScore(entry).isScoreSet()) {
                    player.getScoreboard().resetScores(entry);
                }
            }

            // Rereads settings.yml on every update, so edits to the file show on the next refresh.
            List<String> scoreboard = new ConfigManager().getScoreboard();
            // the first line is the title, set in send()
            scoreboard.remove(0);
            // Scores count down from 17 so config order is kept top to bottom. Only about 15 lines
            // fit in a sidebar.
            // Two lines with the same text share one score entry.
            int score = 17;

            for (String s : scoreboard) {
                // replace queries StatsSQL four times for each line, whether or not the line holds
                // a placeholder.
                s = replace(s, player);
                // The filled text itself is the score entry, so a line appears exactly as it reads
                // after replacement.
                objective.getScore(s).setScore(score);
                score--;
            }
        }
    }

    /**
     * Builds the health objective below names on the player's board.
     */
    public void registerHealthBar() {
        Scoreboard board = player.getScoreboard();

        // Unregistering first lets the method run again, since registering a second objective with
        // the same name throws.
        if (board.getObjective("health") != null) {
            board.getObjective("health").unregister();
        }

        // With the "health" criterion, the server fills each player's score with their current
        // health.
        Objective o = board.registerNewObjective("health", "health");
        o.setDisplayName(ChatColor.RED + "\u2764");
        o.setDisplaySlot(DisplaySlot.BELOW_NAME);
    }

    /**
     * Example: 123456 kills gives 123456 / 1000 = 123.456, shown as "123.46K", while 99999 stays
     * in full; all results are yellow.
     */
    private String getKills(Player player){
        int kills = StatsSQL.getKills(player.getUniqueId());
        if (kills >= 1000000000){
            DecimalFormat df = new DecimalFormat("0.00B");
            return "§e" + df.format((double) kills / 1000000000);
        } else if (kills >= 1000000){
            DecimalFormat df = new DecimalFormat("0.00M");
            return "§e" + df.format((double) kills / 1000000);
        } else if (kills >= 100000){
            DecimalFormat df = new DecimalFormat("0.00K");
            return "§e" + df.format((double) kills / 1000);
        } else {
            return "§e" + kills;
        }
    }

    /**
     * Follows the same thresholds and format as getKills.
     */
    private String getDeaths(Player player){
        int deaths = StatsSQL.getDeaths(player.getUniqueId());
        if (deaths >= 1000000000){
            DecimalFormat df = new DecimalFormat("0.00B");
            return "§e" + df.format((double) deaths / 1000000000);
        } else if (deaths >= 1000000){
            DecimalFormat df = new DecimalFormat("0.00M");
            return "§e" + df.format((double) deaths / 1000000);
        } else if (deaths >= 100000){
            DecimalFormat df = new DecimalFormat("0.00K");
            return "§e" + df.format((double) deaths / 1000);
        } else {
            return "§e" + deaths;
        }
    }

    private String replace(String s, Player player){
        // Colour codes are converted before placeholders are filled, so values inserted afterwards
        // keep any ampersand they hold.
        s = s.replace("&", "§");
        s = s.replace("%level%", player.getLevel() + "");
        s = s.replace("%ranking%", StatsSQL.ranking(player.getUniqueId()) + "");
        s = s.replace("%kills%", getKills(player));
        s = s.replace("%deaths%", getDeaths(player));
        s = s.replace("%maxlevel%", StatsSQL.getMaxLvl(player.getUniqueId()) + "");
        return s;
    }
}
