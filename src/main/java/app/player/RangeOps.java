/*
 * Kotlin's range clamps (RangesKt): Ranges under the name RangeOps.
 */
package app.player;

public final class RangeOps extends Ranges {
}
