/*
 * Draws an overlay inside AnimatedVisibility: a full-width rounded panel on 84% black holding a
 * row. The row has a column with the formatted delay and an optional signed seconds offset,
 * followed by a strip drawn with a remembered DelayCallback. Each layout node is emitted by hand
 * through the composer, so the open and close calls must stay paired in the order shown. Compact
 * mode shrinks both fonts and the strip.
 */
package app.player;

public final class SkipLabelContent implements ComposableContent {

    public final boolean compact;
    public final long delayMillis;
    public final AppColors style;
    public final int count;

    public SkipLabelContent(boolean compact, long delayMillis, AppColors style, int count) {
        this.compact = compact;
        this.delayMillis = delayMillis;
        this.style = style;
        this.count = count;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        VisibilityScope visibilityScope = (VisibilityScope) scope;
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        Intrinsics.l(visibilityScope, "$this$AnimatedVisibility");

        ModifierCompanion m1 = ModifierCompanion.INSTANCE;
        Modifier mb = CategoryUtils.withGraphicsLayer(androidx.compose.foundation.layout.c.e(m1, 1.0f), Dp.a(14));
        Modifier backgroundMod = androidx.compose.foundation.a.b(mb, Color2.withAlpha(0.84f, Color2.BLACK), CornerRadius.l);

        Modifier textPadding = androidx.compose.foundation.layout.a.l(backgroundMod, 12, 8);
        RowPlacement rowPlacement = ColumnLayoutFactory.create(Arrangement2.spacedBy(5), Alignments.ROW_ALIGNMENT, composer2, 54);
        int compositeKeyHash = composer2.P;
        CompositionLocalMap compositionLocalMap = composer2.m();
        Modifier sv = CornerRadius.D(composer2, textPadding);
        ComposableBlocks.COMPANION.getClass();
        NodeConstructor clipNode = NodeSetters.CONSTRUCTOR;
        // While the composer is inserting, a new node is created; otherwise the existing node is
        // reused, and each setter below runs only when its value changed.
        composer2.X();
        if (composer2.O) {
            composer2.l(clipNode);
        } else {
            composer2.g0();
        }

        ContextFold contextFold = NodeSetters.SET_MEASURE_POLICY;
        TvConnectUi.updateIfChanged(rowPlacement, composer2, contextFold);
        ContextFold contextFold2 = NodeSetters.SET_LOCALS;
        TvConnectUi.updateIfChanged(compositionLocalMap, composer2, contextFold2);
        ContextFold contextFold3 = NodeSetters.SET_KEY_HASH;
        // The composite key hash is applied when inserting or when the stored slot value differs
        // from the current hash.
        if (composer2.O || !Intrinsics.d(composer2.K(), Integer.valueOf(compositeKeyHash))) {
            ComposerRecreate.applyKeyHash(compositeKeyHash, composer2, compositeKeyHash, contextFold3);
        }
        ContextFold contextFold4 = NodeSetters.SET_MODIFIER;
        TvConnectUi.updateIfChanged(sv, composer2, contextFold4);

        HorizontalAlignment group = Alignments.COLUMN_ALIGNMENT;
        MeasurePolicy measurePolicy = ConstraintsKt.b(Arrangement2.spacedBy(8), group, composer2, 54);
        int compositeKeyHash2 = composer2.P;
        CompositionLocalMap compositionLocalMap2 = composer2.m();
        Modifier sv2 = CornerRadius.D(composer2, m1);
        // Same node sequence as the row, this time for the inner column with 8 units between its
        // texts.
        composer2.X();
        if (composer2.O) {
            composer2.l(clipNode);
        } else {
            composer2.g0();
        }
        TvConnectUi.updateIfChanged(measurePolicy, composer2, contextFold);
        TvConnectUi.updateIfChanged(compositionLocalMap2, composer2, contextFold2);
        if (composer2.O || !Intrinsics.d(composer2.K(), Integer.valueOf(compositeKeyHash2))) {
            ComposerRecreate.applyKeyHash(compositeKeyHash2, composer2, compositeKeyHash2, contextFold3);
        }
        TvConnectUi.updateIfChanged(sv2, composer2, contextFold4);

        // Delay display text
        long delayMillis = this.delayMillis;
        String delayText = PlayerUtils.formatTime(delayMillis);
        long white = Color2.WHITE;
        long fontSize = !this.compact ? TextUnits.sp(17) : TextUnits.sp(14);
        FontWeight bold = FontWeight.x;
        Text.render(delayText, null, white, fontSize, null,
                bold, null, 0L, null,
                null, 0L, 0, false, 0, 0,
                null, null, composer2, 196992, 0, 131026);

        // Offset text
        composer2.T(-1036529158);
        AppColors amber = this.style;
        int offset = this.count;
        // A zero count shows no offset text. Positive counts are wrapped in "+" and "s"; negative
        // counts get only the "s" suffix, since the number carries its own sign.
        if (offset != 0) {
            String offsetText;
            if (offset > 0) {
                offsetText = HashMixKt.surround(offset, "+", "s");
            } else {
                offsetText = ComposerRecreate.withSuffix(offset, "s");
            }
            long compactFontSize = this.compact ? TextUnits.sp(11) : TextUnits.sp(12);
            Text.render(offsetText, null, amber.highlight,
                    compactFontSize, null,
                    FontWeight.x, null, 0L, null,
                    null, 0L, 0, false, 0,
                    0, null, null,
                    composer2, 196608, 0, 131026);
        }
        // Closes the offset group and then the column node; the later p(true) closes the row.
        composer2.p(false);
        composer2.p(true);

        // The strip is 24 units tall normally and 18 when compact.
        float seekSize = !this.compact ? 24 : 18;
        Modifier sizeMod = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(m1, 1.0f), seekSize);
        composer2.T(-741911164);
        boolean changedDelay = composer2.e(delayMillis);
        boolean changedStyle = composer2.f(amber);
        Object callback = composer2.K();
        // The stored callback is reused across recompositions and rebuilt only when delayMillis or
        // style changed, or when nothing has been stored yet.
        if (changedDelay || changedStyle || callback == ComposerDefaults.EMPTY) {
            callback = new DelayCallback(delayMillis, amber);
            composer2.d0(callback);
        }
        ActionCallback seekCallback = (ActionCallback) callback;
        composer2.p(false);
        ColorFactory.draw(sizeMod, seekCallback, composer2, 0);
        composer2.p(true);

        return Unit.a;
    }
}
