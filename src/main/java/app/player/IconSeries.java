/*
 * The series icon of the cards (a TV set, as the catalog's series icon).
 */
package app.player;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.TvKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconSeries {
    public static ImageVector icon() {
        return TvKt.getTv(Icons.Rounded.INSTANCE);
    }
}
