/*
 * Builds layout constraints whose third component is derived from measured text. On first use two
 * samples are measured with measuredStyle and the two caches. widthBase stores the first sample's
 * height, and widthStep stores the second's height minus the first's. NaN in either field means
 * they have not been measured yet, so the measuring happens once per instance.
 */
package app.player;

public final class TextMeasureCache {
    public final Density density;
    public final TextStyleSpec fontFamilyResolver;
    public final TextStyleCache textStyleCache;
    public final TextLayoutCache textLayoutCache;
    public final TextStyleSpec measuredStyle;
    public float widthStep;
    public float widthBase;
    public static TextMeasureCache instance;

    public TextMeasureCache(Density density, TextStyleSpec fontFamilyResolver, TextStyleCache textStyleCache, TextLayoutCache textLayoutCache) {
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.textStyleCache = textStyleCache;
        this.textLayoutCache = textLayoutCache;
        // The style is resolved once from the resolver and density given here, so a later change
        // to either needs a new instance.
        this.measuredStyle = StyleResolver.resolve(fontFamilyResolver, density);
        float f = Float.NaN;
        this.widthStep = f;
        this.widthBase = f;
    }

    public final long offsetForIndex(int i, long j) {
        float f;
        float f2 = this.widthBase;
        float f3 = this.widthStep;
        // measure the two samples once and cache the base value and the step between them
        if (Float.isNaN(f2) || Float.isNaN(f3)) {
            f2 = ResultKt.measure(TextSamples.SAMPLE_ONE, this.measuredStyle, ScopeRunner.minConstraints(0, 0, 15), this.textStyleCache, this.textLayoutCache, null, 1, 96).getHeight();
            f = f2;
            f3 = ResultKt.measure(TextSamples.SAMPLE_TWO, this.measuredStyle, ScopeRunner.minConstraints(0, 0, 15), this.textStyleCache, this.textLayoutCache, null, 2, 96).getHeight() - f;
            this.widthBase = f2;
            this.widthStep = f3;
        }
        if (i != 1) {
            // Example: base 20, step 16, i = 3 gives round(16 * 2 + 20) = 52. The result is then
            // clamped to the range 0 to maxValue(j).
            int round = Math.round((f3 * (float) (i - 1)) + f2);
            if (round < 0) {
                round = 0;
            }
            int lb = ConstraintBits.maxValue(j);
            if (round > lb) {
                round = lb;
            }
            i = round;
        } else {
            // For i equal to 1, the measured base is not used; the value comes from
            // lastLineOffset(j) instead.
            i = ConstraintBits.lastLineOffset(j);
        }
        int lb = ConstraintBits.maxValue(j);
        // Width and height are carried over from j unchanged, and maxValue(j) becomes the new
        // upper bound.
        return ScopeRunner.createConstraints(ConstraintBits.widthOf(j), ConstraintBits.heightOf(j), i, lb);
    }
}
