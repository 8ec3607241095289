/*
 * The small pieces the live browser's body (ChannelListContent) builds: ChannelListScreen's statics (holder readers, the
 * name matchers of the quick filters, the EVENT list and the clock), the clock tick job and its
 * disposable effect, the back/clear actions, the text and click callbacks, the channel comparator,
 * the category-to-channels transition, the list caches, the watched-stream store and the tasks
 * that load channels, record history and load the featured channel's programme.
 */
package app.player

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

object ChannelListScreen {
    /* Quick filters of the channel list: NEW, SPORT and ID (Indonesian) keep names or groups they match; the
       name matcher (adult filter on) keeps names without adult words. */
    @JvmField val BASE_MATCHER = Regex("(?i).*")
    @JvmField val SPORT_MATCHER = Regex("(?i).*(sport|bein|espn|arena|soccer|football|bola|nba|f1|motogp|ufc|fight).*")
    @JvmField val ID_MATCHER = Regex("(?i).*(\\bid\\b|indonesia|\\bina\\b|tvri|rcti|sctv|indosiar|trans ?7|trans ?tv|metro ?tv|kompas).*")
    private val NEW_MATCHER = Regex("(?i).*(\\bnew\\b|baru).*")
    private val NAME_MATCHER = Regex("(?i)(?!.*(adult|xxx|18\\+|porn|sex)).*")

    @JvmStatic fun getNameMatcher(): Regex = NAME_MATCHER
    @JvmStatic fun getNewMatcher(): Regex = NEW_MATCHER
    @JvmStatic fun getSelectedCategory(state: MutableState<*>): String? = state.value as String?
    @JvmStatic fun getEvents(state: MutableState<*>): List<*> = state.value as List<*>
    @JvmStatic fun getNow(clock: Clock2): Long = clock.longValue
    @JvmStatic fun getCounter(counter: CounterFlow): Int = counter.intValue
    @JvmStatic fun setLoading(state: MutableState<Any?>, loading: Boolean) { state.value = loading }
    @JvmStatic fun setSeriesLoading(state: MutableState<Any?>, loading: Boolean) { state.value = loading }
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
}

/* The clock job's handle, kept so the next restartJob cancels it first. */
class LinkState {
    @JvmField var job: Any? = null
}

/* Moves the EVENT list's clock to the wall clock every 30 seconds, so live counts and LIVE filters follow time. */
class ClockTickTask(private val clock: Clock2, completion: Continuation<Unit>?) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        while (true) {
            delay(30_000L)
            clock.setNow(System.currentTimeMillis())
        }
    }
}

/* Back in the single-pane layout: leaves the chosen category, clearing the query and the favourites-only switch. */
class ClearCategoryAction(
    private val selectedCategory: MutableState<Any?>, private val query: MutableState<Any?>,
    private val favoritesOnly: MutableState<Any?>, private val kind: Int,
) : Action {
    override fun invoke(): Any {
        selectedCategory.value = null
        query.value = ""
        favoritesOnly.value = false
        return Unit
    }
}

/* The search field's change callback: the typed text goes into the holder. */
class SetTextCallback(private val kind: Int, private val state: MutableState<Any?>) : ActionCallback {
    override fun invoke(value: Any?): Any {
        state.value = value
        return Unit
    }
}

/* Hands a grid item on to the card callback. */
class ForwardCallback(private val kind: Int, private val target: ActionCallback) : ActionCallback {
    override fun invoke(value: Any?): Any? = target.invoke(value)
}

/* Long press on a grid item: the card callback, then a bump of the page counter so the list and the
   watched set are read again. */
class LongClickCallback(private val target: ActionCallback, private val kind: Int, private val pageCounter: CounterFlow) :
    ActionCallback {
    override fun invoke(value: Any?): Any {
        target.invoke(value)
        pageCounter.intValue = pageCounter.intValue + 1
        return Unit
    }
}

