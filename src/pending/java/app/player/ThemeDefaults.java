/*
 * Holds the default theme config, registering it with PlatformUtils under 3 once, when the class
 * first loads.
 */
package app.player;

public abstract class ThemeDefaults {
    public static final ThemeConfig defaultTheme;

    static {
        ThemeConfig config = ThemeConfig.DEFAULT;
        PlatformUtils.register(3, config);
        defaultTheme = config;
    }
}
