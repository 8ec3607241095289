/*
 * Kotlin's RangesKt (only the coerce members).
 */
package app.player;

/**
 * Clamping helpers that forward to Kotlin's coerceIn, coerceAtMost and coerceAtLeast, kept beside
 * an icon getter and the item sheet's scroll helpers.
 */
public final class L30 {
    // An icon getter kept in this class: the IPv4-priority row's icon (material Rounded Router).
    public static androidx.compose.ui.graphics.vector.ImageVector O() {
        return androidx.compose.material.icons.rounded.RouterKt.getRouter(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /**
     * Clamps value into minimum..maximum: C(15, 0, 10) gives 10 and C(-3, 0, 10) gives 0; coerceIn
     * throws IllegalArgumentException when minimum exceeds maximum.
     */
    public static int C(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float B(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long D(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /**
     * Caps from above only: z(500, 300) gives 300, while z(200, 300) keeps 200.
     */
    public static long z(long value, long maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    /**
     * Raises to at least minimum: w(-5, 0) gives 0.
     */
    public static long w(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    // The item sheet's column: rememberScrollState(0) and Modifier.verticalScroll(state).
    public static androidx.compose.foundation.ScrollState U(Composer composer) {
        // The state is remembered across recompositions, so the column keeps its scroll offset,
        // starting at 0.
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static androidx.compose.ui.Modifier f0(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        // Scrolling enabled, default fling, not reversed.
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
