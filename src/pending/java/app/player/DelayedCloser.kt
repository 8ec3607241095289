/*
 * When closeAfter is set, waits 80 ms and then calls clear, swallowing anything it throws.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.delayedClose(
    closeAfter: Boolean,
    closeable: ClearAction,
) {
    if (!closeAfter) return
    delay(80L)
    try {
        closeable.clear()
    } catch (t: Throwable) {
        // Failures are ignored.
    }
}
