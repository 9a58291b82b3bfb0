/*
 * Stores kits in one map keyed by level, so each level holds at most one kit and adding at a taken
 * level replaces the kit already there. Lookups, removals and bulk adds all work on that map.
 */
package net.brisazo.gungame.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import net.brisazo.gungame.interfaces.Kit;

public class KitAPI {
	private HashMap<Integer, Kit> kits = new HashMap<Integer, Kit>();
	
	public Kit[] getKits() {
		return this.kits.values().toArray(new Kit[0]);
	}
	
	/**
	 * Returns null when no kit is stored for the level.
	 */
	public Kit getKit(int level) {
		return kits.get(level);
	}
	
	public void addKit(int level, Kit kit) {
		kits.put(level, kit);
	}
	
	public void remove(int level) {
		kits.remove(level);
	}
	
	/**
	 * Removes the entry only if the level currently maps to a kit equal to the given one;
	 * otherwise nothing changes.
	 */
	public void removeKit(int level, Kit kit) {
		kits.remove(level, kit);
	}
	
	public void removeAllKits() {
		kits.clear();
	}
	
	public void addAll(int[] levels, Kit[] kits) {
		// Arrays of different lengths add nothing; otherwise pairs are matched by index, so levels
		// {1,1} with kits {a,b} leaves b at level 1.
		if (levels.length != kits.length) return;
		for (int i=0; i<levels.length; i++) {
			this.kits.put(levels[i], kits[i]);
		}
	}

	public boolean hasDuplicate() {
		int[] levels = new int[this.kits.size()];
		int n = 0;
		for (int i : this.kits.keySet()) {
			levels[n++] = i;
		}
		Set<Integer> a = new HashSet<Integer>();
		for (int i : levels) {
			if (a.contains(i)) {
				return true;
			}
			a.add(i);
		}
		return false;
	}
	
	public boolean hasDuplicate(int level) {
		int[] levels = new int[this.kits.size()];
		int n = 0;
		for (int i : this.kits.keySet()) {
			levels[n++] = i;
		}
		Set<Integer> a = new HashSet<Integer>();
		for (int i : levels) {
			if (a.contains(i) && i == level) {
				return true;
			}
			a.add(i);
		}
		return false;
	}
}
