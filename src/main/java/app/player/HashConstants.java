/*
 * Holds a zero constant and the packFloats result for two NaN floats.
 */
package app.player;

import androidx.compose.ui.util.InlineClassHelperKt;

public abstract class HashConstants {
    public static final int zero;
    public static final long nanHash;

    static {
        zero = 0;
        nanHash = InlineClassHelperKt.packFloats(Float.NaN, Float.NaN);
    }
}
