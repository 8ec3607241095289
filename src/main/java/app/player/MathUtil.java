/*
 * Kotlin's RangesKt, as its callers name it.
 */
package app.player;

public final class MathUtil {
    public static long atLeast(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int maxInt(int first, int second) {
        return Math.max(first, second);
    }

    /* The status card's Connections Full badge icon (material Rounded.PeopleOutline). */
    public static androidx.compose.ui.graphics.vector.ImageVector getPeopleOutlineIcon() {
        return androidx.compose.material.icons.rounded.PeopleOutlineKt.getPeopleOutline(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /* The mode select's TV option icon (material Rounded.Tv). */
    public static androidx.compose.ui.graphics.vector.ImageVector tvIcon() {
        return androidx.compose.material.icons.rounded.TvKt.getTv(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
