/*
 * Starts player state collection for an InputScope receiver. It builds a StateUpdater2 from the
 * receiver and the captured player state, and a ModeHolder from enabled, tracks and some of the
 * same state. It then starts the updater through Flows.launchWithDefaults, with the receiver as
 * context and the ModeHolder as overflow.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

class PlayerStateCollector(
    private val enabled: Boolean,
    private val stateA: StateHolder4<Any?>,
    private val player: ExoPlayer,
    private val scope: CoroutineScope,
    private val flowA: ValueFlow,
    private val sharedB: SharedValue,
    private val flowB: ValueFlow,
    private val stateC: StateHolder4<Any?>,
    private val sharedC: SharedValue,
    private val stateB: StateHolder4<Any?>,
    private val stateD: StateHolder4<Any?>,
    private val flowC: ValueFlow,
    private val stateE: StateHolder4<Any?>,
    private val stateF: StateHolder4<Any?>,
    private val tracks: List<Any>
) : suspend (InputScope) -> Unit {
    override suspend operator fun invoke(receiver: InputScope) {
        // The arguments are positional and follow the constructor order, with receiver inserted
        // second. Reordering them changes which state each slot receives.
        val updater = StateUpdater2(
            enabled,
            receiver,
            stateA,
            player,
            scope,
            flowA,
            sharedB,
            flowB,
            stateC,
            sharedC,
            stateB,
            stateD,
            flowC,
            stateE,
            stateF
        )
        // Only ModeHolder receives tracks. It shares flowC and stateA with the updater.
        val mode = ModeHolder(enabled, tracks, receiver, flowC, stateA)
        Flows.launchWithDefaults(context = receiver, block = updater, overflow = mode)
    }
}
