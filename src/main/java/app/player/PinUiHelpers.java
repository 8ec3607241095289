/*
 * A merged class; its Kotlin members: roundToInt and roundFloatToInt are kotlin.math's roundToInt.
 * Its media3-style checks and Compose members are added beside these.
 */
package app.player;

public final class PinUiHelpers {
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundFloatToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /* Cache of the playback card's OpenInNew icon, built on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector openInNewIcon;

    public static androidx.compose.ui.graphics.vector.ImageVector getNetworkCheckIcon() {
        return androidx.compose.material.icons.rounded.NetworkCheckKt.getNetworkCheck(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
