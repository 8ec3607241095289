/*
 * A continuation that resumes StateMachine.process after a suspension. invokeSuspend stores the
 * resumed result, sets the sign bit of label, and re-enters process with 0L, null and itself.
 */
package app.player;

public final class CoroutineResume extends ContinuationImpl {
    public StateMachine pending;
    public long offset;
    public Object result;
    public int label;
    public final StateMachine stateMachine;

    public CoroutineResume(StateMachine stateMachine, ContinuationImpl continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return stateMachine.process(0L, null, this);
    }
}
