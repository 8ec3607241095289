/*
 * Rebuilds a one-line playback summary once per second from the player's current video format,
 * audio format and buffer. The loop only ends when the calling coroutine is cancelled during its
 * delay.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import java.util.Locale

suspend fun updateStatsText(player: ExoPlayer, isLiveOrLowLatency: Boolean, liveStats: StateHolder4<String>) {
    while (true) {
            val videoFormat = player.videoFormat
            val audioFormat = player.audioFormat

            val height = videoFormat?.height ?: 0
            val resString = if (videoFormat != null && height > 0) {
                // A height of 2160 gives "4K UHD (3840×2160)", and 1080 gives "1080p".
                if (height >= 2100) "4K UHD (${videoFormat.width}×$height)" else "${height}p"
            } else null

            // The frame rate is truncated, so 29.97 shows as 29fps.
            val fpsString = if (videoFormat != null && videoFormat.frameRate > 1f) "${videoFormat.frameRate.toInt()}fps" else null

            // For example, "video/avc" becomes "AVC" and then "H.264".
            val codec = videoFormat?.mimeType?.substringAfterLast("/")?.uppercase(Locale.US)?.replace("AVC", "H.264")

            // A bitrate of 4_500_000 shows as "4.5 Mbps".
            val bitrateString = if (videoFormat == null || videoFormat.bitrate <= 0) null else "%.1f Mbps".format(Locale.US, videoFormat.bitrate / 1_000_000f)

            val audioString = if (audioFormat != null) {
                listOf(audioFormat.mimeType?.substringAfterLast("/")?.uppercase(Locale.US).orEmpty(),
                    when {
                        // Six or more channels are all labelled 5.1, and 2 channels show as "2.0".
                        audioFormat.channelCount >= 6 -> "5.1"
                        audioFormat.channelCount > 0 -> "${audioFormat.channelCount}.0"
                        else -> ""
                    }
                ).filter { it.isNotBlank() }.joinToString(" ").ifBlank { null }
            } else null

            // 2500 ms of buffer ahead becomes 2 through integer division, and a negative gap
            // clamps to 0.
            val bufferSeconds = (player.bufferedPosition - player.currentPosition).coerceAtLeast(0L) / 1000

            val bufferDisplay = if (isLiveOrLowLatency) {
                "Buffer ${bufferSeconds}s"
            } else {
                "Buf ${bufferSeconds}s"
            }

            // Null parts are dropped, and the buffer part is always present.
            liveStats.value = listOfNotNull(resString, fpsString, codec, bitrateString, audioString, bufferDisplay).joinToString("  •  ")
            delay(1000L)
    }
}
