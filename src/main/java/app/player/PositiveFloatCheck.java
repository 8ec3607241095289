/*
 * Suspend predicate that answers whether a number, taken as a float, is greater than zero; invoke
 * builds a fresh instance holding the value and runs its body at once.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PositiveFloatCheck extends SuspendLambdaBase implements SuspendFunction2 {
    public float value;

    public PositiveFloatCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float fFloatValue = ((Number) obj).floatValue();
        Continuation continuation = (Continuation) obj2;
        return ((PositiveFloatCheck) create(fFloatValue, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PositiveFloatCheck positiveFloatCheck = new PositiveFloatCheck(2, continuation);
        positiveFloatCheck.value = ((Number) obj).floatValue();
        return positiveFloatCheck;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Zero, negatives and NaN all yield false; the result is returned boxed as a Boolean.
        return value > 0.0F;
    }
}
