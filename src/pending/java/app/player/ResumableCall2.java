/*
 * Continuation for Flows.collectUntilIdle: on resume it stores the value in result, sets the top
 * bit of label, and calls collectUntilIdle again with itself.
 */
package app.player;

public final class ResumableCall2 extends ContinuationImpl {
    public DensityScope job;
    public Object result;
    public int label;

    public ResumableCall2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Flows.collectUntilIdle(null, this);
    }
}
