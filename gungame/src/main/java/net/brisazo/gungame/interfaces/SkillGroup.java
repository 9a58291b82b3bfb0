/*
 * Gives a player's skill group as a number and turns such a number into text.
 */
package net.brisazo.gungame.interfaces;

public interface SkillGroup {
	public abstract int getSkillGroup(GunGamePlayer player);
	public abstract String toString(int sk);
}
