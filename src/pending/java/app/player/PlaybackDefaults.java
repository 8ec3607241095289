/*
 * Holds UNSET and, when initialized, also initializes FloatConstants.
 */
package app.player;

public abstract class PlaybackDefaults {

    public static final int UNSET = 0;

    static {
        // Reads the float constant so that its class is initialized together with this one.
        float defaultValue = FloatConstants.DEFAULT;
    }
}
