/*
 * coerceIn for floats under the name the list rows call.
 */
package app.player;

import kotlin.ranges.RangesKt;

public final class ClampUtils {
    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
