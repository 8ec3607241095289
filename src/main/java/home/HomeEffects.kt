/*
 * The small effect and holder classes HomeScreen (home/HomeScreenKt) creates: the rows cache it seeds its row states
 * from, the saved list position, the hero pager's page count, reset and auto-advance, the "list at
 * its top" check, the panel's close callback and its focus effect. Suspend classes are the bodies
 * HomeScreen hands to LaunchedEffect; HomeRowsLoader and HistoryProgressLoader load the rows and the
 * resume positions from the database, LifecycleObserverEffect follows the screen's resume/pause,
 * and the two selectors order the sports events (live first, then by kickoff).
 */
package home

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.player.CardComponents
import app.player.CategoryFilter
import app.player.ChannelItem
import app.player.ChannelEntry
import app.player.ContentType
import app.player.HomePanel
import app.player.IptvRepository
import app.player.PlaylistProfile
import app.player.SportsEventItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The last rows loaded (HomeRowsLoader writes them), reused when cacheKey matches HomeScreen's key. */
object HomeRowsCache {
    @JvmField var cacheKey: String? = null
    @JvmStatic var movies: List<*> = emptyList<Any?>()
    @JvmStatic var series: List<*> = emptyList<Any?>()
    @JvmStatic var recommended: List<*> = emptyList<Any?>()
    @JvmStatic var featured: List<*> = emptyList<Any?>()
}

/** The home list's position, saved for the playlist that produced it. */
object ScrollMemory {
    @JvmField var playlistId: Long = -1L
    @JvmField var index: Int = 0
    @JvmField var offset: Int = 0
}

/** The hero pager's page count: the number of hero items. */
class PageCount(val kind: Int, val items: List<*>) : () -> Int {
    override fun invoke() = items.size
}

/** True while the list shows its first items (index up to limit), read through derivedStateOf. */
class TopItemsVisible(val limit: Int, val kind: Int, val listState: LazyListState) : () -> Boolean {
    override fun invoke() = listState.firstVisibleItemIndex <= limit
}

/** Closes the favourites/history panel. */
class PanelCloser(val kind: Int, val openPanel: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        openPanel.value = HomePanel.NONE
    }
}

/** Moves focus into the TV side panel when it opens or switches. */
class PanelFocusEffect(val focusRequester: FocusRequester, val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}

/** Back to the first hero page when the number of hero items changes. */
class HeroPageReset(val heroItems: List<*>, val pagerState: PagerState, val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (heroItems.isNotEmpty() && pagerState.currentPage != 0) pagerState.scrollToPage(0)
    }
}

/**
 * Turns the hero pages while auto-advance is on: every ADVANCE_MS, to the next page (the first
 * after the last), as long as the list is at its top, the screen is resumed and no player is open.
 */
class HeroAutoAdvance(
    val autoAdvance: Boolean, val pagerState: PagerState, val heroItems: List<*>, val playerOpen: Boolean,
    val atTop: State<Boolean>, val isResumed: State<Boolean>, val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (autoAdvance && heroItems.size > 1) {
            delay(ADVANCE_MS)
            if (atTop.value && isResumed.value && !playerOpen) {
                pagerState.animateScrollToPage((pagerState.currentPage + 1) % heroItems.size)
            }
        }
    }

    companion object {
        const val ADVANCE_MS = 6000L
    }
}

/** Saves the list's first visible item and offset, tagged with the playlist, as the list scrolls. */
class ScrollPositionSaver(val listState: LazyListState, val playlist: PlaylistProfile, val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }.collect { (index, offset) ->
            ScrollMemory.playlistId = playlist.getId()
            ScrollMemory.index = index
            ScrollMemory.offset = offset
        }
    }
}

/**
 * Loads the playlist's home rows (movies, series and live picks, each newest first with favourites
 * ahead, locked categories and adult titles left out) into the row states, and keeps them in HomeRowsCache under the
 * key HomeScreen builds. The featured titles (the hero's) are CardComponents.rankCandidates' pick of
 * those movies and series, seeded with the half-day, so the hero changes every twelve hours.
 */
