/*
 * Runnable that runs a stored Action when it is run.
 */
package app.player;

public final class CompletionRunnable implements Runnable {
   public final int kind;
   public final Action callback;

   public CompletionRunnable(Action callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // Kind 0 and every other kind both call the callback, and the callback's return value is
      // discarded.
      switch (kind) {
         case 0:
            callback.execute();
            break;
         default:
            callback.execute();
      }

   }
}
