/*
 * Immutable set of sixteen theme colors stored as long values. equals compares every color with
 * Color2.same, and hashCode folds all sixteen into one int. No toString is defined, so printing an
 * instance gives Object's default text.
 */
package app.player;

/**
 * Theme colors for the app.
 */
public final class ThemeColors {
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long tertiary;
    public final long onTertiary;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long error;
    public final long onError;
    public final long outline;
    public final long scrim;
    public final long inverseSurface;
    public final long inverseOnSurface;

    /**
     * Parameter order differs from field order: surface and onSurface come before background and
     * onBackground, so positional callers must follow this signature, not the field list.
     */
    public ThemeColors(long primary, long onPrimary, long secondary, long onSecondary, long tertiary, long onTertiary, long surface, long onSurface, long background, long onBackground, long error, long onError, long outline, long scrim, long inverseSurface, long inverseOnSurface) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.background = background;
        this.onBackground = onBackground;
        this.error = error;
        this.onError = onError;
        this.outline = outline;
        this.scrim = scrim;
        this.inverseSurface = inverseSurface;
        this.inverseOnSurface = inverseOnSurface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ThemeColors)) return false;
        ThemeColors other = (ThemeColors) obj;
        // All sixteen colors must match for equality, and the first difference returns false.
        if (!Color2.same(this.primary, other.primary)) return false;
        if (!Color2.same(this.onPrimary, other.onPrimary)) return false;
        if (!Color2.same(this.secondary, other.secondary)) return false;
        if (!Color2.same(this.onSecondary, other.onSecondary)) return false;
        if (!Color2.same(this.tertiary, other.tertiary)) return false;
        if (!Color2.same(this.onTertiary, other.onTertiary)) return false;
        if (!Color2.same(this.surface, other.surface)) return false;
        if (!Color2.same(this.onSurface, other.onSurface)) return false;
        if (!Color2.same(this.background, other.background)) return false;
        if (!Color2.same(this.onBackground, other.onBackground)) return false;
        if (!Color2.same(this.error, other.error)) return false;
        if (!Color2.same(this.onError, other.onError)) return false;
        if (!Color2.same(this.outline, other.outline)) return false;
        if (!Color2.same(this.scrim, other.scrim)) return false;
        if (!Color2.same(this.inverseSurface, other.inverseSurface)) return false;
        if (!Color2.same(this.inverseOnSurface, other.inverseOnSurface)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = Color2.seed;
        // The seed starts as primary's hash times 31; for example, primary 5L hashes to 5 and
        // gives 155. Each mix call then adds one more color in the constructor's order.
        int result = Long.hashCode(this.primary) * 31;
        result = HashMixKt.mix(result, this.onPrimary, 31);
        result = HashMixKt.mix(result, this.secondary, 31);
        result = HashMixKt.mix(result, this.onSecondary, 31);
        result = HashMixKt.mix(result, this.tertiary, 31);
        result = HashMixKt.mix(result, this.onTertiary, 31);
        result = HashMixKt.mix(result, this.surface, 31);
        result = HashMixKt.mix(result, this.onSurface, 31);
        result = HashMixKt.mix(result, this.background, 31);
        result = HashMixKt.mix(result, this.onBackground, 31);
        result = HashMixKt.mix(result, this.error, 31);
        result = HashMixKt.mix(result, this.onError, 31);
        result = HashMixKt.mix(result, this.outline, 31);
        result = HashMixKt.mix(result, this.scrim, 31);
        result = HashMixKt.mix(result, this.inverseSurface, 31);
        // The final color's hash is added without a further multiply.
        return Long.hashCode(this.inverseOnSurface) + result;
    }
}
