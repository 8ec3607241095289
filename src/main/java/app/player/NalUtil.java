/*
 * Icon getter under the name the playlist action bar calls: the "copy" slot of the bar opens the
 * editor, so its icon is the rounded Edit icon.
 */
package app.player;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class NalUtil {
    // The dark/light mode card's icon, built on first use.
    public static ImageVector darkModeIcon;

    public static ImageVector getCopyIcon() {
        return androidx.compose.material.icons.rounded.EditKt.getEdit(Icons.Rounded.INSTANCE);
    }
}