/* Opens the featured channel in the player with the displayed list as its queue (preview frame and play button). */
class PlayChannelAction(private val channel: ChannelItem?, private val navigator: ComposableContent<Any?, Any?, Any?, Any?>,
    private val channels: List<*>) : Action {
    constructor(navigator: ComposableContent<Any?, Any?, Any?, Any?>, channel: ChannelItem?, channels: List<*>) :
        this(channel, navigator, channels)

    override fun invoke(): Any? = if (channel != null) navigator.invoke(channel, channels, false) else Unit
}

/* The list's order when sorting is on: by name, case ignored. */
class ChannelComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        String.CASE_INSENSITIVE_ORDER.compare((a as ChannelItem).name, (b as ChannelItem).name)
}

/* Categories ⇄ channels in the single-pane layout: a cross-fade. */
class TransitionSpec(private val kind: Int) : ActionCallback {
    override fun invoke(value: Any?): Any {
        @Suppress("UNCHECKED_CAST") val scope = value as AnimatedContentTransitionScope<Any?>
        return with(scope) { fadeIn() togetherWith fadeOut() }
    }
}

/* The last loaded live and movie/series lists, by hidden-set key and playlist (and type): shown while a new
   load runs. */
object LiveCache {
    @JvmField val LOADING = AtomicBoolean(false)
    private val entries = ConcurrentHashMap<String, List<*>>()
    @JvmStatic fun get(key: Int, playlistId: Long): List<*>? = entries["$key/$playlistId"]
    @JvmStatic fun put(key: Int, playlistId: Long, list: List<*>) { entries["$key/$playlistId"] = list }
}

object VodCache {
    @JvmField val ENTRIES = ConcurrentHashMap<String, List<*>>()
    @JvmStatic fun get(key: Int, playlistId: Long, type: ContentType): List<*>? = ENTRIES["$key/$playlistId/$type"]
    @JvmStatic fun put(key: Int, playlistId: Long, type: ContentType, list: List<*>) { ENTRIES["$key/$playlistId/$type"] = list }
}

/* Hashes (String.hashCode of the trimmed URL) of the streams already watched to their end; such streams go
   to the end of the list. */
class WatchHistoryStore(context: Context) {
    private val prefs = context.getSharedPreferences("watch_history", Context.MODE_PRIVATE)

    fun record(streamUrl: String) {
        val key = streamUrl.trim().let { if (it.isEmpty()) "" else it.hashCode().toString() }
        prefs.edit().putStringSet("watched", readHashes(this) + key).apply()
    }

    companion object {
        @JvmStatic fun readHashes(store: WatchHistoryStore): Set<String> =
            store.prefs.getStringSet("watched", emptySet())!!.toSet()
    }
}

/* Records a history item's play (watch_history) off the main thread. */
class RecordHistoryTask(private val repository: IptvRepository, private val channel: ChannelItem, completion: Continuation<Unit>?) :
    SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        withContext(Dispatchers.IO) { ChannelDatabase.saveWatchHistory(repository.database, channel, "") }
    }
}

/* The featured channel's programme now airing (Xtream short EPG), for the preview's line and progress. */
class LoadProgramTask(
    private val repository: IptvRepository, private val profile: PlaylistProfile, private val channel: ChannelItem,
    private val programState: MutableState<Any?>, completion: Continuation<Unit>?,
) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        val programs = runCatching {
            repository.loadSeriesInfoSuspend(profile, channel.streamId, 4, channel.streamUrl)
        }.getOrDefault(emptyList())
        programState.value = programs.firstOrNull { EpgProgramItem.isCurrent(it) }
    }
}

/* Scrolls the live list to the featured channel when the category, the channel, the list or the query changes. */
class ScrollToSelectedTask(
    private val featured: ChannelItem?, private val channels: List<*>, private val query: MutableState<Any?>,
    private val listState: LazyListState, completion: Continuation<Unit>?,
) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        val index = if (featured == null) -1 else channels.indexOfFirst { (it as ChannelItem).streamUrl == featured.streamUrl }
        if (index >= 0) listState.scrollToItem(index) else if ((query.value as String).isNotEmpty()) listState.scrollToItem(0)
    }
}

