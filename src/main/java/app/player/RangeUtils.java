/*
 * Kotlin's range clamps (RangesKt coerceIn, coerceAtLeast, coerceAtMost) under the name these files
 * give them; each member calls the real one.
 */
package app.player;

public final class RangeUtils {
    public static float clamp(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static Comparable coerceInRange(Comparable value, Comparable minimum, Comparable maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
