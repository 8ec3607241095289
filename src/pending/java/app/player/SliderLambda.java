/*
 * Two-argument callback that redraws the slider. invoke casts its first argument to the Composer
 * and unboxes and discards the second. It then calls draw on the captured SliderScope with the
 * captured modifier, both float positions, the colors and positionUs.
 */
package app.player;

public final class SliderLambda extends LambdaBase implements ActionCallback2 {

   public final SliderScope this$0;
   public final Chainable $modifier;
   public final float $currentMs;
   public final float $currentPositionMs;
   public final SliderColors $effectivePip;
   public final long $positionUs;
   /** Change flags passed on to the composable. */
   public final int $inPip;

   public SliderLambda(SliderScope scope, Chainable modifier, float currentMs, float currentPositionMs, SliderColors effectivePip, long positionUs, int inPip) {
      super(2);
      this.this$0 = scope;
      this.$modifier = modifier;
      this.$currentMs = currentMs;
      this.$currentPositionMs = currentPositionMs;
      this.$effectivePip = effectivePip;
      this.$positionUs = positionUs;
      this.$inPip = inPip;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Number)p2).intValue();
      // OR-ing in 1 sets bit 0 before mixing, so flags 4 become 5 while odd flags pass into
      // mixBits unchanged.
      int changed = NodeUpdater.mixBits(this.$inPip | 1);
      float currentMs = this.$currentMs;
      float currentPositionMs = this.$currentPositionMs;
      this.this$0.draw(this.$modifier, currentMs, currentPositionMs, this.$effectivePip, this.$positionUs, composer, changed);
      return Unit.INSTANCE;
   }
}
