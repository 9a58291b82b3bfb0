/*
 * Turns combat tagging on or off through one static flag shared by every instance, and tags
 * players through Cooldown, which holds the per-player timers. The three-argument setCombat fires
 * CombatTagEvent on every tag and tells a newly tagged player whom they attacked or who attacked
 * them. The two-argument setCombat starts, restarts or clears a tag directly. inCombat reports
 * false whenever tagging is off, even while a Cooldown entry remains.
 */
package net.daldatec.gungame.utils;

import net.brisazo.enums.CombatTagCause;
import net.brisazo.gungame.events.CombatTagEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class CombatLog {

    /**
     * Package-private and static, so a disable call from AutoRestart affects every CombatLog
     * object.
     */
    static boolean enabled = true;

    public void enable(boolean broadcast) {
        enabled = true;

        if(broadcast){
            for(Player online : Bukkit.getOnlinePlayers()){
                online.sendMessage(new ConfigManager().getString("messages.combat_log_enable").replace("%prefix%", new ConfigManager().getString("messages.plugin_prefix")));
            }
        }
    }

    public void disable(boolean broadcast) {
        enabled = false;
        if(broadcast){
            for(Player online : Bukkit.getOnlinePlayers()){
                online.sendMessage(new ConfigManager().getString("messages.combat_log_disable").replace("%prefix%", new ConfigManager().getString("messages.plugin_prefix")));
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCombat(Player player, CombatTagCause cause, Player damager) {
        // While disabled, no event fires and no timer starts.
        if(!enabled){
            return;
        }

        // checked before the Cooldown constructor registers the player
        boolean alreadyInCombat = inCombat(player);
        // The constructor already puts the player in Cooldown's maps with a 15-second length, so
        // the tag exists before start or updateCooldown runs.
        Cooldown cooldown = new Cooldown(player, 15);
        CombatTagEvent event = new CombatTagEvent(player, cause, damager, 300);
        Bukkit.getPluginManager().callEvent(event);

        if (alreadyInCombat) {
            cooldown.updateCooldown();
        } else {

            if (cause == CombatTagCause.PLAYER_ATTACK_ACTIVE) {
                // damager is read only for the two attack causes, so other causes send no message
                // and never touch it.
                player.sendMessage("§8[§eGunGame§8] §7You attacked §e" + damager.getDisplayName() + "§7! Do not log out!");
            }

            if (cause == CombatTagCause.PLAYER_ATTACK_PASSIVE) {
                player.sendMessage("§8[§eGunGame§8] §e" + damager.getDisplayName() + "§7 attacked you! Do not log out!");
            }

            cooldown.start();
        }
    }

    public boolean inCombat(Player player) {
        return (enabled) ? Cooldown.hasCooldown(player) : false;
    }

    /**
     * Does not check the enabled flag; while tagging is off inCombat is false, so a true argument
     * always takes the start branch.
     */
    public void setCombat(Player player, boolean inCombat) {
        Cooldown cooldown = new Cooldown(player, 15);

        if (inCombat) {
            if(inCombat(player)){
                cooldown.updateCooldown();
            } else {
                cooldown.start();
            }
        } else {
            // A false argument removes the tag at once, and a player without a tag is left alone.
            Cooldown.cancelCooldown(player);
        }
    }
}
