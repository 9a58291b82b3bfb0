package net.brisazo.gungame.events;

import net.brisazo.enums.CombatTagCause;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Bukkit custom event. Bukkit requires both getHandlers and a static getHandlerList; the list must
 * stay static so all listeners share it.
 */
public class CombatTagEvent extends Event {
	private Player player;
	private CombatTagCause cause;
	private Player damager;
	int combatTime;
	
	public static HandlerList handlers = new HandlerList();
	public HandlerList getHandlers() {
	    return handlers;
	}

	public static HandlerList getHandlerList() {
	    return handlers;
	}

	/**
	 * The damager may be null when the cause involves no player, for example FALL.
	 */
	public CombatTagEvent(Player player, CombatTagCause cause, Player damager, int combatTime) {
		this.player = player;
		this.cause = cause;
		this.damager = damager;
		this.combatTime = combatTime;
	}
	
	public Player getPlayer() {
		return player;
	}
	
	public CombatTagCause getDamageCause() {
		return cause;
	}
	
	public Player getDamager() {
		return damager;
	}
	
	public int getCombatTime() {
		return combatTime;
	}
	
}
