/*
 * Handles a ten-second skip on the player: kind 0 jumps back and any other kind jumps forward. The
 * jump runs only when the action is enabled and none of the three guard states is set. It then
 * seeks, records the new position in focusState, shows "-10s" or "+10s" through label, and raises
 * the timeState counter by one.
 */
package app.player;

import androidx.compose.ui.geometry.Offset;
import androidx.media3.exoplayer.ExoPlayer;

public final class SeekJumpAction implements ActionCallback {
   public final int kind;
   public final boolean enabled;
   public final ExoPlayer player;
   public final StateHolder4 playing;
   public final StateHolder4 buffering;
   public final StateHolder4 ended;
   public final Clock2 focusState;
   public final StateHolder4 label;
   public final CounterFlow timeState;

   public SeekJumpAction(boolean enabled, ExoPlayer player, StateHolder4 playing, StateHolder4 buffering, StateHolder4 ended, Clock2 focusState, StateHolder4 label, CounterFlow timeState, int kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.player = player;
      this.playing = playing;
      this.buffering = buffering;
      this.ended = ended;
      this.focusState = focusState;
      this.label = label;
      this.timeState = timeState;
   }

   @Override
   public Object invoke(Object arg) {
      switch (kind) {
         case 0:
            Offset offset = (Offset)arg;
            // Nothing happens unless enabled is true and PlayerUi.isBuffering, isLoading and
            // isEnabled all return false for their states.
            if (this.enabled && !PlayerUi.isBuffering(playing) && !PlayerUi.isLoading(buffering) && !PlayerUi.isEnabled(ended)) {
               PlayerEngine engine = PlayerEngine.of(this.player);
               // Clamped at zero: at position 4000 the target is max(-6000, 0) = 0, and at 25000
               // it is 15000.
               long target = UiHelpers.maxLong(engine.currentPosition() - 10000L, 0L);
               engine.seekTo(5, target);
               PlayerUi.setPosition(this.focusState, target);
               this.label.setValue("-10s");
               CounterFlow counter = this.timeState;
               // The counter rises on every jump, so repeated presses that show the same label
               // still produce a new value.
               PlayerUi.setIndex(((CounterValue)counter).getCount() + 1, counter);
            }

            return UnitResult.VALUE;
         default:
            offset = (Offset)arg;
            if (this.enabled && !PlayerUi.isBuffering(playing) && !PlayerUi.isLoading(buffering) && !PlayerUi.isEnabled(ended)) {
               PlayerEngine engine = PlayerEngine.of(this.player);
               long duration = engine.duration();
               Long knownDuration = duration;
               // A duration of zero or below counts as unknown, and the forward jump is then
               // bounded only by Long.MAX_VALUE.
               if (duration <= 0L) {
                  knownDuration = null;
               }

               long limit = knownDuration != null ? knownDuration.longValue() : Long.MAX_VALUE;
               // With position 55000 and duration 60000 the target is min(65000, 60000) = 60000;
               // without a known duration it is the position plus 10000.
               long target = UiHelpers.minLong(engine.currentPosition() + 10000L, limit);
               engine.seekTo(5, target);
               PlayerUi.setPosition(this.focusState, target);
               this.label.setValue("+10s");
               CounterFlow counter = this.timeState;
               PlayerUi.setIndex(((CounterValue)counter).getCount() + 1, counter);
            }

            return UnitResult.VALUE;
      }
   }
}
