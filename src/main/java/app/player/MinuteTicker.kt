/*
 * Publishes the current minute count since the epoch, then sleeps until the next minute boundary,
 * repeating until cancelled.
 */
package app.player

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

private class MinuteTicker(private val minuteSink: MutableLongState) {
    suspend fun run() {
        while (true) {
            val now = System.currentTimeMillis()
            minuteSink.longValue = now / 60_000L
            // Wake up at the start of the next minute.
            val delayMs = (60_000L - (now % 60_000L))
                .coerceIn(1_000L, 60_000L)
            delay(delayMs)
        }
    }
}
