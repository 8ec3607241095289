/*
 * Two-argument suspend lambda whose only effect is to set a StateHolder4's value to null.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClearValueContinuation extends SuspendLambdaBase implements BinaryFunction {
    public final StateHolder4 $jumpStateHolder;

    public ClearValueContinuation(StateHolder4 stateHolder, Continuation continuation) {
        super(2, continuation);
        this.$jumpStateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke builds a fresh copy bound to the given continuation, runs its body with
        // UnitValue and returns UnitValue; every copy shares the same holder.
        ClearValueContinuation lambda = (ClearValueContinuation) create(coroutineScope, (Continuation) continuation);
        Unit unit = UnitValue.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearValueContinuation(this.$jumpStateHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the holder is touched, so the value is cleared only
        // on success.
        ResultChecks.throwOnFailure(obj);
        int suspendedMarker = CoroutineMarkers.SUSPENDED;
        this.$jumpStateHolder.setValue(null);
        return UnitValue.INSTANCE;
    }
}
