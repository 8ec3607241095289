/*
 * Coroutine body that marks a FlagState as reset and then completes its signal with null. reset is
 * written before complete so anything woken by the signal already sees it set; create and invoke
 * build a fresh instance bound to the same state before running it.
 */
package app.player;

public final class ResetFlagContinuation extends SuspendLambdaBase implements SuspendFunction2 {
   public final FlagState state;

   public ResetFlagContinuation(FlagState state, Continuation continuation) {
      super(2, continuation);
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ResetFlagContinuation(this.state, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ResetFlagContinuation)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      FlagState state = this.state;
      state.reset = true;
      state.signal.complete(null);
      return Unit.INSTANCE;
   }
}
