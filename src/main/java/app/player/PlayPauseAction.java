/*
 * Toggles playback on the given player, pausing it when it is playing and starting it otherwise.
 * The kind chosen at construction has no effect, since every case runs the same toggle.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayPauseAction implements Action {
   public final int kind;
   public final ExoPlayer player;

   public PlayPauseAction(ExoPlayer player, int kind) {
      this.kind = kind;
      this.player = player;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 to 6 and the default branch are identical, so any int kind behaves the same.
      switch (kind) {
         case 0:
            ExoPlayer player = this.player;
            // Only the current isPlaying answer decides which call is made, so two quick runs
            // pause and then play again.
            if (player.isPlaying()) {
               player.pause();
            } else {
               player.play();
            }
            break;
         case 1:
            player = this.player;
            if (player.isPlaying()) {
               player.pause();
            } else {
               player.play();
            }
            break;
         case 2:
            player = this.player;
            if (player.isPlaying()) {
               player.pause();
            } else {
               player.play();
            }
            break;
         case 3:
            player = this.player;
            if (player.isPlaying()) {
               player.pause();
            } else {
               player.play();
            }
            break;
         case 4:
            player = this.player;
            if (player.isPlaying()) {
               player.pause();
            } else {
               player.play();
            }
            break;
         case 5:
            player = this.player;
            if (player.isPlaying()) {
               player.pause();
            } else {
               player.play();
            }
            break;
         case 6:
            player = this.player;
            if (player.isPlaying()) {
               player.pause();
            } else {
               player.play();
            }
            break;
         default:
            player = this.player;
            if (player.isPlaying()) {
               player.pause();
            } else {
               player.play();
            }
      }

      // Returns UnitResult.VALUE for every kind.
      return UnitResult.VALUE;
   }
}
