/*
 * Holds a listener registry, lock, computed and index fields, and two volatile slots that start
 * out as the shared EMPTY_SENTINEL.
 */
package app.player;

public class LazyState {

    public final ListenerRegistry listeners;

    public boolean locked;

    public volatile Object snapshot;

    public boolean computed;

    public volatile Object state;

    public static final Object EMPTY_SENTINEL = new Object();

    public Object value;

    public int index;

    public LazyState() {
        ListenerRegistry registry = new ListenerRegistry();
        this.listeners = registry;

        this.state = snapshot = EMPTY_SENTINEL;
        this.index = -1;
    }

    public final void bindTo(Binding binding) {
        // Only null-checks the binding: getClass throws on null, and nothing is stored.
        binding.getClass();
    }
}
