/*
 * Builds ordinal-to-case lookup tables for switch statements over LifecycleEvent and UiEventType.
 * Written slots hold 1-based case numbers, and every other ordinal stays 0, which selects the
 * default branch. Each write is wrapped so that a NoSuchFieldError from a missing enum constant
 * leaves that slot at 0 instead of failing class loading.
 */
package app.player;

/**
 * Ordinal lookup tables for enum switches.
 */
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$app$player$LifecycleEvent;

    static {
        // Only ON_RESUME (case 1) and ON_STOP (case 2) get cases; all other lifecycle events fall
        // to the default branch.
        int[] eventMap = new int[LifecycleEvent.values().length];
        try {
            eventMap[LifecycleEvent.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$player$LifecycleEvent = eventMap;
        // Ordinals 0 to 13 map to cases 1 to 14 in order, except for a swap: ordinal 5 is case 4,
        // ordinal 3 is case 5 and ordinal 4 is case 6.
        int[] typeMap = new int[UiEventType.values().length];
        try {
            typeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[13] = 14;
        } catch (NoSuchFieldError e) {}
    }
}
