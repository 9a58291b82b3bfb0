/*
 * Gives a numeric rating and the skill group that goes with it.
 */
package net.brisazo.gungame.interfaces;

public interface Elo {
	public double getRating();
	public SkillGroup getSkillGroup();
}
