/*
 * Kotlin's range clamps (RangesKt): Ranges as ClampUtils.
 */
package app.player;

public final class ClampUtils extends Ranges {
}
