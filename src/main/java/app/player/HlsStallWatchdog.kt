/*
 * Watches a live HLS stream and fails its source when the media playlist stops advancing while the
 * player still reports that it is playing. run suspends and keeps looping only while the
 * StreamController still has sessionKey as its current source, the format is HLS_M3U8 and the
 * player is in STATE_READY. It compares successive playlist snapshots, and its only effect is a
 * single failSource call.
 */
package app.player

import androidx.media3.common.Player
import androidx.media3.exoplayer.hls.HlsManifest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Deteksi "ghost loop": playlist HLS live macet di segmen yang sama padahal pemutar tetap berjalan.
 */
internal class HlsStallWatchdog(
    private val streamController: StreamController,
    private val sessionKey: MediaInfo2,
) {
    suspend fun run(scope: CoroutineScope) {
        // Nothing is checked during the first 8 s. After that, checks run every 6 s.
        delay(8_000)
        var lastMediaUri = ""
        var sameSeqStuck = 0
        // Long.MIN_VALUE marks that no snapshot has been taken yet, so the first playlist that is
        // read only sets the baseline.
        var lastSequence = Long.MIN_VALUE
        while (
            streamController.currentSource == sessionKey &&
            streamController.streamFormat == StreamProtocol.HLS_M3U8 &&
            streamController.player.playbackState == Player.STATE_READY
        ) {
            delay(6_000)
            // The source and the player state are checked again after the delay because either may
            // have changed while the coroutine was suspended. Either change ends the watchdog
            // without any failure.
            if (streamController.currentSource != sessionKey) return
            val player = streamController.player
            if (player.playbackState != Player.STATE_READY) return
            if (player.isPlaying && player.isCurrentMediaItemLive) {
                // An exception while reading the manifest, or a manifest that is not HLS, becomes
                // null. In that case the streak is neither advanced nor reset.
                val liveOffset = runCatching {
                    player.currentManifest as? HlsManifest
                }.getOrNull()
                if (liveOffset != null) {
                    val media = liveOffset.mediaPlaylist
                    if (!media.hasEndTag) {
                        val mediaUri = media.segments.lastOrNull()?.url ?: ""
                        val sequence = media.mediaSequence
                        // The counter advances only when both the sequence and the last segment
                        // URL repeat. A change in either one resets the baseline.
                        if (sequence == lastSequence && mediaUri == lastMediaUri && lastSequence != Long.MIN_VALUE) {
                            sameSeqStuck++
                        } else {
                            lastSequence = sequence
                            lastMediaUri = mediaUri
                            sameSeqStuck = 0
                        }
                        // Example: a baseline is set at the 14 s poll, and identical snapshots at
                        // 20, 26, 32 and 38 s bring the counter to 4. The source fails at about 38
                        // s.
                        if (sameSeqStuck >= 4) {
                            streamController.failSource(sessionKey, "Ghost loop (sequence HLS macet)")
                            return
                        }
                    }
                }
            } else {
                // Paused or non-live playback clears the streak.
                sameSeqStuck = 0
            }
        }
    }
}
