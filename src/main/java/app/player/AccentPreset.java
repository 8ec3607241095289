/*
 * The accent colour the user picked, stored under its key; AccentPresetLookup turns a stored key back into it.
 */
package app.player;

public enum AccentPreset {
    AMBER_SUNSTONE("amber_sunstone");

    public final String key;

    AccentPreset(String key) {
        this.key = key;
    }

    public final String getName() {
        return this.key;
    }
}
