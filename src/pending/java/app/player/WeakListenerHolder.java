/*
 * Ties an owner to one consumer and a weakly referenced observer list, with a private object to
 * lock on.
 */
package app.player;

import java.lang.ref.WeakReference;

public final class WeakListenerHolder {
    public boolean deferRegistration;
    public final EventOwner owner;
    public final LocalConsumer listener;
    public final Object lock = new Object();
    /**
     * The list starts with 16 weak-reference slots, so a listener kept in it does not stay in
     * memory because of this list.
     */
    public final ObserverList listeners = new ObserverList(new WeakReference[16]);

    public WeakListenerHolder(EventOwner eventOwner, LocalConsumer localConsumer) {
        this.owner = eventOwner;
        this.listener = localConsumer;
    }
}
