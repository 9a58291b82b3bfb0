/*
 * Describes a game by its map world, its players and its MOTD string.
 */
package net.brisazo.gungame.interfaces;

import org.bukkit.World;

public interface GunGame {
	public abstract World getMap();
	public abstract GunGamePlayer[] getPlayers();
	public abstract String getMOTD();
}
