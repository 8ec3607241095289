/*
 * Each invocation calls state.g with state.j() minus one once.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import app.player.Ls

class QueueEdgeCheck(
    private val state: Ls,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // move back by one item unless already at the first one
        if (state.j() - 1 >= 0) {
            state.g(state.j() - 1)
        }
    }
}
