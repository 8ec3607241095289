/*
 * The refresh button's icon.
 */
package app.player;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RefreshKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class RefreshIcons {
    /**
     * Returns the rounded Refresh vector, which the material icons library builds on first access
     * and reuses after that.
     */
    public static ImageVector refresh() {
        return RefreshKt.getRefresh(Icons.Rounded.INSTANCE);
    }
}
