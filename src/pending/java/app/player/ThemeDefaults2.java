/*
 * Builds one shared ThemeColors from ColorSet.DEFAULT when the class first loads.
 */
package app.player;

public abstract class ThemeDefaults2 {
    public static final ThemeColors defaultColors;

    static {
        ColorSet colorSet = ColorSet.DEFAULT;
        defaultColors = new ThemeColors(-860833485, colorSet, false);
    }
}
