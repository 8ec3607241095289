/*
 * Holds the resume state for controller.clearSuspend. It records the resume value, marks label and
 * calls clearSuspend again with itself. The suspension marker is passed through unchanged, and any
 * other outcome is wrapped in a ResultHolder.
 */
package app.player;

public final class SuspendCallContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final IptvRepository controller;

    public SuspendCallContinuation(IptvRepository controller, ContinuationBase completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, following the usual suspend state-machine convention, so
        // clearSuspend can tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        Object cleared = this.controller.clearSuspend(this);
        return cleared == SuspendState.COROUTINE_SUSPENDED ? cleared : new ResultHolder(cleared);
    }
}
