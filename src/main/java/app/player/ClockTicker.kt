/*
 * Every 30 s until its coroutine is cancelled, passes the current epoch milliseconds to the sink;
 * the first tick comes after one full wait.
 */
package app.player

import kotlinx.coroutines.delay

internal class ClockTicker(
    private val timeSink: Clock2,
) {
    suspend operator fun invoke() {
        while (true) {
            delay(30_000L)
            val nowMs = System.currentTimeMillis()
            timeSink.tick(nowMs)
        }
    }
}
