/*
 * A material icon getter: k is Icons.Rounded.Science.
 */
package app.player;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ScienceKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class p10 {
    public static ImageVector k() {
        return ScienceKt.getScience(Icons.Rounded.INSTANCE);
    }
}
