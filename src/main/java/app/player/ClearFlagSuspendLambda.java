/*
 * Coroutine body that sets a boolean MutableState to false. create builds a fresh instance with
 * the same state for each continuation, and invoke runs that instance once.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ClearFlagSuspendLambda extends SuspendLambdaBase implements Callback2 {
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
        RegexPattern token = MainScreenKt.DEFAULTS;
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
