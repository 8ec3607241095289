/*
 * Waits through Pager.awaitReady with the given delay, then calls CoroutineBuilders.delay(40),
 * then runs the clear action and discards any exception it throws.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

class DelayedAction2(private val target: Pager, private val delayMillis: Int, private val action: ClearAction) {
    suspend fun run(scope: CoroutineScope) {
        Pager.awaitReady(target, delayMillis)
        CoroutineBuilders.delay(40L)
        runCatching { action.execute() }
    }
}