/*
 * Loads the active category's channels (ALL, FAV, HIST or a category name) of the playlist's content type,
 * narrowed by the search text, into the channels holder; locked categories that are not unlocked stay out,
 * and a locked category loads nothing. The list is kept in LiveCache/VodCache for the next visit.
 */
class LoadChannelsTask(
    private val compactLayout: Boolean, private val categoryLocked: Boolean, private val category: String,
    private val hiddenCategories: Set<*>, private val contentType: ContentType, private val profile: PlaylistProfile,
    private val selectedCategory: MutableState<Any?>, private val searchText: MutableState<Any?>,
    private val channelsState: MutableState<Any?>, private val loadingState: MutableState<Any?>,
    private val expandedCategories: MutableState<Any?>, private val repository: IptvRepository, completion: Continuation<Unit>?,
) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        if (categoryLocked || (compactLayout && selectedCategory.value == null)) {
            channelsState.value = emptyList<Any?>()
            return@runSuspend
        }
        loadingState.value = true
        val expanded = expandedCategories.value as Set<*>
        val locked = hiddenCategories.filter { it !in expanded }.toSet()
        val channels = withContext(Dispatchers.IO) {
            runCatching {
                repository.database.searchChannels(profile.id, contentType, category, (searchText.value as String).trim(),
                    locked, false, 5000).mapNotNull(::channelOf)
            }.getOrDefault(emptyList())
        }
        channelsState.value = channels
        if (category == "ALL" && (searchText.value as String).isBlank()) {
            val key = if ("ALL" in expanded) 0 else (hiddenCategories - expanded).hashCode()
            if (contentType == ContentType.LIVE) LiveCache.put(key, profile.id, channels)
            else VodCache.put(key, profile.id, contentType, channels)
        }
        loadingState.value = false
    }
}

/* A movie's or series' details (VodMetadata: plot, genre, rating... in the app's language) for the selection,
   dropped when the selection moved on meanwhile. */
class LoadDetailsTask(
    private val indonesian: Boolean, private val repository: IptvRepository, private val profile: PlaylistProfile,
    private val channel: ChannelItem, private val url: String, private val selection: MutableState<Any?>,
    private val details: MutableState<Any?>, private val loading: MutableState<Any?>, completion: Continuation<Unit>?,
) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        val info = runCatching { repository.resolveStreamSuspend(profile, channel, if (indonesian) "id" else "en") }.getOrNull()
        if ((selection.value as ValuePair?)?.first() == channel) {
            details.value = info
            loading.value = false
        }
    }
}

/* A series' episodes (Xtream get_series_info) for the selection. */
class LoadEpisodesTask(
    private val url: String, private val channel: ChannelItem, completion: Continuation<Unit>?,
    private val repository: IptvRepository, private val selection: MutableState<Any?>, private val episodes: MutableState<Any?>,
    private val loading: MutableState<Any?>, private val profile: PlaylistProfile,
) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        val list = runCatching { repository.loadVodSuspend(profile, channel.streamId) }.getOrDefault(emptyList())
        if ((selection.value as ValuePair?)?.first() == channel) {
            episodes.value = list
            loading.value = false
        }
    }
}

/* While the EVENT category is shown: the events feed (cached, fetched again when the counter was bumped) into
   the events holder, with its loading flag. */
