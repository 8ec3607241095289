/*
 * Kotlin's range clamps (RangesKt): Ranges as RangeOps.
 */
package app.player;

public final class RangeOps extends Ranges {
}
