/*
 * The series icon of the refresh dialog's "series only" choice.
 */
package app.player;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SeriesIcons {
    public static ImageVector seriesIcon() {
        return androidx.compose.material.icons.rounded.VideoLibraryKt.getVideoLibrary(Icons.Rounded.INSTANCE);
    }

    /* The catalog poster card's series placeholder (a TV set, as IconSeries). */
    public static ImageVector tvIcon() {
        return IconSeries.icon();
    }
}
