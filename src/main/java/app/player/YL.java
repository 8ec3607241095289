/*
 * A merged class of icon holders: k caches the Rounded.Language vector the settings list builds.
 */
package app.player;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class YL {
    public static ImageVector k;
}
