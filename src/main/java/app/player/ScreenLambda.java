/*
 * Two-argument callback that recomposes either the channel list or the player overlay, chosen by
 * kind, from one shared set of captured fields. The untyped fields content, option,
 * onChannelSelect and onBack are cast per branch. For kind 0, content is a List and the callbacks
 * are ActionCallbacks. Otherwise content is an ExoPlayer, option is a SubtitleParams and the
 * callbacks are Actions. If the captured objects do not match kind, invoke throws
 * ClassCastException.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ScreenLambda implements ActionCallback2 {

   public final int kind;
   public final Object content;
   public final ChannelItem channel;
   public final boolean isTv;
   public final Object option;
   public final Object onChannelSelect;
   public final Object onBack;
   public final Modifier modifier;
   public final int changed;

   public ScreenLambda(Object content, ChannelItem channel, boolean isTv, Object option, Object onChannelSelect, Object onBack, Modifier modifier, int changed, int kind) {
      this.kind = kind;
      this.content = content;
      this.channel = channel;
      this.isTv = isTv;
      this.option = option;
      this.onChannelSelect = onChannelSelect;
      this.onBack = onBack;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.kind) {
         case 0: {
            Composer composer = Composer.of(p1);
            ((Integer)p2).intValue();
            // The second argument must be an Integer here, not just any Number, or the cast
            // throws. Both branches force bit 0 of the captured flags on before mixing; for
            // example, 8 becomes 9.
            int mixed = NodeUpdater.mixBits(this.changed | 1);
            ActionCallback onBack = (ActionCallback)this.onBack;
            Modifier modifier = this.modifier;
            ChannelComposables.ChannelList((List)this.content, this.channel, this.isTv, (ActionCallback)this.option, (ActionCallback)this.onChannelSelect, onBack, modifier, composer, mixed);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = Composer.of(p1);
            ((Integer)p2).intValue();
            int mixed = NodeUpdater.mixBits(this.changed | 1);
            ExoPlayer player = (ExoPlayer)this.content;
            ChannelItem channel = this.channel;
            Action onBack = (Action)this.onBack;
            Modifier modifier = this.modifier;
            PlayerUi.PlayerOverlay(player, channel, this.isTv, (SubtitleParams)this.option, (Action)this.onChannelSelect, onBack, modifier, composer, mixed);
            return Unit.INSTANCE;
         }
      }
   }
}
