/*
 * Continuation frame for a call suspended inside a LinkConfig; resuming it stores the result and
 * re-enters LinkConfig.handleResume with the owner.
 */
package app.player;

public final class SuspendedCall extends ContinuationBase {
    public LinkConfig continuation;
    public Object result;
    public int state;
    public final LinkConfig owner;

    public SuspendedCall(LinkConfig coroutine, ContinuationBase continuation) {
        super(continuation);
        this.owner = coroutine;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Setting the sign bit marks state, and the lower bits keep their value.
        this.state = this.state | Integer.MIN_VALUE;
        return LinkConfig.handleResume(owner, this);
    }
}
