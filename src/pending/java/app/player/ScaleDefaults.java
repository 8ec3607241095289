/*
 * Supplies shared scale modifier defaults and rememberScale, which returns a modifier for a
 * bounded flag and a radius. When animationsEnabledLocal provides true, a PlatformScaleModifier is
 * kept in the composer's remembered slot and rebuilt only when an argument changes. Otherwise
 * shared immutable instances are returned.
 */
package app.player;

public abstract class ScaleDefaults {
    public static final ProvidedLocal animationsEnabledLocal = new ProvidedLocal(TextStyleDefaults.BASE);
    public static final StyleHolder styleDefaults = new StyleHolder(TextStyleDefaults.DEFAULT, ColorDefaults.DEFAULT);
    public static final ScaleModifierImpl enabledScale = new ScaleModifierImpl(true, Float.NaN, ColorValue.UNSPECIFIED);
    public static final ScaleModifierImpl disabledScale = new ScaleModifierImpl(false, Float.NaN, ColorValue.UNSPECIFIED);

    /**
     * Bit 1 of defaults resets bounded to true and bit 2 resets radius to NaN. Every path runs
     * between startGroup and endGroup, which must stay paired.
     */
    public static final ScaleModifier rememberScale(boolean bounded, float radius, ComposerState composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            bounded = true;
        }
        if ((defaults & 2) != 0) {
            radius = Float.NaN;
        }
        long color = ColorValue.UNSPECIFIED;
        composer.startGroup(-1280632857);
        ScaleModifier result;
        if ((Boolean) composer.consume(ScaleDefaults.animationsEnabledLocal)) {
            CompositionLocalKey localConfig = ScaleCompositionLocals.LOCAL_CONFIG;
            // The colour is passed to the modifier as a remembered state holder, not as a raw
            // value.
            StateHolder4 colorState = StateHelpers.rememberUpdated(new ColorValue(color), composer);
            // recreate the remembered modifier when either argument changed
            boolean invalid = ((((changed & 14) ^ 6) > 4 && composer.changed(bounded)) || (changed & 6) == 4)
                    | ((((changed & 112) ^ 48) > 32 && composer.changed(radius)) || (changed & 48) == 32);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == SlotMarker.EMPTY) {
                remembered = new PlatformScaleModifier(bounded, radius, colorState);
                composer.updateRememberedValue(remembered);
            }
            result = (PlatformScaleModifier) remembered;
        } else {
            // With the default NaN radius, one of the two shared constants is returned and nothing
            // is allocated; any other radius creates a new ScaleModifierImpl on every call.
            result = FloatUnits.areEqual(radius, Float.NaN) && ColorValue.areEqual(color, color)
                    ? (bounded ? enabledScale : disabledScale)
                    : new ScaleModifierImpl(bounded, radius, color);
        }
        composer.endGroup(false);
        return result;
    }
}
