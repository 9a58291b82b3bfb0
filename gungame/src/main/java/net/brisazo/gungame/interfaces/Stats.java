/*
 * Reports kill, death, streak, ranking and Elo figures, plus Stats for recent days or a month.
 */
package net.brisazo.gungame.interfaces;

public interface Stats {
	public boolean hasKillStreak();
	public int getKillStreak();
	public int getKills();
	public int getDeaths();
	public double getKDR();
	public int getRanking();
	public Elo getElo();
	public Stats getLastDays(int days);
	public Stats getMonthly();
}
