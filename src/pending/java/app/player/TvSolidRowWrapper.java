/*
 * Recomposition callback that re-invokes SettingRows.sliderRow with the exact arguments captured
 * at construction, adjusting only the changed bits. The constructor stores its thirteen values in
 * order, and invoke forwards them in that same order along with the composer it receives.
 */
package app.player;

public final class TvSolidRowWrapper extends Lambda implements SuspendFunction2 {
   public final float fontSize;
   public final ActionCallback fontFamily;
   public final Chainable modifier;
   public final boolean enabled;
   public final Action interactionSource;
   public final RowColors colors;
   public final InteractionSource shape;
   public final int index;
   public final ComposableContent leadingContent;
   public final ComposableContent trailingContent;
   public final PaddingSpec paddingValues;
   public final int changed;
   public final int changedDefault;

   /**
    * Each parameter is stored in the field at the same position, whatever its name, and that
    * position is what sliderRow receives.
    */
   public TvSolidRowWrapper(float name, ActionCallback sourceSet, Chainable renderDescriptorWithFontSpec, boolean hashBuilder, Action channelItemList, RowColors includeDurationMs, InteractionSource subtitleIndices, int shaderCache, ComposableContent repeatBorder, ComposableContent repeatRadius, PaddingSpec borderThemeColor, int borderTextColor, int borderState) {
      super(2);
      this.fontSize = name;
      this.fontFamily = sourceSet;
      this.modifier = renderDescriptorWithFontSpec;
      this.enabled = hashBuilder;
      this.interactionSource = channelItemList;
      this.colors = includeDurationMs;
      this.shape = subtitleIndices;
      this.index = shaderCache;
      this.leadingContent = repeatBorder;
      this.trailingContent = repeatRadius;
      this.paddingValues = borderThemeColor;
      this.changed = borderTextColor;
      this.changedDefault = borderState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // Bit 1 is forced on in the stored changed bits before mixBits transforms them; the default
      // bits are transformed without it.
      int updatedChanged = TvConnectUi.mixBits(this.changed | 1);
      int updatedDefault = TvConnectUi.mixBits(this.changedDefault);
      SettingRows.sliderRow(this.fontSize, this.fontFamily, this.modifier, this.enabled, this.interactionSource, this.colors, this.shape, this.index, this.leadingContent, this.trailingContent, this.paddingValues, composer, updatedChanged, updatedDefault);
      return Unit.INSTANCE;
   }
}
