/*
 * Process-wide lifecycle that always reports RESUMED. Registering an observer immediately calls
 * its onCreate and then onStart, with one shared DefaultObserver as owner. Unregistering does
 * nothing, because no observer is kept.
 */
package app.player;

public final class GlobalLifecycle extends EventSlot {

    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    public static final DefaultObserver observer = new DefaultObserver();

    @Override
    public LifecycleState getState() {
        return LifecycleState.RESUMED;
    }

    @Override
    public void register(LifecycleWatcher observer) {
        // Only observers implementing LifecycleCallbacks are accepted; any other type is rejected
        // with an IllegalArgumentException that names it.
        if (!(observer instanceof LifecycleCallbacks)) {
            String message = "" + observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.";
            throw new IllegalArgumentException(message.toString());
        }
        LifecycleCallbacks defaultObserver = (LifecycleCallbacks) observer;
        defaultObserver.getClass();
        DefaultObserver defObserver = GlobalLifecycle.observer;
        Intrinsics.l(defObserver, "owner");
        defaultObserver.onCreate(defObserver);
        defaultObserver.onStart(defObserver);
    }

    @Override
    public void unregister(LifecycleWatcher observer) {
    }

    @Override
    public String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
