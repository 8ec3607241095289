/*
 * Kotlin's range clamps (RangesKt): Ranges under the name ClampUtils.
 */
package app.player;

public final class ClampUtils extends Ranges {
}
