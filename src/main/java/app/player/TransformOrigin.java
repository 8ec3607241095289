/*
 * Value type holding a pivot as two floats packed into one long, with pivot X in the high 32 bits
 * and Y in the low 32. Equality, hashing and the string form all work on the raw packed long.
 */
package app.player;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class TransformOrigin {
    public static final int PivotCenterFlag = 0;
    public final long packedValue;
    public static final long Center = InlineClassHelperKt.packFloats(0.5f, 0.5f);

    public TransformOrigin(long j) {
        this.packedValue = j;
    }

    public static final boolean equalsPacked(long packedValue, long packedValue2) {
        // Compares raw bits, so two pivots that differ only as 0.0f and -0.0f are unequal.
        return packedValue == packedValue2;
    }

    public static final float getPivotX(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static final float getPivotY(long packedValue) {
        // Masking with 4294967295L keeps the low 32 bits, which intBitsToFloat reinterprets as Y.
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }

    public static String toStringImpl(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ')';
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof TransformOrigin) && this.packedValue == ((TransformOrigin) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }
}
