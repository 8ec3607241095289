package app.player;

/**
 * Pairs a Configuration2 with an int index as a ConfigProvider; neither field changes after
 * construction.
 */
public final class ConfigHolder implements ConfigProvider {
    public final int index;
    public final Configuration2 config;

    public ConfigHolder(Configuration2 configuration2, int i) {
        this.index = i;
        this.config = configuration2;
    }
}
