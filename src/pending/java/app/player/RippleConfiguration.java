/*
 * Value holder pairing a color with an optional RippleAlpha. The no-argument constructor always
 * yields fk.g with a null alpha. equals, hashCode and toString all cover both fields, so two
 * default instances are equal.
 */
package app.player;

public final class RippleConfiguration {
    public final long color;
    public final RippleAlpha rippleAlpha;

    public RippleConfiguration() {
        long defaultColor = fk.g;
        this.color = defaultColor;
        rippleAlpha = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfiguration)) {
            return false;
        }
        RippleConfiguration rippleConfiguration = (RippleConfiguration) obj;
        // Colors are compared through fk.d rather than with ==, then the alphas through
        // Intrinsics.d.
        if (fk.d(this.color, rippleConfiguration.color)) {
            return Intrinsics.d(this.rippleAlpha, rippleConfiguration.rippleAlpha);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int seed = fk.h;
        // Example: with a null rippleAlpha the hash is just Long.hashCode(color) * 31, because the
        // null alpha adds 0.
        int result = Long.hashCode(this.color) * 31;
        RippleAlpha rippleAlpha = this.rippleAlpha;
        return result + (rippleAlpha != null ? rippleAlpha.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RippleConfiguration(color=");
        // HashMixKt.r receives the color, the next label and the builder, and the alpha is
        // appended after it.
        HashMixKt.r(this.color, ", rippleAlpha=", sb);
        sb.append(this.rippleAlpha);
        sb.append(')');
        return sb.toString();
    }
}
