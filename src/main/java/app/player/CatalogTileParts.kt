/*
 * What CatalogUiKt.MovieCard (the catalog's poster card) needs and no other file holds: the
 * rounded-shape and star-icon names it uses, the chip drawn at the poster's bottom-end corner
 * (ChannelUi.CategoryChip: the first quality tag, or the category), and the card's restart block,
 * which composes the card again with the arguments it was given.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/* RoundedCornerShape(radius.dp) under the cards' name; CIRCLE is the circle. */
object CornerShapes {
    @JvmStatic fun rounded(radius: Float): CornerBasedShape = RoundedCornerShape(radius.dp)
    @JvmField val CIRCLE: CornerBasedShape = CircleShape
}

/* The rating badge's star. */
object RatingIcons {
    @JvmStatic fun star(): ImageVector = Icons.Rounded.Star
}

object CatalogChips {
    /* A small rounded label: accent background when selected, else a dark translucent one; white bold text. */
    @JvmStatic
    @Composable
    fun chip(label: String, modifier: Modifier?, selected: Boolean) {
        val shape = RoundedCornerShape(4.dp)
        Box((modifier ?: Modifier).clip(shape).background(Color((if (selected) Palette.accent else ColorFactory.fromLong(0xC8000000L)).toULong()), shape)
            .padding(horizontal = 4.dp, vertical = 1.5.dp)) {
            Text(label, color = Color(Color2.WHITE.toULong()), fontSize = 8.sp, fontWeight = FontWeight.Bold, maxLines = 1)
        }
    }
}

class MovieCardRestart(
    private val channel: ChannelItem, private val isFavorite: Boolean, private val onClick: Action, private val onSeriesClick: Action,
    private val onPlaylistClick: Action, private val modifier: Modifier, private val changed: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changedArg: Int) {
        CatalogUiKt.MovieCard(channel, isFavorite, onClick, onSeriesClick, onPlaylistClick, modifier, UiComposer.of(composer),
            TvConnectUi.updateChangedFlags(changed or 1))
    }
}