class HomeRowsLoader(
    val playlist: PlaylistProfile, val lockedCategories: Set<*>, val reloadKey: Int, val halfDay: Long,
    val movies: MutableState<Any?>, val series: MutableState<Any?>, val recommended: MutableState<Any?>,
    val featured: MutableState<Any?>, val repository: IptvRepository, val context: Context, val isTv: Boolean, val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = playlist.getId()
        val limit = if (isTv) ROW_SIZE_TV else ROW_SIZE
        val rows = withContext(Dispatchers.IO) {
            val db = repository.database
            listOf(ContentType.MOVIE, ContentType.SERIES, ContentType.LIVE).map {
                db.getChannelsByIdsWithFavorites(id, db.getChannels(id, it, lockedCategories, false, limit))
                    .filterNot { item -> item is ChannelItem && CategoryFilter.isHidden(item.category, item.name) }
            }
        }
        HomeRowsCache.cacheKey = id.toString() + "_" + lockedCategories.hashCode() + "_" + reloadKey + "_" + halfDay
        HomeRowsCache.movies = rows[0]
        HomeRowsCache.series = rows[1]
        HomeRowsCache.recommended = rows[2]
        val picks = CardComponents.rankCandidates(halfDay, rows[0] + rows[1])
        HomeRowsCache.featured = picks
        movies.value = rows[0]
        series.value = rows[1]
        recommended.value = rows[2]
        featured.value = picks
    }

    companion object {
        const val ROW_SIZE = 20
        const val ROW_SIZE_TV = 30
    }
}

/** The watched share (position over duration, by stream URL) of each recent history entry, from the database. */
class HistoryProgressLoader(
    val recentHistory: List<*>, val progress: MutableState<Any?>, val repository: IptvRepository, val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.value = withContext(Dispatchers.IO) {
            recentHistory.filterIsInstance<ChannelEntry>().mapNotNull { entry ->
                val saved = repository.database.getPlaybackProgress(entry.channel.streamUrl)
                val position = (saved?.first as? Long) ?: 0L
                val duration = (saved?.second as? Long) ?: 0L
                if (duration > 0) entry.channel.streamUrl to (position.toFloat() / duration).coerceIn(0f, 1f) else null
            }.toMap()
        }
    }
}

/**
 * Follows the activity's lifecycle while the home screen is shown: resumed or not (hero
 * auto-advance waits while paused), and, while resumed with no player open, the clock ticks each
 * minute so that live sports events and the twelve-hour rows key stay current.
 */
class LifecycleObserverEffect(
    val context: Context, val isResumed: MutableState<Any?>, val playerOpen: Boolean, val scope: CoroutineScope,
    val now: MutableLongState,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effect: DisposableEffectScope): DisposableEffectResult {
        val lifecycle = (context as? LifecycleOwner)?.lifecycle
        var ticker: Job? = null
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                isResumed.value = true
                now.longValue = System.currentTimeMillis()
                ticker?.cancel()
                if (!playerOpen) ticker = scope.launch {
                    while (true) {
                        delay(TICK_MS)
                        now.longValue = System.currentTimeMillis()
                    }
                }
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                isResumed.value = false
                ticker?.cancel()
            }
        }
        lifecycle?.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycle?.removeObserver(observer)
                ticker?.cancel()
            }
        }
    }

    companion object {
        const val TICK_MS = 60_000L
    }
}

/** Sports order, first key: live events (at the clock's time), then upcoming, then finished. */
class EventTimeSelector(val kind: Int, val clock: MutableLongState) : (Any?) -> Comparable<*> {
    override fun invoke(event: Any?): Comparable<*> {
        val item = event as SportsEventItem
        val now = clock.longValue
        return if (item.isInProgress(now)) 0 else if (item.kickoffEpochMs > now) 1 else 2
    }
}

/** Sports order, second key: kickoff time. */
class EventOrderSelector(val kind: Int) : (Any?) -> Comparable<*> {
    override fun invoke(event: Any?): Comparable<*> = (event as SportsEventItem).kickoffEpochMs
}
