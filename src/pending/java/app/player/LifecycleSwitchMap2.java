/*
 * Lookup tables for switch statements. In the event table, ON_RESUME maps to 1, ON_STOP to 2, and
 * every other event to 0. Each store is wrapped in a catch of `NoSuchFieldError`, so a constant
 * missing at run time leaves its slot at 0 instead of failing class initialization.
 */
package app.player;

public abstract class LifecycleSwitchMap2 {
    public static final int[] $SwitchMap$yl$LifecycleEvent;

    static {
        int[] events = new int[LifecycleEvent.values().length];
        try {
            events[LifecycleEvent.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            events[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$yl$LifecycleEvent = events;
        // Fills the `DisplayState` table by position: slots 1 to 5 map to their own numbers and
        // slot 0 maps to 6.
        int[] states = new int[DisplayState.values().length];
        try {
            states[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            states[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            states[0] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
