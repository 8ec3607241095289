/*
 * Continuation frame for SuspendTask.execute. Resuming stores the result, sets the sign bit of
 * label to mark the call as a resumption, and re-enters execute with this frame.
 */
package app.player;

public final class SuspendContinuation6 extends ContinuationImpl {
    public SuspendTask action;
    public PendingResult owner;
    public Object savedState;
    public Object result;
    public int label;
    public final SuspendTask delegate;

    public SuspendContinuation6(SuspendTask delegate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(this);
    }
}
