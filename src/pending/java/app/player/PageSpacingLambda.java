/*
 * Works out a height range for a block of text, counted in whole lines of a given style, and
 * returns it as a layout modifier inside a composition. It reads density, font resolver and locale
 * from composition locals, then resolves the style and the font. It measures the height of one
 * sample line and of two, and turns the requested line counts into pixel heights and then dp. Each
 * intermediate value is held in a remembered slot that is recomputed only when one of its inputs
 * has changed.
 */
package app.player;

public final class PageSpacingLambda extends Lambda implements ComposableContent {
    /**
     * Line count for the lower bound; the value 1 means no lower bound is applied.
     */
    public final int pageIndex;
    /**
     * Line count for the upper bound; Integer.MAX_VALUE means no upper bound is applied.
     */
    public final int pageCount;
    public final TextStyleSpec source;

    public PageSpacingLambda(int pageIndex, int pageCount, TextStyleSpec source) {
        super(3);
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.source = source;
    }

    @Override
    public final Object rowGap(Object obj, Object obj2, Object obj3) {
        Modifier modifierAdvance = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Every path below must reach endGroup exactly once so that the group opened here stays
        // balanced, which is why both branches close it.
        composer.startGroup(408240218);
        NalUtil.validateRange(pageIndex, pageCount);
        Modifier modifierM = ModifierCompanion.INSTANCE;
        // With the defaults (1 and MAX_VALUE) nothing is measured and the bare companion modifier
        // is returned, so no composition locals are consumed on that path.
        if (pageIndex != 1 || pageCount != Integer.MAX_VALUE) {
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            FontResolver fontResolver = (FontResolver) composer.consume(CompositionLocals.LocalFontResolver);
            TextLocale textLocale = (TextLocale) composer.consume(CompositionLocals.LocalTextLocale);
            boolean zChangedInstance = composer.changed(source) | composer.changed(textLocale);
            // The four rememberedValue reads take successive remembered slots, so their order must
            // stay the same between compositions; EMPTY marks a slot that has never been filled.
            Object next = composer.rememberedValue();
            if (zChangedInstance || next == Composer2.EMPTY) {
                next = TextStyleFactory.resolveStyle(source, textLocale);
                composer.updateRememberedValue(next);
            }
            TextStyleSpec spec = (TextStyleSpec) next;

            boolean zChangedFont = composer.changed(fontResolver) | composer.changed(spec);
            Object next2 = composer.rememberedValue();
            if (zChangedFont || next2 == Composer2.EMPTY) {
                SpanSpec resolved = spec.resolved;
                FontFamilySpec fontFamily = resolved.fontFamily;
                FontWeightSpec weight = resolved.fontWeight;
                // Missing style attributes fall back to FontWeightSpec.DEFAULT, style 0 and
                // synthesis 1 before the font is resolved.
                FontWeightSpec fontWeight = weight == null ? FontWeightSpec.DEFAULT : weight;
                FontStyleSpec style = resolved.fontStyle;
                int fontStyle = style != null ? style.value : 0;
                FontSynthesisSpec synthesis = resolved.fontSynthesis;
                int fontSynthesis = synthesis != null ? synthesis.value : 1;
                next2 = ((FontResolverImpl) fontResolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis);
                composer.updateRememberedValue(next2);
            }
            MutableState mutableState = (MutableState) next2;

            // Reading the font state's value makes the later measurements depend on it, so they
            // are redone once the font's value changes.
            Object fontValue = mutableState.getValue();
            boolean zChangedInstance2 = composer.changed(density) | composer.changed(fontResolver) | composer.changed(source) |
                    composer.changed(textLocale);
            boolean zChangedOne = composer.changed(fontValue) | zChangedInstance2;
            Object nextA = composer.rememberedValue();
            if (zChangedOne || nextA == Composer2.EMPTY) {
                // Height of a single sample line, taken from the low half of the packed size.
                nextA = (int) (TextMeasurer.measureHeight(
                        spec,
                        density,
                        fontResolver,
                        TextMeasurer.SAMPLE_TEXT,
                        1) & 0xffffffffL);
                composer.updateRememberedValue(nextA);
            }
            int used = ((Number) nextA).intValue();

            Object fontValue1 = mutableState.getValue();
            boolean zChangedInstance3 = composer.changed(density) | composer.changed(fontResolver);
            boolean zChangedTwo = composer.changed(source) | zChangedInstance3 | composer.changed(textLocale) |
                    composer.changed(fontValue1);
            Object nextB = composer.rememberedValue();
            if (zChangedTwo || nextB == Composer2.EMPTY) {
                String sampleText = TextMeasurer.SAMPLE_TEXT;
                // Height of two sample lines; the difference to one line is the line height.
                nextB = (int) (TextMeasurer.measureHeight(
                        spec,
                        density,
                        fontResolver,
                        sampleText + "\n" + sampleText,
                        2) & 0xffffffffL);
                composer.updateRememberedValue(nextB);
            }
            int used1 = ((Number) nextB).intValue();

            // One line costs used pixels and each further line adds used1 - used. For example,
            // with used 20 and used1 46 the line height is 26, so pageIndex 3 gives 26 * 2 + 20 =
            // 72 px and pageCount 5 gives 26 * 4 + 20 = 124 px.
            Integer numValueOf = pageIndex != 1
                    ? Integer.valueOf(((used1 - used) * (pageIndex - 1)) + used)
                    : null;
            Integer numValueOf2 = pageCount != Integer.MAX_VALUE
                    ? Integer.valueOf(((used1 - used) * (pageCount - 1)) + used)
                    : null;
            // Both pixel heights are converted to dp with the consumed density, and an absent
            // bound is passed as Float.NaN.
            modifierM = androidx.compose.foundation.layout.c.h(modifierM,
                    numValueOf != null
                            ? density.toDp(numValueOf.intValue())
                            : Float.NaN,
                    numValueOf2 != null
                            ? density.toDp(numValueOf2.intValue())
                            : Float.NaN);
            composer.endGroup(false);
        } else {
            composer.endGroup(false);
        }
        return modifierM;
    }
}
