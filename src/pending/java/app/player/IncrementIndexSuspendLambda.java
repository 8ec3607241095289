/*
 * Coroutine body that adds one to an integer counter held in snapshot state. create rebuilds it
 * with the same counter for each continuation, and invoke runs the body once and always returns
 * Unit.
 */
package app.player;

public final class IncrementIndexSuspendLambda extends SuspendLambda implements Function2 {
    public final CounterFlow counter;

    public IncrementIndexSuspendLambda(CounterFlow counterFlow, Continuation continuation) {
        super(2, continuation);
        this.counter = counterFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IncrementIndexSuspendLambda lambda = (IncrementIndexSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IncrementIndexSuspendLambda(this.counter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SharedToken token = StateHelpers.token;
        CounterFlow counterFlow = this.counter;
        // The counter is cast to SnapshotIntState to read it, then written back through
        // StateHelpers.setIntValue, so 4 becomes 5; a counter of another type fails with
        // ClassCastException.
        StateHelpers.setIntValue(((SnapshotIntState) counterFlow).getIntValue() + 1, counterFlow);
        return Unit.INSTANCE;
    }
}
