/*
 * Carries the player whose combat tag ran out to any listener; the static handler list, returned
 * by both getters, is where Bukkit keeps and finds those listeners.
 */
package net.brisazo.gungame.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired when a player's combat tag runs out.
 */
public class CooldownEvent extends Event {
	private Player player;
	
	public static HandlerList handlers = new HandlerList();
	public HandlerList getHandlers() {
	    return handlers;
	}

	public static HandlerList getHandlerList() {
	    return handlers;
	}

	public CooldownEvent(Player player) {
		this.player = player;
	}
	
	public Player getPlayer() {
		return player;
	}
}
