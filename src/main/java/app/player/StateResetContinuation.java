/*
 * Coroutine body that clears a StateHolder4 by setting its value to null, then completes with
 * Unit. create builds a fresh instance bound to the same state and the given continuation, and
 * invoke runs that new instance rather than this one, after throwOnFailure rethrows any failure
 * carried in the result.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class StateResetContinuation extends SuspendLambdaBase implements SuspendFunction2 {
   public final StateHolder4 state;

   public StateResetContinuation(StateHolder4 state, Continuation continuation) {
      super(2, continuation);
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new StateResetContinuation(this.state, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((StateResetContinuation)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      int noneIndex = SettingsScreenKt.INDEX_NONE;
      this.state.setValue(null);
      return Unit.INSTANCE;
   }
}
