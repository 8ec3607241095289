/*
 * Kotlin's range clamps (RangesKt): Ranges under the name RangeUtils.
 */
package app.player;

public final class RangeUtils extends Ranges {
}
