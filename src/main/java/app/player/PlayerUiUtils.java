/*
 * A merged statics class of the player and settings screens; so far it holds the icon caches the
 * streaming settings card builds on first use (shieldCheckIcon, fallbackIcon, reloadIcon).
 */
package app.player;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class PlayerUiUtils {
    public static ImageVector shieldCheckIcon;
    public static ImageVector fallbackIcon;
    public static ImageVector reloadIcon;
}
