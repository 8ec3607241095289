/*
 * Kotlin's RangesKt under its obfuscated name (only the coerce members).
 */
package app.player;

public final class L30 {
    public static int C(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
