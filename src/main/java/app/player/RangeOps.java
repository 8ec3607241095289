/*
 * Kotlin's range clamps (RangesKt coerceAtLeast and coerceAtMost) under the names the player's key
 * handler gives them.
 */
package app.player;

import kotlin.ranges.RangesKt;

public final class RangeOps {
    public static long atLeast(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static long atMost(long value, long maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }
}
