/*
 * Builds one shared SettingsSpec at class load, with a new Initializer.
 */
package app.player;

public abstract class Defaults6 {

    public static final SettingsSpec defaults;

    static {
        int version = IsCtrlPressedReference.version;
        defaults = new SettingsSpec(27, new Initializer());
    }
}
