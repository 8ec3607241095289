/*
 * Continuation object for SuspendBody. The spilled fields hold the values the body saves across
 * suspension. On resumption, l stores the result, sets the sign bit of label and calls back into
 * the body, passing itself as the only non-null argument.
 */
package app.player;

public final class SuspendContinuation3 extends Ko {
    // Values kept across suspension points.
    public SuspendBody spilledBody;
    public PrimaryInput spilledPrimary;
    public SecondaryInput spilledSecondary;
    public float spilledFloat;
    public Object result;
    public int label;
    public final SuspendBody suspendBody;

    public SuspendContinuation3(SuspendBody suspendBody, Ko continuation) {
        super(continuation);
        this.suspendBody = suspendBody;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.suspendBody.invoke(null, null, this);
    }
}
