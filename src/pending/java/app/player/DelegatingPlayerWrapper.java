/*
 * Wraps a Continuation so that results pass straight to the delegate while getHolder reports the
 * context given at construction. duplicate exposes the delegate only when it is itself Duplicable,
 * and otherwise returns null.
 */
package app.player;

public final class DelegatingPlayerWrapper implements Continuation, Duplicable {
   public final Continuation delegate;
   public final CoroutineContext holder;


   public DelegatingPlayerWrapper(Continuation delegate, CoroutineContext holder) {
      this.delegate = delegate;
      this.holder = holder;
   }

   @Override
   public Duplicable duplicate() {
      Continuation inner = this.delegate;
      Duplicable result;
      if(inner instanceof Duplicable) {
         result = (Duplicable)inner;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public CoroutineContext getHolder() {
      return this.holder;
   }

   @Override
   public void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
