/*
 * Cache of the playlist action bar's Rounded.Delete icon, built on first use by the bar itself.
 */
package app.player;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class FontSpecFactory {
    public static ImageVector deleteIcon;

    /* The live browser's All shortcut icon. */
    public static ImageVector getAllIcon() {
        return androidx.compose.material.icons.rounded.AppsKt.getApps(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /* The mode select's mark on the chosen option (material Rounded.CheckCircle). */
    public static ImageVector checkIcon() {
        return androidx.compose.material.icons.rounded.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /* Font(resId, weight): a font resource of the display family (ListItemsKt). */
    public static androidx.compose.ui.text.font.Font create(int resId, androidx.compose.ui.text.font.FontWeight weight) {
        return ChannelVisualsKt.fontOf(resId, weight);
    }

    /* The Wi-Fi remote's right arrow and back key. */
    public static ImageVector arrowRightIcon() {
        return androidx.compose.material.icons.rounded.KeyboardArrowRightKt.getKeyboardArrowRight(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    public static ImageVector backIcon() {
        return androidx.compose.material.icons.automirrored.rounded.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Rounded.INSTANCE);
    }
}
