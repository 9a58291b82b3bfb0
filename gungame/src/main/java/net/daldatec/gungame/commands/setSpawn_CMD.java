/*
 * Lets a player holding gungame.setspawn save their current location under the spawn key through
 * LocationMgr. Giving any argument gets a syntax message, and console senders get no reply.
 */
package net.daldatec.gungame.commands;

import net.daldatec.gungame.utils.ConfigManager;
import net.daldatec.gungame.utils.LocationMgr;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setSpawn_CMD
  implements CommandExecutor
{
  private String prefix = new ConfigManager().getString("messages.plugin_prefix");

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (sender instanceof Player) {
      Player player = (Player)sender;
      if (player.hasPermission("gungame.setspawn")) {
        if (args.length == 0) {
          new LocationMgr().setLocation("spawn", player.getLocation());
          player.sendMessage(this.prefix + "Spawn set to current location.");
        } else {
          sender.sendMessage(this.prefix + "§cSyntax Error§8! §3Please use§8: §e/setspawn");
        }
      }
      else {
        sender.sendMessage(this.prefix + "§cError§8! §3Missing permissions§8: §egungame.setspawn");
      }
    }
    // Always returns true, so Bukkit never prints the command's usage text itself, and all
    // feedback comes from the messages above.
    return true;
  }
}
