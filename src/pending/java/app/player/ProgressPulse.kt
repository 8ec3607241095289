/*
 * Toggles pulse.level between 1 and 0 every 500 ms until cancelled, first cancelling and awaiting
 * the previous job so its loop has ended.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

class ProgressPulse(
    private val previous: Job?,
    private val pulse: PulseState
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        previous?.cancelAndJoin()
        try {
            while (true) {
                pulse.level.l(1f)
                delay(500)
                pulse.level.l(0f)
                delay(500)
            }
        } finally {
            // Resets the level to 0 on cancellation so it never stays at 1.
            pulse.level.l(0f)
        }
    }
}
