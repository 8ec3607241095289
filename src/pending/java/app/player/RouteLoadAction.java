/*
 * Wraps a single repository lookup as a two-argument suspend lambda: invoke builds a fresh copy
 * bound to the given continuation and runs it, and the body returns whatever the repository's
 * cacheStore holds for the request's playlist id.
 */
package app.player;

public final class RouteLoadAction extends SuspendLambdaBase implements SuspendFunction2 {
   public final IptvRepository repository;
   public final PlaylistProfile request;

   public RouteLoadAction(IptvRepository repository, PlaylistProfile request, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.request = request;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RouteLoadAction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RouteLoadAction(this.repository, this.request, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result is a failure, before any lookup happens.
      ResultKt.throwOnFailure(result);
      return this.repository.cacheStore.loadFor(this.request.playlistId);
   }
}
