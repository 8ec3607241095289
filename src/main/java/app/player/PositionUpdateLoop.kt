/*
 * The playlist (the session's cues) is checked only once, and the loop has no exit of its own, so
 * it runs until its coroutine is cancelled. SubtitleStateEffect (OverlayEffects.kt) runs it.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer

// While the playlist has entries, publishes the player position every 250 ms
suspend fun updatePositionLoop(playlistState: SubtitleParams, player: ExoPlayer, positionSink: Clock2) {
    if (!playlistState.cues.isEmpty()) {
        while (true) {
            // Negative positions are published as zero.
            val pos = UiHelpers.maxLong(PlayerEngine.of(player).currentPosition(), 0L)
            positionSink.setLongValue(pos)
            CoroutineBuilders.delay(250)
        }
    }
}
