/*
 * Packs two floats into one long using their raw bits; UNSPECIFIED is the pair NaN, NaN.
 */
package app.player;

public abstract class PackedFloats {
    public static final int DEFAULT_INDEX;
    public static final long UNSPECIFIED;

    static {
        DEFAULT_INDEX = 0;
        UNSPECIFIED = pack(Float.NaN, Float.NaN);
    }

    // first value in the high 32 bits, second in the low 32 bits
    public static long pack(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // The mask keeps the second value's sign bit from spreading into the high half.
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }
}
