/*
 * Exposes PinUiHelpers.max as a two-argument callable reference through the shared MAX instance.
 * Both arguments are unboxed as ints and the larger one is returned boxed.
 */
package app.player;

public final class MaxFunction extends CallableReferenceBase implements SuspendFunction2 {
    public static final MaxFunction MAX = new MaxFunction(2, PinUiHelpers.class, "max", "max(II)I", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        // intValue narrows any Number, so a Long beyond int range is truncated before the
        // comparison. Non-Number arguments throw ClassCastException.
        return Math.max(((Number) first).intValue(), ((Number) second).intValue());
    }

    public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
