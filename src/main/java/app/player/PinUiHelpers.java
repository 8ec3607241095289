/*
 * A merged class; its Kotlin members: roundToInt and roundFloatToInt are kotlin.math's roundToInt.
 * Its media3-style checks and Compose members are added beside these.
 */
package app.player;

public final class PinUiHelpers {
    /* material3 IconButton (onClick, modifier, enabled, colors, interactionSource, content; the last int is the $default mask). */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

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

    /* The player controls' round buttons (PlayerControlsContent2): material3 IconButton with its default mask. */
    public static void ActionButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
