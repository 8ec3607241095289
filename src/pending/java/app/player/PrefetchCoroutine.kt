/*
 * Returns the pager to page zero once it has settled on a later page.
 */
package app.player

import androidx.compose.runtime.MutableState

/** Clears [targetIndex] and scrolls [pager] back to the first page when [settledIndex] is past it. */
internal suspend fun prefetchPages(
    settledIndex: Int,
    targetIndex: MutableState<Int?>,
    pager: Pager
) {
    if (settledIndex > 0) {
        // The target is cleared before the load, so it stays null even when loadPage throws.
        targetIndex.value = null
        try {
            pager.loadPage(0)
        } catch (_: Throwable) { /* failures are ignored */ }
    }
}
