/*
 * The detail sheet's parts that EpisodeUi.PlaylistDialog creates: its body (PlaylistDialogContent, given every value the dialog derives), the effect that
 * scrolls a newly opened title back to the top, the effect keyed on the sheet's visibility (the
 * dialog's restart is ScreenContent), and its fixed title shadow and backdrop gradient. The body is a LazyColumn of
 * DetailContent rows (DetailRows.kt): hero with Play and the heart, stats bar,
 * about, for a series the season panel and the chosen season's episodes (a tap plays one with the
 * series' episodes as queue), and the similar titles, which open in the sheet.
 */
package app.player

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

object DetailSheetStyle {
    /** The title's shadow: black at 72 %, 2 down, blur 10. */
    @JvmStatic
    fun titleShadow(): Shadow = Shadow(Color.Black.copy(alpha = 0.72f), Offset(0f, 2f), 10f)

    /** The backdrop's fade: five stops from the backdrop's blue tints to the sheet background. */
    @JvmStatic
    fun cinematicGradient(): Brush = Brush.verticalGradient(
        0f to Color(0x8806101BL.toInt()), 0.22f to Color(940050699), 0.52f to Color(0x8A06101BL.toInt()),
        0.8f to Color(0xE806101BL.toInt()), 1f to Color(Palette.background.toULong()),
    )
}

/** A newly opened title starts at the top of the sheet. */
class PagerResetEffect(private val listState: LazyListState, completion: Continuation<Unit>?) : TD {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) { listState.scrollToItem(0, 0) }
}

/**
 * Keyed on the title and the sheet's visibility, with the sheet's scope: the dialog's only
 * visibility effect; nothing it is given holds state, so it ends at once.
 */
class ScopedFlagEffect(private val visible: Boolean, private val scope: CoroutineScope, completion: Continuation<Unit>?) : TD {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

@Suppress("UNCHECKED_CAST")
class PlaylistDialogContent(
    @JvmField val visible: Boolean, @JvmField val visibleEpisodes: List<*>, @JvmField val listState: LazyListState,
    @JvmField val backdropUrl: String, @JvmField val context: Context, @JvmField val coverRes: Int, @JvmField val onDismiss: Function0<*>,
    @JvmField val isIndonesian: Boolean, @JvmField val isSeries: Boolean, @JvmField val posterUrl: String, @JvmField val title: String,
    @JvmField val rating: String, @JvmField val plot: String?, @JvmField val releaseYear: String, @JvmField val cast: String,
    @JvmField val categoryLabel: String, @JvmField val sortedEpisodes: List<*>, @JvmField val onPlayEpisode: Function2<Any?, Any?, *>,
    @JvmField val episodeItems: List<*>, @JvmField val onPlayMovie: Function0<*>, @JvmField val playLabel: String,
    @JvmField val onFavorite: Function1<Any?, *>?, @JvmField val favoriteState: MutableState<Any?>, @JvmField val channel: ChannelItem,
    @JvmField val extra: String, @JvmField val seasons: List<*>, @JvmField val genre: String, @JvmField val gridState: MutableState<Any?>,
    @JvmField val detailsLoading: Boolean, @JvmField val backdrops: List<*>, @JvmField val selectedSeason: MutableState<Any?>,
    @JvmField val plotExpanded: MutableState<Any?>, @JvmField val episodesLoading: Boolean, @JvmField val strings: AppSettings2,
    @JvmField val onLongPressEpisode: Function1<Any?, *>, @JvmField val poster: String, @JvmField val related: List<*>?,
    @JvmField val onOpenRelated: Function1<Any?, *>?, @JvmField val gradient: Brush, @JvmField val titleShadow: Shadow,
    @JvmField val scope: CoroutineScope,
) : Function3<BoxScope, Composer, Int, Unit> {
    /* The sheet is composed with this object as its argument, so each new set of values recomposes it. */
    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) {
        (sheetBody as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(this, p2, 0)
    }
}

private val sheetBody: @Composable (PlaylistDialogContent) -> Unit = { DetailSheet(it) }

private fun action(f: Function0<*>): Action = f as? Action ?: Action { f.invoke() }
private fun callback(f: Function1<Any?, *>): ActionCallback = f as? ActionCallback ?: ActionCallback { f.invoke(it) }

/*
 * The sheet's list: DetailContent's rows over the values the dialog derived. Below 600 dp the hero
 * is compact and the rows keep 16 dp from the sides (48 dp from 840 dp); the grid shows three
 * episodes a row (five on a wide screen). The cast arrives as one text, "A, B".
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun DetailSheet(c: PlaylistDialogContent) {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val padding = if (maxWidth >= 840.dp) 48f else 16f
        val columns = if (c.visible) 5 else 3
        val rows = c.visibleEpisodes.chunked(columns)
        val onPlayEpisode = c.onPlayEpisode as? SuspendFunction2 ?: SuspendFunction2 { a, b -> c.onPlayEpisode.invoke(a, b) }
        val content = DetailContent(c.isSeries, c.episodesLoading, c.sortedEpisodes, c.visibleEpisodes, rows, c.related.orEmpty(),
            c.onOpenRelated?.let { callback(it) }, c.title, maxWidth < 600.dp, c.coverRes, c.gradient, padding, c.context,
            c.titleShadow, c.visible, action(c.onPlayMovie), c.isIndonesian, c.backdropUrl, c.posterUrl, c.rating, c.releaseYear, c.extra,
            c.genre, c.categoryLabel, c.scope, onPlayEpisode, c.episodeItems, action(c.onDismiss), c.onFavorite?.let { callback(it) },
            c.channel, c.favoriteState as StateHolder4<*>, c.playLabel, c.poster, c.seasons, c.plot, c.plotExpanded as StateHolder4<*>,
            c.detailsLoading, c.cast.split(", ").filter { it.isNotBlank() }, c.selectedSeason as StateHolder4<*>,
            c.gridState as StateHolder4<*>, c.strings, callback(c.onLongPressEpisode), c.channel.name, columns)
        LazyColumn(Modifier.fillMaxSize(), state = c.listState) { content.invoke(this) }
    }
}
