/*
 * Coroutine body that sets a boolean MutableState to false. create builds a fresh instance with
 * the same state for each continuation, and invoke runs that instance once.
 */
package app.player;

public final class ClearFlagSuspendLambda extends SuspendLambda implements Function2 {
    public final MutableState state;

    public ClearFlagSuspendLambda(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearFlagSuspendLambda lambda = (ClearFlagSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the result of invokeSuspend is not needed and invoke always
        // returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearFlagSuspendLambda(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SharedToken token = StateHelpers.token;
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
