/*
 * Kotlin's range clamps (RangesKt): Ranges as RangeUtils.
 */
package app.player;

public final class RangeUtils extends Ranges {
}
