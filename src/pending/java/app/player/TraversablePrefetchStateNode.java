/*
 * A node holding a prefetch state; its trace name is a fixed androidx class-path string.
 */
package app.player;

public final class TraversablePrefetchStateNode extends Transform implements PrefetchNode {
    public PrefetchState prefetchState;

    @Override
    public final Object getTraceName() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
