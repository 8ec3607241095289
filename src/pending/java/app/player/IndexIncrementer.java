/*
 * Coroutine body that reads a counter's current value and publishes that value plus one back to
 * the same counter through LiveTvUseCases.publish.
 */
package app.player;

public final class IndexIncrementer extends SuspendLambdaBase implements SuspendFunction2 {
    public final CounterFlow zoomInput;

    public IndexIncrementer(CounterFlow counterFlow, Continuation continuation) {
        super(2, continuation);
        this.zoomInput = counterFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IndexIncrementer indexIncrementer = (IndexIncrementer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        indexIncrementer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IndexIncrementer(this.zoomInput, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CounterFlow counter;
        CounterFlow target = counter = this.zoomInput;
        // The counter must also implement CounterState or the cast throws ClassCastException; with
        // a current value of 4 the published value is 5.
        LiveTvUseCases.publish(((CounterState) counter).value() + 1, target);
        return Unit.INSTANCE;
    }
}
