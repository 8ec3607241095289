/*
 * Static caches of the vector icons the setting cards build on first use (one holder per icon,
 * as their callers name them), and the icon getters they call for material icons.
 */
package app.player

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccountCircle
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.PlaylistPlay
import androidx.compose.material.icons.rounded.Segment
import androidx.compose.material.icons.rounded.SettingsRemote
import androidx.compose.material.icons.rounded.Tv
import androidx.compose.material.icons.rounded.TvOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.vector.ImageVector

object SecurityIconHolder { @JvmField var security: ImageVector? = null }
object DisplaySettingsIconHolder { @JvmField var displaySettings: ImageVector? = null }
object HdIconHolder { @JvmField var hd: ImageVector? = null }
object FlashOnIconHolder { @JvmField var flashOn: ImageVector? = null }
object ClosedCaptionIconHolder { @JvmField var closedCaption: ImageVector? = null }

object PlaybackIcons {
    @JvmStatic fun partialSegments(): ImageVector = Icons.Rounded.Segment
}

object CursorUtils { @JvmStatic fun tvIcon(): ImageVector = Icons.Rounded.TvOff }
object TvIcons {
    @JvmStatic fun getTv(): ImageVector = Icons.Rounded.Tv
    @JvmStatic fun tvIcon(): ImageVector = Icons.Rounded.Tv
    /* The home top bar's Wi-Fi remote button. */
    @JvmStatic fun remote(): ImageVector = Icons.Rounded.SettingsRemote
    /* The hero card's placeholder for a series without artwork. */
    @JvmStatic fun series(): ImageVector = IconSeries.icon()
}
/* The hero card's placeholder for a movie without artwork, and its My List button's plus. */
object MovieIcons { @JvmStatic fun movie(): ImageVector = AppHelpers.getMovieIcon() }
object AddIcons { @JvmStatic fun add(): ImageVector = Icons.Rounded.Add }
object RemoteIcons { @JvmStatic fun getRemote(): ImageVector = Icons.Rounded.SettingsRemote }
object PlaylistIcons {
    @JvmStatic fun getPlaylist(): ImageVector = Icons.Rounded.PlaylistPlay
    /* Cache of the refresh dialog's "switch playlist" Rounded.QueueMusic icon, built on first use. */
    @JvmField var cachedQueueIcon: ImageVector? = null
}

/* The account row's leading content: the account icon, a little larger than the row icons. */
object AccountIcons {
    @JvmField val accountIcon: @Composable () -> Unit = { Icon(Icons.Rounded.AccountCircle, null, Modifier.size(26.dp)) }
}
