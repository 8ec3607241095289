/*
 * Publishes the player's position, clamped at zero, once at once and then every 180 ms while
 * playback is active or loading.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer

internal suspend fun PlaybackPoller(
    engine: ExoPlayer,
    effectivePlaying: Boolean,
    onPositionUpdate: PositionState,
) {
    onPositionUpdate.update(engine.currentPosition.coerceAtLeast(0L))
    // effectivePlaying does not change during the call, so when it is true the loop ends only on
    // cancellation.
    while (effectivePlaying || engine.isPlaying || engine.isLoading) {
        onPositionUpdate.update(engine.currentPosition.coerceAtLeast(0L))
        delay(180)
    }
}
