/*
 * Scrolls the pager to the attempt index, waits 40 ms, then clears the callback, ignoring any
 * exception.
 */
package app.player

import kotlinx.coroutines.delay

private class RetryDelay(
    private val owner: Pager,
    private val attempt: Int,
    private val callback: ClearAction,
) {
    suspend fun run() {
        owner.scrollTo(attempt)
        delay(40)
        runCatching {
            callback.clear()
        }
    }
}
