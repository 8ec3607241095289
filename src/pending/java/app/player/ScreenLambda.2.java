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

public final class ScreenLambda2 implements ActionCallback2 {

   public final int kind;
   public final Object content;
   public final ChannelItem channel;
   public final boolean isTv;
   public final Object option;
   public final CoroutineEngine onChannelSelect;
   public final CoroutineEngine onBack;
   public final Chainable modifier;
   public final int changed;

   public ScreenLambda2(Object content, ChannelItem channel, boolean isTv, Object option, CoroutineEngine onChannelSelect, CoroutineEngine onBack, Chainable modifier, int changed, int kind) {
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
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            // The second argument must be an Integer here, not just any Number, or the cast
            // throws. Both branches force bit 0 of the captured flags on before mixing; for
            // example, 8 becomes 9.
            int mixed = NodeUpdater.mixBits(this.changed | 1);
            ActionCallback onBack = (ActionCallback)this.onBack;
            Chainable modifier = this.modifier;
            ChannelListUi.ChannelList((List)this.content, this.channel, this.isTv, (ActionCallback)this.option, (ActionCallback)this.onChannelSelect, onBack, modifier, composer, mixed);
            return Unit.INSTANCE;
         }
         // default (the mini-player): in src/main/java/app/player/ScreenLambda.java
      }
   }
}
