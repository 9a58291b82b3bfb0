/*
 * Holds fields for a player, an Elo and a skill group, next to a setRating method.
 */
package net.brisazo.gungame.api;

import net.brisazo.gungame.interfaces.Elo;
import net.brisazo.gungame.interfaces.GunGamePlayer;
import net.brisazo.gungame.interfaces.SkillGroup;

public class RatingAPI {
	private GunGamePlayer player;
	private Elo elo;
	private SkillGroup sk;
	public void setRating(GunGamePlayer player, int rating) {
	}
}
