/*
 * Lets a player with the gungame.setbounds permission store their current location as safezone
 * bound 0 or 1 through LocationMgr, one bound per call. Any other argument count or value gets a
 * syntax message, a missing permission gets an error, and console senders get no reply.
 */
package net.daldatec.gungame.commands;

import net.daldatec.gungame.utils.ConfigManager;
import net.daldatec.gungame.utils.LocationMgr;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setBounds_CMD
  implements CommandExecutor
{
  private String prefix = new ConfigManager().getString("messages.plugin_prefix");

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (sender instanceof Player) {
      Player player = (Player)sender;
      if (player.hasPermission("gungame.setbounds")) {
        if (args.length == 1) {
          // Only the exact strings "0" and "1" match; for digits the case-insensitive compare
          // changes nothing, so "01" or "2" falls through to the syntax message.
          if (args[0].equalsIgnoreCase("0")) {
            new LocationMgr().setLocation("safezone.0", player.getLocation());
            player.sendMessage(this.prefix + "Bound §e0 §3set to current location.");
            return true;
          }
          if (args[0].equalsIgnoreCase("1")) {
            new LocationMgr().setLocation("safezone.1", player.getLocation());
            player.sendMessage(this.prefix + "Bound §e1 §3set to current location.");
            return true;
          }
          sender.sendMessage(this.prefix + "§cSyntax Error§8! §3Please use§8: §e/setbounds <0:1>");
        } else {
          sender.sendMessage(this.prefix + "§cSyntax Error§8! §3Please use§8: §e/setbounds <0:1>");
        }
      }
      else {
        sender.sendMessage(this.prefix + "§cError§8! §3Missing permissions§8: §egungame.setbounds");
      }
    }
    return true;
  }
}
