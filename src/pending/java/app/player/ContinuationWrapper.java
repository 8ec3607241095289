/*
 * Stores the resumed value in result, sets label's sign bit and re-enters owner.run with this same
 * frame, so run continues with the state kept in label and task.
 */
package app.player;

/** Continuation frame for {@link SuspendingTask#run(ContinuationWrapper)}. */
public final class ContinuationWrapper extends ContinuationFrame {

    public SuspendingTask task;

    public Object result;

    public int label;

    /** The task whose suspending method is re-entered on resume. */
    public final SuspendingTask owner;

    public ContinuationWrapper(SuspendingTask owner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object textAlign) {
        this.result = textAlign;
        // Sign bit marks the frame as resumed.
        this.label |= 0x80000000;
        return owner.run(this);
    }

}
