/*
 * Resumption state for host's run: l stores the incoming result, sets the sign bit of labelBits,
 * and then re-enters host.run with null and this object.
 */
package app.player;

public final class SuspendContinuation extends Ko {
    public SuspendBlock cachedCall;
    public int labelBits;
    public final SuspendBlock host;
    public Object savedA;
    public Object savedResult;

    public SuspendContinuation(SuspendBlock host, Io continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object l(Object result) {
        this.savedResult = result;
        this.labelBits |= 0x80000000;
        return this.host.run(null, this);
    }
}
