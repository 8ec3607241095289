/*
 * Captures every argument of CompositeKeys.render so the call can be replayed from a composer
 * callback. invoke ignores its second argument, adjusts the two flag fields and forwards all
 * captured values in the constructor's order. The constructor's parameter names differ from the
 * field names, so any new argument must be placed at the matching position in the constructor, the
 * field list and the render call.
 */
package app.player;

public final class ContentRenderer extends Lambda
        implements BiCallback {
    public final /* synthetic */ ColorSpec $colorSpec;
    public final /* synthetic */ ComposableContent $content;
    public final /* synthetic */ int $changed;
    public final /* synthetic */ boolean $clickable;
    public final /* synthetic */ int $columnCount;
    public final /* synthetic */ ListConfig $config;
    public final /* synthetic */ int $defaultFlags;
    public final /* synthetic */ ImeOptions $imeOptions;
    public final /* synthetic */ ImageLoaderHolder $imageLoader;
    public final /* synthetic */ InteractionSource $interactionSource;
    public final /* synthetic */ ListState $listState;
    public final /* synthetic */ Chainable $modifier;
    public final /* synthetic */ ActionCallback $onPrimary;
    public final /* synthetic */ ActionCallback $onSecondary;
    public final /* synthetic */ int $rowCount;
    public final /* synthetic */ boolean $selectable;
    public final /* synthetic */ TextStyleSpec $textStyle;
    public final /* synthetic */ boolean $wide;

    /**
     * Arguments map by position: sheetState to $listState, typography to $textStyle, colors to
     * $colorSpec, shapes to $imageLoader, and glassConfig to $config. Likewise z goes to $wide, z2
     * to $clickable and z3 to $selectable. i and i2 go to the column and row counts, and i3 and i4
     * to the two flag fields.
     */
    public ContentRenderer(ListState sheetState, ActionCallback onPrimary, Chainable modifier, TextStyleSpec typography, ColorSpec colors,
                           ActionCallback onSecondary, InteractionSource mutableInteractionSource, ImageLoaderHolder shapes, boolean z,
                           int i, int i2, ImeOptions imeOptions, ListConfig glassConfig, boolean z2,
                           boolean z3, ComposableContent content, int i3, int i4) {
        super(2);
        this.$listState = sheetState;
        this.$onPrimary = onPrimary;
        this.$modifier = modifier;
        this.$textStyle = typography;
        this.$colorSpec = colors;
        this.$onSecondary = onSecondary;
        this.$interactionSource = mutableInteractionSource;
        this.$imageLoader = shapes;
        this.$wide = z;
        this.$columnCount = i;
        this.$rowCount = i2;
        this.$imeOptions = imeOptions;
        this.$config = glassConfig;
        this.$clickable = z2;
        this.$selectable = z3;
        this.$content = content;
        this.$changed = i3;
        this.$defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only $changed gets its low bit set before mixBits; $defaultFlags goes through mixBits
        // unchanged.
        int mixBits = NameCorrectorKt.mixBits(this.$changed | 1);
        int mixBits2 = NameCorrectorKt.mixBits(this.$defaultFlags);
        ListState sheetState = this.$listState;
        ActionCallback onPrimary = this.$onPrimary;
        Chainable modifier = this.$modifier;
        TextStyleSpec typography = this.$textStyle;
        ColorSpec colors = this.$colorSpec;
        ActionCallback onSecondary = this.$onSecondary;
        InteractionSource mutableInteractionSource = this.$interactionSource;
        ImageLoaderHolder shapes = this.$imageLoader;
        boolean z = this.$wide;
        int i = this.$columnCount;
        int i2 = this.$rowCount;
        ImeOptions imeOptions = this.$imeOptions;
        ListConfig glassConfig = this.$config;
        boolean z2 = this.$clickable;
        boolean z3 = this.$selectable;
        ComposableContent content = this.$content;
        // The composer goes after content and before the two mixed flag values.
        CompositeKeys.render(sheetState, onPrimary, modifier, typography, colors, onSecondary, mutableInteractionSource, shapes, z, i, i2, imeOptions, glassConfig, z2, z3, content, composer, mixBits, mixBits2);
        return Unit.a;
    }
}
