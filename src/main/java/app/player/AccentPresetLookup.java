/*
 * Finds the AccentPreset stored under a key; an unknown key gives the default, AMBER_SUNSTONE.
 */
package app.player;

public final class AccentPresetLookup {
    public static AccentPreset fromKey(String key) {
        for (AccentPreset value : AccentPreset.values()) {
            if (value.key.equals(key)) {
                return value;
            }
        }
        return AccentPreset.AMBER_SUNSTONE;
    }
}
