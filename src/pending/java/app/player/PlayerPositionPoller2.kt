/*
 * Updates a buffering flag from the player's timing every 1500 ms until cancelled. If loading is
 * set, or the state is not BOTTOM_BAR on entry, the flag is cleared and the function returns.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/** Polls the player every 1.5 seconds while the bottom bar is shown */
private suspend fun pollPlayerPosition(
    isLoading: Boolean,
    livePlayer: ExoPlayer,
    state: ObservableValue<PlayerUiState>,
    isBuffering: ObservableValue<Boolean>
) {
    if (isLoading) {
        isBuffering.value = false
        return
    }
    if (state.value != PlayerUiState.BOTTOM_BAR) {
        isBuffering.value = false
        return
    }
    while (true) {
        val core = livePlayer as PlayerCore
        val duration = core.contentDurationMs()
        val bufferThreshold = 15000L
        // -9223372036854775807L marks an unknown duration
        isBuffering.value = if (duration == -9223372036854775807L || duration <= bufferThreshold) {
            if (core.isLiveItem()) {
                val engine = livePlayer as PlayerEngine
                engine.durationMs() > 0L && engine.durationMs() - engine.positionMs() > bufferThreshold
            } else {
                false
            }
        } else {
            true
        }
        delay(1500L)
    }
}
