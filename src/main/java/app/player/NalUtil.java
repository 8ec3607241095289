/*
 * Icon getter as the playlist action bar calls: the "copy" slot of the bar opens the
 * editor, so its icon is the rounded Edit icon.
 */
package app.player;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class NalUtil {
    /* Modifier.border(width.dp, color, shape) (the mini-player's card outline). */
    public static androidx.compose.ui.Modifier border(androidx.compose.ui.Modifier modifier, float width, long color,
            androidx.compose.ui.graphics.Shape shape) {
        return SettingsScreenKt.borderOf(modifier, width, color, shape);
    }

    // The dark/light mode card's icon, built on first use.
    public static ImageVector darkModeIcon;

    public static ImageVector getCopyIcon() {
        return androidx.compose.material.icons.rounded.EditKt.getEdit(Icons.Rounded.INSTANCE);
    }

    /* The optimisation card's icon (StateMessageContent kind 7): the rounded AutoAwesome. */
    public static ImageVector optimizeIcon() {
        return androidx.compose.material.icons.rounded.AutoAwesomeKt.getAutoAwesome(Icons.Rounded.INSTANCE);
    }
}
