/*
 * Maps a lifecycle state, by its ordinal, to the event that moves one step down or up from it.
 * Ordinals without such an event give null.
 */
package app.player;

import androidx.lifecycle.Lifecycle;

public final class LifecycleMapping {
    /**
     * Callers must handle null for any ordinal outside 2 to 4.
     */
    public static Lifecycle.Event downEvent(Lifecycle.State state) {
        Checks.notNullParameter(state, "state");
        switch (state.ordinal()) {
            case 2:
                return Lifecycle.Event.ON_DESTROY;
            case 3:
                return Lifecycle.Event.ON_STOP;
            case 4:
                return Lifecycle.Event.ON_PAUSE;
            default:
                return null;
        }
    }

    /**
     * Callers must handle null for any ordinal outside 1 to 3.
     */
    public static Lifecycle.Event upEvent(Lifecycle.State state) {
        Checks.notNullParameter(state, "state");
        switch (state.ordinal()) {
            case 1:
                return Lifecycle.Event.ON_CREATE;
            case 2:
                return Lifecycle.Event.ON_START;
            case 3:
                return Lifecycle.Event.ON_RESUME;
            default:
                return null;
        }
    }
}
