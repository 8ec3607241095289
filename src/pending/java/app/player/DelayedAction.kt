/*
 * Loads the page at the index, waits 40 ms, then runs the finish action and ignores any exception
 * it throws.
 */
package app.player

import kotlinx.coroutines.delay

suspend fun DelayedAction(
    pager: Pager,
    index: Int,
    onFinish: ClearAction,
) {
    pager.loadPage(index)
    delay(40)
    runCatching { onFinish.perform() }
}
