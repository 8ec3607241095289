/*
 * The rows of the movie/series detail sheet that DetailContent adds to its LazyColumn: the hero
 * (VectorPlaceholder: backdrop, close, title, meta line, Play and the heart), the stats bar and the
 * empty-episodes message (DetailPanel), the about section (MovieDetailSection), the season panel's
 * item (EpisodeSeasonPanel, over the EpisodeSeasonPanel function), the episodes'
 * loading row, the episode list (SeasonEpisodeList: one row per episode), the episode grid
 * (EpisodeGridContent: one row of cells per item) and the similar titles (SimilarShelf). A tapped
 * episode goes to the sheet's episode callback with the series' episodes as its queue. The float
 * each row gets (fillHeight) is its horizontal padding in dp.
 */
package app.player

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope

private fun color(packed: Long) = Color(packed.toULong())
private val onSurface get() = color(Palette.onSurface)
private val secondary get() = color(Palette.onSurface).copy(alpha = 0.7f)

/** The episode's own entry of the series queue (matched by stream URL), else the episode's first. */
private fun queueItem(episode: EpisodeItem, group: List<*>): ChannelItem? =
    group.filterIsInstance<ChannelItem>().let { items -> items.firstOrNull { it.streamUrl == episode.streamUrl } ?: items.firstOrNull() }

/**
 * The hero: the backdrop (heroTagline, else the poster heroSecondary, else the cover heroIndex)
 * under the fade heroBrush, the close mark (heroSecondaryAction), the title with its shadow, the
 * meta line (rating, release, runtime, genre heroSubtitle), Play (heroLabel: a series plays its
 * first shown episode with the series' episodes as queue, a movie heroAction) and the heart
 * (heroState, handed to heroCallback).
 */
