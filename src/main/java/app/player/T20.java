/*
 * A merged class of the settings screens; N is the stats-for-nerds icon (material Rounded
 * QueryStats).
 */
package app.player;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.QueryStatsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class T20 {
    public static ImageVector N() {
        return QueryStatsKt.getQueryStats(Icons.Rounded.INSTANCE);
    }

    /* The track panel's audio header icon (material Rounded Audiotrack). */
    public static ImageVector O() {
        return androidx.compose.material.icons.rounded.AudiotrackKt.getAudiotrack(Icons.Rounded.INSTANCE);
    }

    /* The item sheet's stream-link icon (Rounded.Link). */
    public static ImageVector Q() {
        return androidx.compose.material.icons.rounded.LinkKt.getLink(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    // A colour from its ARGB value (ColorKt.Color(long)), packed.
    public static long g(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
