/*
 * Holds defaultConcurrency, which the static initializer sets to 0 next to a bounded integer
 * property read.
 */
package app.player;

public abstract class FlowConfig {
    public static final int defaultConcurrency;

    static {
        int i = 0;
        defaultConcurrency = i;
        PropertyReader.readInt("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
