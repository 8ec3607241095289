/*
 * Waits 80 ms, then runs clearAction and discards any exception it throws.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine untuk menunda pembersihan state.
 */
class DelayedClearCoroutine(
    private val clearAction: ClearAction
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancellation during the wait means clearAction never runs.
        delay(80)
        runCatching {
            clearAction.run()
        }
    }
}
