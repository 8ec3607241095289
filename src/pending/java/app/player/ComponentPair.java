/*
 * Immutable pair of a ComponentRef and a CoroutineJob, both fixed at construction.
 */
package app.player;

public final class ComponentPair {
    public final ComponentRef first;
    public final CoroutineJob second;

    public ComponentPair(ComponentRef a, CoroutineJob b) {
        this.first = a;
        this.second = b;
    }
}
