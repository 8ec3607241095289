/*
 * Kotlin's RangesKt under its obfuscated name (only the coerce members).
 */
package app.player;

public final class L30 {
    public static int C(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float B(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long D(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long z(long value, long maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    public static long w(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }
}
