/*
 * Defers a call to SliderControls.slider. The constructor captures every argument. invoke forwards
 * them with whatever composer it is given, changing only the change flags, which get bit 0 set and
 * then pass through TvConnectUi.mixBits.
 */
package app.player;

public final class BackupSectionBody extends Lambda implements SuspendFunction2 {
   public final float $elevation;
   public final ActionCallback $modifier;
   public final Chainable $shape;
   public final boolean $selected;
   public final ValueRange $colors;
   public final int $index;
   public final Action $onClick;
   public final SliderStyle $interactionSource;
   public final InteractionSource $textStyle;
   public final int $$changed;
   public final int $$default;

   /**
    * changed becomes the change flags and changed1 the default mask. The other nine arguments keep
    * the order the slider call expects.
    */
   public BackupSectionBody(float elevation, ActionCallback modifier, Chainable shape, boolean selected, ValueRange colors, int index, Action onClick, SliderStyle interactionSource, InteractionSource textStyle, int changed, int changed1) {
      super(2);
      this.$elevation = elevation;
      this.$modifier = modifier;
      this.$shape = shape;
      this.$selected = selected;
      this.$colors = colors;
      this.$index = index;
      this.$onClick = onClick;
      this.$interactionSource = interactionSource;
      this.$textStyle = textStyle;
      this.$$changed = changed;
      this.$$default = changed1;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      float elevation = this.$elevation;
      ActionCallback modifier = this.$modifier;
      Chainable shape = this.$shape;
      boolean selected = this.$selected;
      ValueRange colors = this.$colors;
      int index = this.$index;
      Action onClick = this.$onClick;
      // Bit 0 is forced on before mixing, so 0 becomes 1 and 6 becomes 7 before mixBits runs. The
      // default mask passes through untouched.
      int updatedChanged = TvConnectUi.mixBits(this.$$changed | 1);
      int defaults = this.$$default;
      SliderControls.slider(elevation, modifier, shape, selected, colors, index, onClick, this.$interactionSource, this.$textStyle, $composer, updatedChanged, defaults);
      return Unit.INSTANCE;
   }
}
