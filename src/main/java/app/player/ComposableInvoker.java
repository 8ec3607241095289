/*
 * Recomposition entry that calls MatchScreenUtils.MatchCard again with the arguments captured from
 * the earlier call plus the composer it is handed. The incoming change argument is only cast to
 * Integer and otherwise ignored; the flags passed on are derived from the stored changedBits
 * instead, so each call with the same composer passes MatchCard the same values.
 */
package app.player;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableInvoker implements SuspendFunction2 {
   public final Modifier painter;
   public final boolean force;
   public final int changed1;
   public final SportsEventItem style;
   public final Function0 onClick;
   public final boolean enabledFlag;
   public final boolean skipping;
   public final long color;
   public final int changed2;
   public final int changed;
   public final int changedBits;

   public ComposableInvoker(SportsEventItem style, int changed, int changed1, int changed2, boolean skipping, boolean force, Function0 onClick, Modifier painter, long color, boolean enabledFlag, int changedBits) {
      this.style = style;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
      this.skipping = skipping;
      this.force = force;
      this.onClick = onClick;
      this.painter = painter;
      this.color = color;
      this.enabledFlag = enabledFlag;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = Composer.of(composerArg);
      ((Integer)changedArg).getClass();
      // Bit 0 is set on the stored changedBits before they go through mixBits, and the result
      // becomes MatchCard's last argument.
      int updatedFlags = TvConnectUi.mixBits(this.changedBits | 1);
      SportsEventItem style = this.style;
      long color = this.color;
      boolean enabledFlag = this.enabledFlag;
      MatchScreenUtils.MatchCard(style, this.changed, this.changed1, this.changed2, this.skipping, this.force, this.onClick, this.painter, color, enabledFlag, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
