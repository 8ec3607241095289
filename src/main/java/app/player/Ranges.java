/*
 * Kotlin's range clamps (RangesKt coerceIn, coerceAtLeast, coerceAtMost) as its callers name them; each member calls the real one. RangeUtils, RangeOps and ClampUtils extend it.
 */
package app.player;

/**
 * Every member forwards to the RangesKt function of the same kind, so name pairs such as atLeast
 * and coerceAtLeast, or clampInt and coerceIn, give identical results.
 */
public class Ranges {
    /**
     * Returns the larger of the two values, so atLeast(0.4f, 1f) is 1f and atLeast(2.5f, 1f) stays
     * 2.5f.
     */
    public static float atLeast(float value, float minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static float coerceAtLeast(float value, float minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static long atLeast(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static long coerceAtLeast(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static int atLeast(int value, int minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static int coerceAtLeast(int value, int minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    /**
     * Applies only an upper bound, so coerceAtMost(7.5f, 5f) gives 5f, and values at or below the
     * maximum pass through unchanged.
     */
    public static float coerceAtMost(float value, float maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    /**
     * Clamps into the inclusive range [minimum, maximum], so coerceIn(1.3f, 0f, 1f) is 1f and
     * coerceIn(-0.2f, 0f, 1f) is 0f; a minimum above the maximum throws IllegalArgumentException.
     */
    public static float coerceIn(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clampFloat(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /**
     * Follows the same rule for ints, with both bounds inclusive, so coerceIn(15, 0, 10) gives 10,
     * and a minimum greater than the maximum throws.
     */
    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /**
     * Orders the values through compareTo, so all three must be mutually comparable, and it
     * returns either the value itself or the bound it crossed.
     */
    public static Comparable coerceIn(Comparable value, Comparable minimum, Comparable maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static Comparable coerceAtLeast(Comparable value, Comparable minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static long atMost(long value, long maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    public static float clamp(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
