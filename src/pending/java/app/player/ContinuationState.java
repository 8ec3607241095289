/*
 * Resume state for a SuspendingCall: on resume it stores the result, sets the sign bit of
 * labelBits and calls the owner again with itself.
 */
package app.player;

public final class ContinuationState extends ContinuationImpl {
    public SuspendingCall previous;
    public Object result;
    public int labelBits;
    public final SuspendingCall owner;

    public ContinuationState(SuspendingCall owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Only the sign bit is set; the lower bits of labelBits keep their value.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.call(this);
    }
}
