/*
 * Holds a suspended call's state: l saves the resumed value, sets label's sign bit, then calls
 * k20.c with itself.
 */
package app.player;

public final class SuspendContinuation4 extends Ko {
    public DensityScope state;
    public Object result;
    public int label;

    public SuspendContinuation4(Io continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return k20.c(null, this);
    }
}
