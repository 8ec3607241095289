/*
 * Every 500 ms, casts the player to Mz and writes G0() and Q() into durationState and
 * positionState, looping until its coroutine is cancelled.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.player.Mz
import app.player.W20

internal class PlayerPositionPoller3(
    private val player: ExoPlayer,
    private val durationState: W20,
    private val positionState: W20
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        while (true) {
            val impl = player as Mz
            // coerceAtLeast turns any negative reading into 0 before it is stored.
            durationState.l(impl.G0().coerceAtLeast(0L))
            positionState.l(impl.Q().coerceAtLeast(0L))
            delay(500)
        }
    }
}
