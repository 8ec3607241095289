/*
 * An immutable value for a scale animation: the scale factor, the transform origin and the
 * animation spec.
 */
package app.player;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class ScaleSpec {
    public final FiniteAnimationSpec animationSpec;
    public final float scale;
    public final long transformOrigin;

    public ScaleSpec(float f, long j, FiniteAnimationSpec source) {
        this.scale = f;
        this.transformOrigin = j;
        this.animationSpec = source;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleSpec)) {
            return false;
        }
        // Scale is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // hashCode uses the same three fields, which keeps it consistent with equals.
        ScaleSpec scaleSpec = (ScaleSpec) obj;
        return Float.compare(this.scale, scaleSpec.scale) == 0 && TransformOrigin.equalsPacked(this.transformOrigin, scaleSpec.transformOrigin) && Intrinsics.areEqual(this.animationSpec, scaleSpec.animationSpec);
    }

    public final int hashCode() {
        return this.animationSpec.hashCode() + HashMixKt.mix(Float.hashCode(this.scale) * 31, this.transformOrigin, 31);
    }

    public final String toString() {
        return "Scale(scale=" + this.scale + ", transformOrigin=" + TransformOrigin.toStringImpl(this.transformOrigin) + ", animationSpec=" + this.animationSpec + ")";
    }
}
