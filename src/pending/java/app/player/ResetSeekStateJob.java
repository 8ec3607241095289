/*
 * A coroutine body that ends a seek on a ScrollState: it zeroes seekOffset and sets the isSeeking
 * state to false. invoke builds a fresh copy bound to the given continuation through create and
 * runs it at once with Unit, and no step suspends.
 */
package app.player;

public final class ResetSeekStateJob extends SuspendLambdaBase implements SuspendFunction2 {
    public final ScrollState state;

    public ResetSeekStateJob(ScrollState scrollState, Continuation continuation) {
        super(2, continuation);
        this.state = scrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetSeekStateJob resetSeekStateJob = 
                (ResetSeekStateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetSeekStateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSeekStateJob(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure, so the reset never runs after an
        // error.
        ResultKt.throwOnFailure(obj);
        ScrollState scrollState = this.state;
        scrollState.seekOffset = 0.0f;
        scrollState.isSeeking.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
