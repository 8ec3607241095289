/*
 * The play icon of the cards' play badge.
 */
package app.player;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PlayArrowKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PlayIcons {
    public static ImageVector get() {
        return PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE);
    }

    public static ImageVector play() {
        return get();
    }
}
