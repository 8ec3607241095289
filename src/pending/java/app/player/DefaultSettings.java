/*
 * Holds one shared SettingsConfig, built at class load from the DefaultSettingsProvider singleton.
 */
package app.player;

public abstract class DefaultSettings {
    public static final SettingsConfig defaultConfig;

    static {
        DefaultSettingsProvider provider = DefaultSettingsProvider.INSTANCE;
        defaultConfig = new SettingsConfig(provider);
    }

}
