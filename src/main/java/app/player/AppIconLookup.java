/*
 * Finds the AppIcon stored under a key; an unknown key gives the default, OBSIDIAN.
 */
package app.player;

public final class AppIconLookup {
    public static AppIcon fromKey(String key) {
        for (AppIcon value : AppIcon.values()) {
            if (value.key.equals(key)) {
                return value;
            }
        }
        return AppIcon.OBSIDIAN;
    }
}
