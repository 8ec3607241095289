/*
 * Kotlin's MapsKt (only the map members).
 */
package app.player;

public final class GS {
    // Modifier.border(width dp, packed colour, shape).
    public static androidx.compose.ui.Modifier m(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return SettingsScreenKt.borderOf(modifier, width, color, shape);
    }

    public static int N(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static void Z(java.util.Map map, kotlin.Pair[] pairs) {
        kotlin.collections.MapsKt.putAll(map, pairs);
    }

    /* The item sheet's cast icon (Rounded.Cast). */
    public static androidx.compose.ui.graphics.vector.ImageVector w() {
        return androidx.compose.material.icons.rounded.CastKt.getCast(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