class RefreshEventsTask(
    private val isEventCategory: Boolean, private val loading: MutableState<Any?>, private val sheetLoading: MutableState<Any?>,
    private val items: MutableState<Any?>, private val selectedEvent: MutableState<Any?>, private val repository: IptvRepository,
    private val counter: CounterFlow, private val compact: Boolean, private val cache: Map<*, *>, private val profile: PlaylistProfile,
    private val hiddenCategories: Set<*>, private val matches: MutableState<Any?>, private val groupItems: MutableState<Any?>,
    private val indonesian: Boolean, completion: Continuation<Unit>?,
) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        if (!isEventCategory) return@runSuspend
        loading.value = true
        repository.fetchEvents(counter.intValue > 0).onSuccess { items.value = it.events }
        loading.value = false
        // Each event's channels (TitleMatcher over the playlist's live channels outside the locked categories),
        // keyed by event id: the channel sheet an event row opens.
        sheetLoading.value = true
        groupItems.value = withContext(Dispatchers.IO) {
            val locked = hiddenCategories.filterIsInstance<String>().toSet()
            val channels = runCatching { repository.database.getVisibleChannelIds(profile.id, locked) }.getOrDefault(emptyList<Any>())
            TitleMatcher.filter(items.value as List<*>, ArrayList(channels), profile.id)
        }
        sheetLoading.value = false
    }
}

/* The channel opened last (BrowseScreen's current channel): its category becomes the active one of the
   two-pane sidebar when it belongs to this content type. */
class SelectionSyncTask(
    private val current: ChannelItem?, private val profile: PlaylistProfile, private val contentType: ContentType,
    private val showPreview: Boolean, private val onBack: Action, private val selectedCategory: MutableState<Any?>,
    private val categoryFilter: MutableState<Any?>, private val sortState: MutableState<Any?>, private val activeCategory: String,
    private val navigator: ComposableContent<Any?, Any?, Any?, Any?>, private val isTablet: Boolean, private val isFullscreen: Boolean,
    private val scope: CoroutineScope, private val repository: IptvRepository, private val detailsJob: MutableState<Any?>,
    private val episodesJob: MutableState<Any?>, private val selection: MutableState<Any?>, private val details: MutableState<Any?>,
    private val detailsLoading: MutableState<Any?>, private val episodes: MutableState<Any?>,
    private val episodesLoading: MutableState<Any?>, private val indonesian: Boolean, completion: Continuation<Unit>?,
) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        val channel = current ?: return@runSuspend
        if (channel.playlistId == profile.id && channel.mediaType == contentType && channel.category.isNotBlank()) {
            categoryFilter.value = channel.category
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun slot(block: @Composable () -> Unit) = (block as Any) as Function2<Any?, Any?, Any?>

private fun tint(packed: Long) = Color(packed.toULong())

/* The sidebar search field's trailing icon (TV): clears the query and folds the field back into its button. */
class ClearSearchContent(query: MutableState<Any?>, expanded: MutableState<Any?>, isTablet: Boolean, colors: AppColors) :
    Function2<Any?, Any?, Any?> by slot({
        IconButton({ query.value = ""; expanded.value = false }) {
            Icon(Icons.Filled.Close, "Clear", tint = tint(colors.textSecondary))
        }
    })

/* The search field's placeholder text. */
class PlaceholderContent(kind: Int, message: String) : Function2<Any?, Any?, Any?> by slot({
    Text(message, fontSize = 12.sp, maxLines = 1)
})

/* The search field's leading icon in the accent colour. */
class ColoredIconContent(colors: AppColors, kind: Int) : Function2<Any?, Any?, Any?> by slot({
    Icon(Icons.Filled.Search, null, tint = tint(colors.accent))
})

/* The preview's play/pause button icon: pause while the preview plays, play otherwise. */
class ToggleIconContent(kind: Int, colors: Any?, playing: Boolean) : Function2<Any?, Any?, Any?> by slot({
    Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, if (playing) "Pause" else "Play",
        tint = tint((colors as AppColors).textPrimary))
})

/* The preview's open button icon (full screen) on the accent circle. */
class PlayIconContent(settings: AppSettings2, colors: AppColors, kind: Int) : Function2<Any?, Any?, Any?> by slot({
    Icon(Icons.Filled.Fullscreen, "Fullscreen", tint = tint(colors.onAccent))
})
