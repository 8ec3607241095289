/*
 * Positions a pager just before the channel whose streamUrl matches the stored item. A failed
 * guard, an empty list or no match leaves the pager unchanged.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.player.Zr0

/**
 * When enabled, scrolls [pager] to two items before the entry matching [persistedScrollPosition].
 */
internal suspend fun CoroutineScope.selectTrack(
    url: List<ChannelItem>,
    isChannelUrl: MutableState<Boolean>,
    currentIndex: MutableState<String>,
    persistedScrollPosition: ChannelItem,
    pager: Pager
) {
    if (!isChannelUrl.value || !Zr0.b0(currentIndex.value)) return
    if (url.isEmpty()) return
    val active = url.indexOfFirst { it.streamUrl == persistedScrollPosition.streamUrl }
    if (active < 0) return
    // A match at index 5 loads page 3; matches at index 0 or 1 clamp to page 0.
    val startIdx = (active - 2).coerceAtLeast(0)
    try { pager.loadPage(startIdx) } catch (_: Throwable) {}
}
