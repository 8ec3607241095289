/*
 * Implemented by objects that expose an EventSlot through getLifecycle.
 */
package app.player;

public interface LifecycleOwner {
    EventSlot getLifecycle();
}
