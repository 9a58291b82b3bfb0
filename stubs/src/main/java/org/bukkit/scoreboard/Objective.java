/* Stand-in for the Minecraft server's API (Bukkit/Spigot): only what Gungame and its tests call. */
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Objective {
    private final Scoreboard board;
    private final String name;
    private final String criteria;
    final Map<String, Integer> scores = new HashMap<String, Integer>();
    private String displayName;
    private DisplaySlot slot;

    Objective(Scoreboard board, String name, String criteria) {
        this.board = board;
        this.name = name;
        this.criteria = criteria;
        this.displayName = name;
    }

    public String getCriteria() {
        return criteria;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public DisplaySlot getDisplaySlot() {
        return slot;
    }

    /** A slot shows one objective of a board: the one that held it before gives it up. */
    public void setDisplaySlot(DisplaySlot slot) {
        for (Objective other : board.objectives.values()) {
            if (other.slot == slot) {
                other.slot = null;
            }
        }
        this.slot = slot;
    }

    public Score getScore(final String entry) {
        return new Score() {
            public void setScore(int score) {
                scores.put(entry, score);
            }

            public boolean isScoreSet() {
                return scores.containsKey(entry);
            }
        };
    }

    public void unregister() {
        board.objectives.remove(name);
    }

    /** The entries, highest score first, as a sidebar lists them. */
    public List<String> lines() {
        List<String> lines = new ArrayList<String>(scores.keySet());
        Collections.sort(lines, (a, b) -> scores.get(b) - scores.get(a));
        return lines;
    }
}
