/*
 * Writes the ExoPlayer position into positionSink, clamped to at least zero, and only when there
 * are subtitle cues. It writes once when looping is false, and otherwise every 180 ms until the
 * coroutine is cancelled.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/** Memperbarui posisi pemutaran; bila [looping], terus diperbarui setiap 180 ms. */
class PositionPoller(
    private val params: SubtitleParams,
    private val player: ExoPlayer,
    private val looping: Boolean,
    private val positionSink: Clock2,
) {
    suspend fun run() {
        if (params.cues.isEmpty()) return
        positionSink.setLongValue(player.currentPosition.coerceAtLeast(0L))
        if (!looping) return
        while (true) {
            val pos = player.currentPosition.coerceAtLeast(0L)
            positionSink.setLongValue(pos)
            delay(180L)
        }
    }
}
