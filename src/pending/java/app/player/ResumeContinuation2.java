/*
 * Continuation state for Coordinator.runWithTimeout: the L$ fields keep locals across suspension
 * and label records the resume point. l stores the result and re-enters runWithTimeout with this
 * object.
 */
package app.player;

import app.player.Io;
import app.player.Ko;

public final class ResumeContinuation2 extends Ko {
    public ActionCallback L$0;
    public PendingRef L$1;
    public ResultHolder L$2;
    public PendingRef L$3;
    public RunState L$4;
    public Object result;
    public int label;

    public ResumeContinuation2(Io continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        // Setting the sign bit on label marks this as a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return Coordinator.runWithTimeout(null, 0L, null, this);
    }
}
