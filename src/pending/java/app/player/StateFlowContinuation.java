/*
 * Continuation frame that re-enters StateFlowSource.collect when resumed, with fields to hold
 * state between suspensions.
 */
package app.player;

public final class StateFlowContinuation extends ResumableImpl {
    public StateFlowSource owner;
    public TaskDispatcher dispatcher;
    public TwoArgFunction collector;
    public Object value;
    public int stateFlags;

    public final StateFlowSource source;

    public StateFlowContinuation(StateFlowSource source, Resumable continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit of stateFlags and keeps the result, then re-enters collect with null
        // for the other two arguments and this frame.
        this.stateFlags |= 0x80000000;
        return StateFlowSource.collect(source, null, null, this);
    }
}
