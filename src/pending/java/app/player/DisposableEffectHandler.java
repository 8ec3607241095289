/*
 * Runs one cleanup routine, chosen by kind, over a single shared MutableValue. Kinds 0 and 1
 * cancel the stored CancellableTask, if there is one, and then set the state to null. Every other
 * kind takes the stored MediaPlayer, clears the state, then stops the player if it is playing and
 * releases it.
 */
package app.player;

import android.media.MediaPlayer;

public final class DisposableEffectHandler implements Iu {
   public final int kind;
   public final MutableValue state;

   public DisposableEffectHandler(int kind, MutableValue state) {
      this.kind = kind;
      this.state = state;
   }

   /**
    * Always uses kind 2, the MediaPlayer cleanup; the scope argument is not stored.
    */
   public DisposableEffectHandler(DisposeScope scope, MutableValue state) {
      this.kind = 2;
      this.state = state;
   }

   @Override
   public final void a() {
      switch (this.kind) {
         case 0:
            MutableValue jobState = this.state;
            CancellableTask task = (CancellableTask) jobState.getValue();
            // An empty state, meaning no task was ever started, is tolerated; the state is still
            // reset to null.
            if (task != null) {
               task.cancel(null);
            }
            jobState.setValue(null);
            return;
         case 1:
            MutableValue jobState2 = this.state;
            CancellableTask task2 = (CancellableTask) jobState2.getValue();
            if (task2 != null) {
               task2.cancel(null);
            }
            jobState2.setValue(null);
            return;
         default:
            MutableValue playerState = this.state;
            MediaPlayer mediaPlayer = (MediaPlayer) playerState.getValue();
            // The state is cleared before stop and release, so it no longer holds the player even
            // when either call throws.
            playerState.setValue(null);
            if (mediaPlayer != null) {
               try {
                  if (mediaPlayer.isPlaying()) {
                     mediaPlayer.stop();
                  }
                  mediaPlayer.release();
                  return;
               } catch (Throwable th) {
                  // Any Throwable from stop or release is passed to O20.h and not rethrown.
                  O20.h(th);
                  return;
               }
            }
            return;
      }
   }
}
