/*
 * The job StreamController.stop launches: under switchMutex, so it cannot interleave with a
 * route switch, it stops the player and drops its source on the main thread.
 */
package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ResetJob(
    private val controller: StreamController,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.switchMutex.withLock {
            withContext(Dispatchers.Main.immediate) {
                controller.connectionGuard.resetPlayer(controller.player, 0L, true)
            }
        }
    }
}
