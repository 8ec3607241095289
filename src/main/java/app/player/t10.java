/*
 * A merged class of icon holders: c caches the Rounded.Shield vector the settings list builds,
 * g is Icons.Rounded.SystemUpdate.
 */
package app.player;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.SystemUpdateKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class t10 {
    public static ImageVector c;

    public static ImageVector g() {
        return SystemUpdateKt.getSystemUpdate(Icons.Rounded.INSTANCE);
    }
}
