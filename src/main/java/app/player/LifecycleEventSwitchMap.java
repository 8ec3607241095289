/*
 * The switch map PlayerStateHandler reads its lifecycle events through: ON_START (the app comes to
 * the front) is case 1, ON_STOP (it goes to the background) case 2, every other event 0. Start and
 * stop rather than resume and pause: in picture-in-picture the activity is paused but still started,
 * and its video keeps playing.
 */
package app.player;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event = new int[Lifecycle.Event.values().length];

    static {
        $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_START.ordinal()] = 1;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_STOP.ordinal()] = 2;
    }
}
