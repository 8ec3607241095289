/*
 * Resumption state for CoroutineUtils.awaitFlowState; on resume it stores the result, flags the
 * resume in state and calls back in.
 */
package app.player;

public final class SimpleContinuation extends ContinuationImpl {
    public DensityScope flowState;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return CoroutineUtils.awaitFlowState(null, this);
    }

    public SimpleContinuation(Continuation completion) {
        super(completion);
    }
}
