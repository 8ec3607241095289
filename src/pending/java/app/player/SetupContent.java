/*
 * Composable content that draws a setup panel from values captured at construction. On invoke it
 * ignores the changed bits. It hands the stored items, enabled and title flags, colors, timeout
 * and modifier to SizeOps.SetupPanel along with the composer.
 */
package app.player;

public final class SetupContent extends ArityLambda implements TwoArgFunction {
   public final SetupItems items;
   public final boolean enabled;
   public final SetupColors colors;
   public final boolean showTitle;
   public final long timeoutMs;
   public final Chainable modifier;
   public final int flags;

   public SetupContent(SetupItems items, boolean enabled, SetupColors colors, boolean showTitle, long timeoutMs, Chainable modifier, int flags) {
      super(2);
      this.items = items;
      this.enabled = enabled;
      this.colors = colors;
      this.showTitle = showTitle;
      this.timeoutMs = timeoutMs;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      ((Number)changedArg).intValue();
      SetupItems items = this.items;
      boolean enabled = this.enabled;
      SetupColors colors = this.colors;
      boolean showTitle = this.showTitle;
      long timeoutMs = this.timeoutMs;
      Chainable modifier = this.modifier;
      // The lowest bit of the stored flags is forced on before TvConnectUi.mixBits, so the panel
      // always gets a value computed with that bit set.
      var mixBits = TvConnectUi.mixBits(this.flags | 1);
      // Arguments go in constructor order, with the composer and the mixed flags last.
      SizeOps.SetupPanel(items, enabled, colors, showTitle, timeoutMs, modifier, composer, mixBits);
      return UnitResult.VALUE;
   }
}
