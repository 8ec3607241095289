/*
 * The detail sheet's parts that EpisodeUi.PlaylistDialog creates and no file of the first commit
 * holds: its body (PlaylistDialogContent, given every value the dialog derives), the effect that
 * scrolls a newly opened title back to the top, the effect keyed on the sheet's visibility, the
 * dialog's restart, and its fixed title shadow and backdrop gradient. The body shows the title,
 * rating and genre line, the play button (a series plays its first shown episode with the
 * season's episodes as queue), the favourite switch, the plot, for a series the season panel
 * (EpisodeSeasonPanel) and one EpisodeUi.EpisodeRow per episode of the chosen season, and the
 * related titles, which open in the sheet.
 */
package app.player

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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
 * visibility effect; its body is not in the first commit and nothing it is given holds state, so
 * it ends at once.
 */
class ScopedFlagEffect(private val visible: Boolean, private val scope: CoroutineScope, completion: Continuation<Unit>?) : TD {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

/** Recomposes EpisodeUi.PlaylistDialog alone with the arguments it was last called with. */
class PlaylistDialogRestart(
    private val channel: ChannelItem, private val playlist: PlaylistProfile, private val vodMetadata: VodMetadata?, private val enabled: Boolean,
    private val episodes: List<*>, private val expanded: Boolean, private val strings: AppSettings2, private val visible: Boolean,
    private val onPlayMovie: Function0<*>, private val onPlayEpisode: Function2<*, *, *>, private val onLongPressEpisode: Function1<*, *>,
    private val actionCallback2: Function1<*, *>?, private val extras: List<*>?, private val actionCallback3: Function1<*, *>?,
    private val onDismiss: Function0<*>, private val changed: Int, private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        EpisodeUi.PlaylistDialog(channel, playlist, vodMetadata, enabled, episodes, expanded, strings, visible, onPlayMovie, onPlayEpisode,
            onLongPressEpisode, actionCallback2, extras, actionCallback3, onDismiss, app.player.Composer.of(p1),
            TvConnectUi.updateChangedFlags(changed or 1), TvConnectUi.updateChangedFlags(changed1))
    }
}

@Suppress("UNCHECKED_CAST")
class PlaylistDialogContent(
    @JvmField val visible: Boolean, @JvmField val visibleEpisodes: List<*>, @JvmField val listState: LazyListState,
    @JvmField val backdropUrl: String, @JvmField val context: Context, @JvmField val coverRes: Int, @JvmField val onDismiss: Function0<*>,
    @JvmField val isIndonesian: Boolean, @JvmField val isSeries: Boolean, @JvmField val posterUrl: String, @JvmField val title: String,
    @JvmField val rating: String, @JvmField val plot: String?, @JvmField val director: String, @JvmField val cast: String,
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

@Suppress("UNCHECKED_CAST")
@Composable
private fun DetailSheet(c: PlaylistDialogContent) {
    val onSurface = Color(Palette.onSurface.toULong())
    fun text(id: String, en: String) = if (c.isIndonesian) id else en
    val episodes = c.sortedEpisodes as List<EpisodeItem>
    val shown = c.visibleEpisodes as List<EpisodeItem>
    LazyColumn(Modifier.fillMaxSize(), state = c.listState) {
        item("hero") {
            Column(Modifier.fillMaxWidth().background(c.gradient).padding(16.dp)) {
                Text("✕", Modifier.clickable { c.onDismiss.invoke() }.padding(8.dp), color = onSurface)
                Text(c.title, color = onSurface, style = TextStyle(fontSize = 22.sp, shadow = c.titleShadow))
                Text(listOf(if (c.rating.isNotEmpty()) "★ ${c.rating}" else "", c.genre, c.categoryLabel, c.extra).filter { it.isNotEmpty() }
                    .joinToString(" · "), color = onSurface)
            }
        }
        item("actions") {
            Row(Modifier.padding(horizontal = 16.dp)) {
                Text(c.playLabel, Modifier.clickable {
                    val first = shown.firstOrNull() ?: episodes.firstOrNull()
                    if (c.isSeries && first != null) c.onPlayEpisode.invoke(first, c.episodeItems) else c.onPlayMovie.invoke()
                }.background(Color(Palette.accent.toULong())).padding(12.dp), color = onSurface)
                val favorite = c.favoriteState.value == true
                Text(if (favorite) "♥" else "♡", Modifier.clickable {
                    c.favoriteState.value = !favorite
                    c.onFavorite?.invoke(c.channel)
                }.padding(12.dp), color = onSurface)
            }
        }
        item("about") {
            Column(Modifier.padding(16.dp)) {
                if (c.detailsLoading) Text(text("Memuat…", "Loading…"), color = onSurface)
                val plot = c.plot.orEmpty()
                if (plot.isNotEmpty()) Text(plot, Modifier.clickable { c.plotExpanded.value = c.plotExpanded.value != true }, color = onSurface,
                    maxLines = if (c.plotExpanded.value == true) Int.MAX_VALUE else 4)
                if (c.cast.isNotEmpty()) Text(text("Pemeran: ", "Cast: ") + c.cast, color = onSurface)
            }
        }
        if (c.isSeries) {
            item("seasons") {
                EpisodeSeasonPanel(c.channel, c.seasons as List<Int>, episodes, c.isIndonesian, shown, c.selectedSeason as MutableState<Int>,
                    16f, false, c.gridState as MutableState<Boolean>)
            }
            if (c.episodesLoading) item("loading") { Text(text("Memuat episode…", "Loading episodes…"), Modifier.padding(16.dp), color = onSurface) }
            else items(shown) { ep ->
                EpisodeUi.EpisodeRow(Icons.Filled.PlayArrow, EpisodeUi.episodeTitle(ep, c.channel.name), false,
                    OD { c.onPlayEpisode.invoke(ep, c.episodeItems) }, Tm.of(currentComposer), 0)
            }
        }
        val related = c.related.orEmpty()
        if (related.isNotEmpty()) item("related") {
            Column(Modifier.padding(16.dp)) {
                Text(text("Judul serupa", "More like this"), color = onSurface)
                related.forEach { r ->
                    val item = (r as? ChannelEntry)?.channel ?: r as ChannelItem
                    Text(item.name, Modifier.clickable { c.onOpenRelated?.invoke(r) }.padding(8.dp), color = onSurface)
                }
            }
        }
    }
}
