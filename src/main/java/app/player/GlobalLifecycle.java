/*
 * Process-wide lifecycle that always reports RESUMED. Registering an observer immediately calls
 * its onCreate, onStart and then onResume, with one shared owner whose lifecycle is this one. Unregistering does
 * nothing, because no observer is kept.
 */
package app.player;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class GlobalLifecycle extends Lifecycle {

    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    public static final LifecycleOwner observer = () -> INSTANCE;

    @Override
    public Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // Only observers implementing DefaultLifecycleObserver are accepted; any other type is rejected
        // with an IllegalArgumentException that names it.
        if (!(observer instanceof DefaultLifecycleObserver)) {
            String message = "" + observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.";
            throw new IllegalArgumentException(message.toString());
        }
        DefaultLifecycleObserver defaultObserver = (DefaultLifecycleObserver) observer;
        defaultObserver.getClass();
        LifecycleOwner defObserver = GlobalLifecycle.observer;
        Intrinsics.l(defObserver, "owner");
        defaultObserver.onCreate(defObserver);
        defaultObserver.onStart(defObserver);
        defaultObserver.onResume(defObserver);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
    }

    @Override
    public String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
