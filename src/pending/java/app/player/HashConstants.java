/*
 * Holds a zero constant and the packFloats result for two NaN floats.
 */
package app.player;

public abstract class HashConstants {
    public static final int zero;
    public static final long nanHash;

    static {
        zero = 0;
        nanHash = NullabilityKt.packFloats(Float.NaN, Float.NaN);
    }
}
