/*
 * Applies a step value to a SkipIntroMode through a two-argument callback. variant decides whether
 * the value is passed unchanged or moved by one and bounded.
 */
package app.player;

public final class StepAdjustAction implements Action {
    public final int variant;
    public final int value;
    public final SuspendFunction2 callback;
    public final SkipIntroMode stateRef;

    public StepAdjustAction(int value, SuspendFunction2 callback, SkipIntroMode stateRef, int variant) {
        this.variant = variant;
        this.value = value;
        this.callback = callback;
        this.stateRef = stateRef;
    }

    /**
     * Has the same fields as the other constructor; only the argument order differs.
     */
    public StepAdjustAction(SuspendFunction2 callback, SkipIntroMode stateRef, int value, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.stateRef = stateRef;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Variants 0 and 1 both pass value through unchanged.
                Integer boxed = value;
                callback.invoke(stateRef, boxed);
                return EA0.a;
            case 1:
                Integer boxed2 = value;
                callback.invoke(stateRef, boxed2);
                return EA0.a;
            case 2:
                // value minus one goes through UiHelpers.clampInt with 5 and 600; for example,
                // value 5 gives 4 before clamping. The default branch does the same with value
                // plus one.
                Integer clamped = UiHelpers.clampInt(value - 1, 5, 600);
                callback.invoke(stateRef, clamped);
                return EA0.a;
            default:
                Integer clamped2 = UiHelpers.clampInt(value + 1, 5, 600);
                callback.invoke(stateRef, clamped2);
                return EA0.a;
        }
    }
}
