package net.daldatec.gungame.utils;

import java.text.DecimalFormat;
import java.util.List;

import net.daldatec.gungame.mysql.StatsSQL;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardUtils {
    private Player player;

    public ScoreboardUtils(Player player) {
        this.player = player;
    }

    public void send() {
        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();

        Objective obj = board.getObjective("1") != null ? board.getObjective("1") : board.registerNewObjective("1", "2");

        obj.setDisplayName(new ConfigManager().getScoreboard().get(0).replace("&", "§"));
        obj.setDisplaySlot(DisplaySlot.SIDEBAR);

        player.setScoreboard(board);
    }

    public void update() {
        if(player.getScoreboard() == null) return;

        // The objective is looked up by the same name "1" that send() registers, so update() fills
        // the sidebar made there.
        Objective objective = player.getScoreboard().getObjective("1") != null ? player.getScoreboard().getObjective("1") : player.getScoreboard().registerNewObjective("1", "2");

        List<String> scoreboard = new ConfigManager().getScoreboard();
        // the first line is the title
        scoreboard.remove(0);

        // Lines count down from 17, so the first config line sits at the top of the sidebar. Two
        // lines with the same text share one score entry.
        int score = 17;

        for(String s : scoreboard) {
            s = this.replace(s , player);
            objective.getScore(s).setScore(score);

            score--;
        }
    }

    private String getKills(Player player) {
        int kills = StatsSQL.getKills(player.getUniqueId());

        // Kills of 999,999 or less stay exact; 1,234,567 shows as "1.23M" and 250,000 as
        // "250.00K".
        if(kills >= 1000000000) {
            DecimalFormat df = new DecimalFormat("0.00B");
            return "§e" + df.format(kills / 1000000000.0);
        }else if(kills >= 1000000) {
            DecimalFormat df = new DecimalFormat("0.00M");
            return "§e" + df.format(kills / 1000000.0);
        }else if(kills >= 100000) {
            DecimalFormat df = new DecimalFormat("0.00K");
            return "§e" + df.format(kills / 1000.0);
        }else {
            return "§e" + kills;
        }
    }

    private String getDeaths(Player player) {
        int deaths = StatsSQL.getDeaths(player.getUniqueId());

        if(deaths >= 1000000000) {
            DecimalFormat df = new DecimalFormat("0.00B");
            return "§e" + df.format(deaths / 1000000000.0);
        }else if(deaths >= 1000000) {
            DecimalFormat df = new DecimalFormat("0.00M");
            return "§e" + df.format(deaths / 1000000.0);
        }else if(deaths >= 100000) {
            DecimalFormat df = new DecimalFormat("0.00K");
            return "§e" + df.format(deaths / 1000.0);
        }else {
            return "§e" + deaths;
        }
    }

    private String replace(String s, Player player) {
        // Colour codes are turned into section signs before placeholders, so values put in
        // afterwards keep their own text.
        s = s.replace("&", "§");
        s = s.replace("%level%", String.valueOf(player.getLevel()));
        s = s.replace("%ranking%", String.valueOf(StatsSQL.ranking(player.getUniqueId())));
        s = s.replace("%kills%", this.getKills(player));
        s = s.replace("%deaths%", this.getDeaths(player));
        s = s.replace("%maxlevel%", String.valueOf(StatsSQL.getMaxLvl(player.getUniqueId())));
        return s;
    }

}