class VectorPlaceholder(
    private val heroTitle: String, private val isHeroCompact: Boolean, private val heroIndex: Int, private val heroBrush: Brush,
    private val fillHeight: Float, private val appContext: Context, private val heroModel: Shadow, private val isWideLayout: Boolean,
    private val heroAction: Action, private val isSeries: Boolean, private val isIndonesian: Boolean, private val heroTagline: String,
    private val heroSecondary: String, private val rating: String, private val releaseDate: String, private val runtime: String,
    private val heroSubtitle: String, private val category: String, private val detailInfo: CoroutineScope,
    private val visibleEpisodes: List<*>, private val episodes: List<*>, private val episodeCallback: SuspendFunction2,
    private val episodeGroup: List<*>, private val heroSecondaryAction: Action, private val heroCallback: ActionCallback?,
    private val channel: ChannelItem, private val heroState: StateHolder4<Any?>, private val heroLabel: String,
    private val heroMeta: String,
) : ListItemBody() {
    @Composable
    override fun Content() {
        val backdrop = heroTagline.ifBlank { heroSecondary }
        Box(Modifier.fillMaxWidth().height(if (isHeroCompact) 200.dp else 280.dp)) {
            if (backdrop.isNotBlank()) {
                AsyncImage(backdrop, null, Modifier.fillMaxSize(), placeholder = painterResource(heroIndex),
                    error = painterResource(heroIndex), contentScale = ContentScale.Crop)
            } else {
                androidx.compose.foundation.Image(painterResource(heroIndex), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
            Box(Modifier.fillMaxSize().background(heroBrush))
            Text("✕", Modifier.align(Alignment.TopStart).clickable { heroSecondaryAction.invoke() }.padding(16.dp), color = onSurface)
            Column(Modifier.align(Alignment.BottomStart).padding(horizontal = fillHeight.dp, vertical = 12.dp)) {
                Text(heroTitle, color = onSurface, style = TextStyle(fontSize = if (isWideLayout) 28.sp else 22.sp,
                    fontWeight = FontWeight.Bold, shadow = heroModel))
                val meta = listOf(if (rating.isNotEmpty()) "★ $rating" else "", releaseDate, runtime, heroSubtitle).filter { it.isNotEmpty() }
                if (meta.isNotEmpty()) Text(meta.joinToString(" · "), color = secondary, fontSize = 13.sp)
            }
        }
        Row(Modifier.padding(horizontal = fillHeight.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Text(heroLabel, Modifier.clickable {
                val first = (visibleEpisodes.firstOrNull() ?: episodes.firstOrNull()) as EpisodeItem?
                if (isSeries && first != null) episodeCallback.invoke(first, episodeGroup) else heroAction.invoke()
            }.background(color(Palette.accent)).padding(horizontal = 20.dp, vertical = 10.dp), color = onSurface, fontWeight = FontWeight.Bold)
            val favorite = heroState.value == true
            Text(if (favorite) "♥" else "♡", Modifier.clickable {
                heroState.value = !favorite
                heroCallback?.invoke(channel)
            }.padding(10.dp), color = onSurface, fontSize = 20.sp)
        }
    }
}

/**
 * The stats bar (label over value for each of up to three entries; the rating's value in the
 * accent colour), or with the strings the message of a series without episodes.
 */
class DetailPanel private constructor(private val fillHeight: Float, private val entries: List<*>?, private val strings: AppSettings2?) :
    ListItemBody() {
    constructor(fillHeight: Float, entries: List<*>) : this(fillHeight, entries, null)
    constructor(strings: AppSettings2, fillHeight: Float) : this(fillHeight, null, strings)

    @Composable
    override fun Content() {
        if (strings != null) {
            val indonesian = strings.historyLabel.equals("Riwayat", ignoreCase = true)
            Text(if (indonesian) "Belum ada episode" else "No episodes", Modifier.padding(horizontal = fillHeight.dp, vertical = 16.dp),
                color = secondary)
            return
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = fillHeight.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            entries.orEmpty().forEach { entry ->
                val (label, value, highlight) = entry as Triple<*, *, *>
                Column {
                    Text(label.toString(), color = secondary, fontSize = 12.sp)
                    Text(value.toString(), color = if (highlight == true) color(Palette.accent) else onSurface, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

/**
 * The about section: its heading, a loading line while the details load, the synopsis (four lines;
 * a tap shows it whole, aboutState), the cast and the category.
 */
class MovieDetailSection(
    private val fillHeight: Float, private val synopsis: String?, private val aboutState: StateHolder4<Any?>,
    private val isIndonesian: Boolean, private val isAboutExpanded: Boolean, private val castList: List<*>, private val category: String,
) : ListItemBody() {
    @Composable
    override fun Content() {
        Column(Modifier.fillMaxWidth().padding(horizontal = fillHeight.dp, vertical = 8.dp)) {
            Text(if (isIndonesian) "Tentang" else "About", color = onSurface, fontWeight = FontWeight.Bold, fontSize = 16.sp)
            if (isAboutExpanded) Text(if (isIndonesian) "Memuat…" else "Loading…", color = secondary)
            val plot = synopsis.orEmpty()
            if (plot.isNotEmpty()) {
                Text(plot, Modifier.clickable { aboutState.value = aboutState.value != true }, color = onSurface,
                    maxLines = if (aboutState.value == true) Int.MAX_VALUE else 4)
            }
            if (castList.isNotEmpty()) Text((if (isIndonesian) "Pemeran: " else "Cast: ") + castList.joinToString(", "), color = secondary)
            if (category.isNotEmpty()) Text((if (isIndonesian) "Kategori: " else "Category: ") + category, color = secondary)
        }
    }
}

/** The season panel's list item: EpisodeSeasonPanel with the sheet's season and grid holders. */
class EpisodeSeasonPanel(
    private val channel: ChannelItem, private val seasons: List<*>, private val episodes: List<*>, private val isIndonesian: Boolean,
    private val visibleEpisodes: List<*>, private val selectedSeason: StateHolder4<*>, private val fillHeight: Float,
    private val isWideLayout: Boolean, private val isGridView: StateHolder4<*>,
) : ListItemBody() {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content() {
        EpisodeSeasonPanel(channel, seasons as List<Int>, episodes as List<EpisodeItem>, isIndonesian, visibleEpisodes as List<EpisodeItem>,
            selectedSeason as MutableState<Int>, fillHeight, isWideLayout, isGridView as MutableState<Boolean>)
    }
}

/** The row shown while a series' episodes load. */
object LoadingPlaceholders {
    @JvmField
    val loadingItem: ListItemBody = object : ListItemBody() {
        @Composable
        override fun Content() {
            Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}

/**
 * One episode a row: its title (EpisodeUi.episodeTitle against the series title episodeLabel),
 * season, number and runtime, and two lines of its plot. A tap plays it with the series' episodes
 * as queue; a long press hands its queue entry to episodeActionHandler.
 */
class SeasonEpisodeList(
    private val visibleEpisodes: List<*>, private val episodeGroup: List<*>, private val heroSecondary: String, private val runtime: String,
    private val fillHeight: Float, private val isWideLayout: Boolean, private val episodeActionHandler: ActionCallback,
    private val episodeCallback: SuspendFunction2, private val selectedEpisode: StateHolder4<*>, private val isHeroCompact: Boolean,
    private val episodeLabel: String, private val appContext: Context, private val isIndonesian: Boolean,
) : ListRowBody() {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun Content(index: Int) {
        val episode = visibleEpisodes[index] as EpisodeItem
        Column(Modifier.fillMaxWidth().combinedClickable(
            onLongClick = { queueItem(episode, episodeGroup)?.let { episodeActionHandler.invoke(it) } },
            onClick = { episodeCallback.invoke(episode, episodeGroup) },
        ).padding(horizontal = fillHeight.dp, vertical = 10.dp)) {
            Text(EpisodeUi.episodeTitle(episode, episodeLabel), color = onSurface, fontWeight = FontWeight.Bold)
            val line = listOf("S${episode.season} · E${episode.episode}", runtime).filter { it.isNotEmpty() }.joinToString(" · ")
            Text(line, color = secondary, fontSize = 12.sp)
            if (episode.plot.isNotBlank()) Text(episode.plot, color = secondary, fontSize = 12.sp, maxLines = 2)
        }
    }
}

/** The grid: a row of up to initialIndex cells (poster heroSecondary over the episode's title); a cell plays like a list row. */
class EpisodeGridContent(
    private val rows: List<*>, private val fillHeight: Float, private val initialIndex: Int, private val episodeGroup: List<*>,
    private val heroSecondary: String, private val isWideLayout: Boolean, private val episodeActionHandler: ActionCallback,
    private val episodeCallback: SuspendFunction2, private val episodeLabel: String, private val appContext: Context,
    private val runtime: String,
) : ListRowBody() {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun Content(index: Int) {
        val row = rows[index] as List<*>
        Row(Modifier.fillMaxWidth().padding(horizontal = fillHeight.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            row.forEach { item ->
                val episode = item as EpisodeItem
                Column(Modifier.weight(1f).combinedClickable(
                    onLongClick = { queueItem(episode, episodeGroup)?.let { episodeActionHandler.invoke(it) } },
                    onClick = { episodeCallback.invoke(episode, episodeGroup) },
                )) {
                    AsyncImage(heroSecondary, null, Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(color(Palette.surface)),
                        contentScale = ContentScale.Crop)
                    Text(EpisodeUi.episodeTitle(episode, episodeLabel), color = onSurface, fontSize = 12.sp, maxLines = 2)
                }
            }
            repeat(initialIndex - row.size) { Spacer(Modifier.weight(1f)) }
        }
    }
}

/** Similar titles: a row of posters with their names; a tap hands the title to similarAction. */
class SimilarShelf(
    private val isIndonesian: Boolean, private val fillHeight: Float, private val similarTitles: List<*>, private val isWideLayout: Boolean,
    private val similarAction: ActionCallback, private val appContext: Context,
) : ListItemBody() {
    @Composable
    override fun Content() {
        Column(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
            Text(if (isIndonesian) "Judul serupa" else "More like this", Modifier.padding(horizontal = fillHeight.dp), color = onSurface,
                fontWeight = FontWeight.Bold, fontSize = 16.sp)
            LazyRow(contentPadding = PaddingValues(horizontal = fillHeight.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                items(similarTitles) { title ->
                    val item = (title as? ChannelEntry)?.channel ?: title as ChannelItem
                    Column(Modifier.width(if (isWideLayout) 140.dp else 110.dp).clickable { similarAction.invoke(title) }) {
                        AsyncImage(item.logoUrl, null, Modifier.fillMaxWidth().aspectRatio(2f / 3f).background(color(Palette.surface)),
                            contentScale = ContentScale.Crop)
                        Text(item.name, color = onSurface, fontSize = 12.sp, maxLines = 2)
                    }
                }
            }
        }
    }
}
