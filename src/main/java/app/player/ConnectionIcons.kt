/*
 * The status card's icons (ConnectionContent): material's rounded CheckCircle for Active, Speed for
 * Slow, Movie and VideoLibrary for the movie and series counts; eventBusy and cached hold the
 * Expired and Inactive icons the card builds itself on first use.
 */
package app.player

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.material.icons.rounded.Speed
import androidx.compose.material.icons.rounded.VideoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

object StatusIcons {
    @JvmField var eventBusy: ImageVector? = null
    @JvmStatic fun activeIcon(): ImageVector = Icons.Rounded.CheckCircle
}

object SpeedIcons {
    @JvmStatic fun slowIcon(): ImageVector = Icons.Rounded.Speed
}

object BlockIcon {
    @JvmField var cached: ImageVector? = null
}

object UiExtras {
    @JvmStatic fun getMovieIcon(): ImageVector = Icons.Rounded.Movie
}

object VideoIcons {
    @JvmStatic fun videoIcon(): ImageVector = Icons.Rounded.VideoLibrary
}
