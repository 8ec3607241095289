/*
 * Kotlin's roundToInt, as its callers name it.
 */
package app.player;

public final class MathHelpers {
    public static int roundFloatToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
