/*
 * Publishes duration and position once, then loops while polling is forced, the player plays or
 * loads, or either screen state is visible. Each pass republishes both values and then waits 130,
 * 400 or 1200 ms.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer

// Publishes duration and position while playback or visible controls need them,
// polling faster while playing with a non-empty queue
suspend fun pollPlaybackState(
    keepAlive: Boolean,
    queue: List<Any>,
    player: ExoPlayer,
    forcePolling: Boolean,
    durationSink: Clock2,
    positionSink: Clock2,
    seekingState: StateHolder4<Boolean>,
    bufferingState: StateHolder4<Boolean>
) {
    // Nothing is published when keepAlive is false and the queue is empty.
    if (keepAlive || !queue.isEmpty()) {
        val engine = player as PlayerEngine
        val duration = engine.duration()
        // Non-positive durations are skipped, leaving the previously published duration in place.
        if (duration > 0L) {
            durationSink.setLongValue(duration)
        }
        // Negative positions are clamped to zero.
        PlayerScreens.setPositionMillis(positionSink, UiHelpers.maxLong(engine.currentPosition(), 0L))
        if (forcePolling || (player as LivePlayer).isPlaying() || engine.isLoading() ||
            PlayerScreens.isControlsVisible(seekingState) || PlayerScreens.isMiniPlayerVisible(bufferingState) ||
            !queue.isEmpty()
        ) {
            while (true) {
                // The exit test leaves out the queue, so a non-empty queue alone lets the loop
                // start but ends it at once.
                if (!forcePolling && !(player as LivePlayer).isPlaying() && !(player as PlayerEngine).isLoading() &&
                    !PlayerScreens.isControlsVisible(seekingState) && !PlayerScreens.isMiniPlayerVisible(bufferingState)
                ) {
                    break
                }
                val engineInner = player as PlayerEngine
                val latestDuration = engineInner.duration()
                if (latestDuration > 0L) {
                    durationSink.setLongValue(latestDuration)
                }
                PlayerScreens.setPositionMillis(positionSink, UiHelpers.maxLong(engineInner.currentPosition(), 0L))
                // Example: a non-empty queue while playing gives 130. With no fast case, a visible
                // screen state gives 400. The 1200 wait applies only when the queue is empty while
                // playing, loading or forced.
                val shouldPollFast = !queue.isEmpty() && (forcePolling || (player as LivePlayer).isPlaying() || engineInner.isLoading())
                val delayMillis = if (shouldPollFast) {
                    130L
                } else {
                    if (!PlayerScreens.isControlsVisible(seekingState) && !PlayerScreens.isMiniPlayerVisible(bufferingState)) {
                        1200L
                    } else {
                        400L
                    }
                }
                CoroutineBuilders.delay(delayMillis)
            }
        }
    }
}
