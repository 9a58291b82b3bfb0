package net.daldatec.gungame.utils;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class TitleManager {

    /**
     * Shows the text, color codes included, on the player's action bar above the hotbar.
     */
    public static void sendActionBar(Player player, String message) {
        // fromLegacyText reads § colour codes. Codes written with & are not converted here.
        player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
    }
}
