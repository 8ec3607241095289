/*
 * A frame for owner. Its method l keeps the resumed value in result, sets the top bit of label,
 * and calls owner again with a null first argument and this frame.
 */
package app.player;

public final class SuspendInvoker extends Ko {
    public SuspendingFunction receiver;
    public final SuspendingFunction owner;
    public int label;
    public Object result;
    public FontSpec pendingCall;

    public SuspendInvoker(SuspendingFunction interact, Ko continuation) {
        super(continuation);
        this.owner = interact;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
