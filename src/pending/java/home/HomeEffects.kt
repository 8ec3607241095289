/*
 * The small effect and holder classes HomeScreen (home/HomeScreenKt) creates, absent from the first
 * commit and written from its call sites and comments: the rows cache it seeds its row states
 * from, the saved list position, the hero pager's page count, reset and auto-advance, the "list at
 * its top" check, the panel's close callback and its focus effect. Suspend classes are the bodies
 * HomeScreen hands to LaunchedEffect.
 */
package home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import app.player.HomePanel
import app.player.PlaylistProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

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
