/*
 * Kotlin's RangesKt, as its callers name it.
 */
package app.player;

/**
 * Both clamps return minimum below the range, maximum above it, else value; e.g. clamp(12, 0, 10)
 * gives 10, and minimum above maximum throws.
 */
public final class MathUtils {
    public static float coerceIn(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int clamp(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
