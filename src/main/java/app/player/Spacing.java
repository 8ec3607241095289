/*
 * Holds four color values packed as longs and provides value equality, hashing and a partial copy.
 * equals compares the four pairs in order through Color2.isSame and returns false at the first
 * mismatch. hashCode folds all four values together using HashMixKt.combine with multiplier 31.
 */
package app.player;

public final class Spacing {
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long surfaceColor;

    public Spacing(long primaryColor, long secondaryColor, long tertiaryColor, long surfaceColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.surfaceColor = surfaceColor;
    }

    public final Spacing copy(long primary, long secondary, long tertiary, long surface) {
        // A parameter equal to 16 keeps the current field and any other value replaces it, so
        // copy(16, x, 16, 16) changes only secondaryColor. As a result, a real value of 16 cannot
        // be set through copy.
        long resolvedPrimary = primary != 16L ? primary : primaryColor;
        long resolvedSecondary = secondary != 16L ? secondary : secondaryColor;
        long resolvedTertiary = tertiary != 16L ? tertiary : tertiaryColor;
        long resolvedSurface = surface != 16L ? surface : surfaceColor;
        return new Spacing(resolvedPrimary, resolvedSecondary, resolvedTertiary, resolvedSurface);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof Spacing)) return false;
        Spacing other = (Spacing) o;
        long otherPrimary = other.primaryColor;
        if (!(Color2.isSame(this.primaryColor, otherPrimary))) return false;
        if (!(Color2.isSame(this.secondaryColor, other.secondaryColor))) return false;
        if (!(Color2.isSame(this.tertiaryColor, other.tertiaryColor))) return false;
        if (!(Color2.isSame(this.surfaceColor, other.surfaceColor))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Color2.hashSeed;
        int combined = HashMixKt.combine(HashMixKt.combine(Long.hashCode(primaryColor) * 31, secondaryColor, 31), this.tertiaryColor, 31);
        return Long.hashCode(surfaceColor) + combined;
    }
}
