/*
 * Cache of the playlist action bar's Rounded.Link icon, built on first use by the bar itself.
 */
package app.player;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class SizeOps {
    public static ImageVector linkIcon;
}
