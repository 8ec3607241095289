/*
 * A material icon getter: p is Icons.Rounded.PlayCircle.
 */
package app.player;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PlayCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class A10 {
    public static ImageVector p() {
        return PlayCircleKt.getPlayCircle(Icons.Rounded.INSTANCE);
    }
}
