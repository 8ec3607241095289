/*
 * Abstract base for registering and unregistering event handlers and reporting an EventState. Its
 * constructor creates an AtomicReference that is never stored.
 */
package app.player;

import java.util.concurrent.atomic.AtomicReference;

public abstract class EventSlot {
    public abstract void register(EventHandler handler);
    public abstract void unregister(EventHandler handler);
    public abstract EventState getState();

    public EventSlot() {
        new AtomicReference<>(null);
    }
}
