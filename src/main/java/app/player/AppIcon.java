/*
 * The launcher icon the user picked, stored under its key; AppIconLookup turns a stored key back into it.
 */
package app.player;

public enum AppIcon {
    OBSIDIAN("obsidian");

    public final String key;

    AppIcon(String key) {
        this.key = key;
    }

    public final String getName() {
        return this.key;
    }
}
