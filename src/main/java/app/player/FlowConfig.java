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
        // kotlinx reads "kotlinx.coroutines.flow.defaultConcurrency" (default 16, bounds 1..Integer.MAX_VALUE) here
        kotlinx.coroutines.flow.FlowKt.getDEFAULT_CONCURRENCY();
    }
}
