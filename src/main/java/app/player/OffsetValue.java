/*
 * A packed two-number value (an offset or size: the first number in the high 32 bits, the second
 * in the low 32) in its boxed form, as the files hold it in states and results.
 */
package app.player;

public final class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }

    /** x of a packed Offset (high 32 bits). */
    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    /** y of a packed Offset (low 32 bits). */
    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
