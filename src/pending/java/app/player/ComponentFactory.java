/*
 * Holds a SettingsStore and a ConfigSource, and builds each new Session from both with a false
 * flag and a fresh Options2.
 */
package app.player;

public final class ComponentFactory {
    public final ConfigSource configSource;
    public final SettingsStore settingsStore;

    public ComponentFactory(SettingsStore settingsStore, ConfigSource configSource) {
        this.settingsStore = settingsStore;
        this.configSource = configSource;
    }

    public final Session createSession() {
        return new Session(configSource, false, settingsStore, new Options2());
    }
}
