/*
 * Shows kill statistics from StatsSQL for the stats command. With no argument the sender sees
 * their own ranking, kills, deaths, ratio and points. With a name, the same block is shown for
 * that player if StatsSQL knows them, or an error otherwise. Senders that are not players get no
 * reply.
 */
package net.daldatec.gungame.commands;

import java.text.DecimalFormat;

import net.daldatec.gungame.mysql.StatsSQL;
import net.daldatec.gungame.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Stats_CMD
  implements CommandExecutor
{
  /**
   * Read once when the executor is built, so a prefix changed in the config later is not picked
   * up.
   */
  private String prefix = new ConfigManager().getString("messages.plugin_prefix");

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (!(sender instanceof Player)) {
      return true;
    }
    Player p = (Player)sender;

    // These four lookups run before the command name and arguments are checked, so they happen
    // even when another player's name is given.
    int kills = StatsSQL.getKills(p.getUniqueId());
    int deaths = StatsSQL.getDeaths(p.getUniqueId());
    int ranking = StatsSQL.ranking(p.getUniqueId());
    int points = StatsSQL.getPoints(p.getUniqueId());
    if (cmd.getName().equalsIgnoreCase("stats")) {
      if (args.length == 0) {
        kills = StatsSQL.getKills(p.getUniqueId());
        p.sendMessage("§8[]§7-----------------§c Stats §7-----------------§8[]");
        p.sendMessage("§3Ranking§8: §e" + ranking);
        p.sendMessage("§3Kills§8: §e" + kills);
        p.sendMessage("§3Deaths§8: §e" + deaths);
        p.sendMessage("§3KD§8: §e" + getKD(p));
        p.sendMessage("§3Points§8: §e" + points);
        p.sendMessage("§8[]§7-----------------§c Stats §7-----------------§8[]");
      } else {
        // Looking up by name can give back a player object even for an unknown name, so whether
        // the player exists is decided by StatsSQL.isUserExist.
        OfflinePlayer t = Bukkit.getOfflinePlayer(args[0]);
        if (StatsSQL.isUserExist(t.getUniqueId())) {
          int tkills = StatsSQL.getKills(t.getUniqueId());
          int tdeaths = StatsSQL.getDeaths(t.getUniqueId());
          int tranking = StatsSQL.ranking(t.getUniqueId());
          int tpoints = StatsSQL.getPoints(t.getUniqueId());
          p.sendMessage("§8[]§7-----------------§c Stats of " + t.getName() + " §7-----------------§8[]");
          p.sendMessage("§3Ranking§8: §e" + tranking);
          p.sendMessage("§3Kills§8: §e" + tkills);
          p.sendMessage("§3Deaths§8: §e" + tdeaths);
          p.sendMessage("§3KD§8: §e" + getKD(t));
          p.sendMessage("§3Points§8: §e" + tpoints);
          p.sendMessage("§8[]§7-----------------§c Stats of " + t.getName() + " §7-----------------§8[]");
        } else {
          p.sendMessage(this.prefix + "§cError. Player not found.");
        }
      }
    }
    return true;
  }

  private static String getKD(OfflinePlayer t) {
    int kills = StatsSQL.getKills(t.getUniqueId());
    int deaths = StatsSQL.getDeaths(t.getUniqueId());
    // With zero deaths the kill count is shown as is, so 5 kills and 0 deaths gives "5"; otherwise
    // 7 kills and 2 deaths gives "3.50".
    if (deaths != 0) {
      return new DecimalFormat("0.00").format((double) kills / deaths);
    }
    return String.valueOf(kills);
  }
}
