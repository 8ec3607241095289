/*
 * Builds ordinal-to-case lookup tables for switch statements over ResourceState, ResourceKind and
 * ResourceMode. Each written slot holds a 1-based case number, and ordinals never written stay 0,
 * which selects the default branch.
 */
package app.player;

/**
 * Ordinal lookup tables for enum switches.
 */
public abstract class ResourceSwitchMap {
    /**
     * Holds the table sized by ResourceState.values(), mapping ordinals 2, 1 and 0 to cases 1, 2 and 3.
     */
    public static final int[] $SwitchMap$app$player$ResourceState;

    static {
        int[] stateMap = new int[ResourceState.values().length];
        try {
            stateMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        // The cases do not follow ordinal order: ordinal 4 is case 3, while ordinals 2 and 3 are
        // cases 4 and 5.
        int[] kindMap = new int[ResourceKind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        int[] modeMap = new int[ResourceMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$player$ResourceState = stateMap;
    }
}
