/*
 * Runs a SeekPositionJob on the given player through ScopeRunner, built from the constructor's
 * attempt count, callbacks, scope, client, state holder and transition state; when disabled it
 * returns without doing anything.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

class StreamStarter(
    private val disabled: Boolean,
    private val attempts: Int,
    private val source: Callback2,
    private val options: ActionCallback,
    private val parentScope: CoroutineScope,
    private val client: StreamClient,
    private val controller: StateHolder4<Any?>,
    private val config: TransitionState,
) {
    suspend operator fun invoke(player: ScopeHolder2) {
        if (disabled) return
        ScopeRunner.run(player, SeekPositionJob(attempts, source, options, parentScope, client, controller, config))
    }
}
