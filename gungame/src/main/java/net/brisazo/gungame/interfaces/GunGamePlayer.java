/*
 * Ties a Bukkit player to game data: a settable level, playing state, map world, stats and kit.
 */
package net.brisazo.gungame.interfaces;

import org.bukkit.World;
import org.bukkit.entity.Player;

public interface GunGamePlayer {
	public abstract int getLevel();
	public abstract void setLevel(int level);
	public abstract boolean isPlaying();
	public abstract World getMap();
	public abstract Stats getStats();
	public abstract Kit getKit();
	public abstract Player getBukkitPlayer();
}
