/*
 * Colours a given string character by character, green for the share given by percent and red for
 * the rest, and returns the coloured text.
 */
package net.daldatec.gungame.utils;

public class ProgressBar {

    private String progressBar;
    double percent;

    /**
     * percent is read on a 0 to 100 scale; above 100 every character is green, below 0 none is.
     */
    public ProgressBar(String progressBar, double percent){
        this.progressBar = progressBar;
        this.percent = percent;
    }

    public String build() {
        char[] chars = progressBar.toCharArray();
        // Example: 26 characters at 50% gives 13, so characters 0 to 12 turn green, and none at 0%.
        int amountOfColors = ((int)(percent * chars.length) / 100 );
        String bar = "";
        for (int i = 0; i < chars.length; i++) {
            if (amountOfColors > i) {
                // Each character gets its own two-character colour code, so the result is three
                // times as long as the input.
                bar = bar + "§a" + chars[i];
            } else {
                bar = bar + "§c" + chars[i];
            }
        }
        return bar;
    }
}
