/*
 * Polls the ExoPlayer each second for its video and audio formats, buffer position and video
 * decoder counters. It turns these into four fixed-label text lines and an HDR label and writes
 * both into Compose states. Nothing is returned: the loop runs until the calling coroutine is
 * cancelled, which takes effect at the delay.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import java.util.Locale

// Refreshes the playback statistics overlay once per second.
class StatsUpdater(
    private val player: ExoPlayer,
    private val protocol: String,
    private val hdrLabel: MutableState<String>,
    private val lines: MutableState<List<String>>
) {
    suspend fun run() {
        while (true) {
            val videoFormat = player.videoFormat
            val audioFormat = player.audioFormat
            val videoCounters = player.videoDecoderCounters

            val videoRes = videoFormat?.let { fmt ->
                if (fmt.width > 0) "${fmt.width}x${fmt.height}" else "--"
            } ?: "--"
            val fps = videoFormat?.let { fmt ->
                if (fmt.frameRate > 0f) String.format(Locale.US, "%.1f fps", fmt.frameRate) else "--"
            } ?: "--"
            // Bitrate is in bits per second, so 4_500_000 becomes "4.50 Mbps". Zero or negative
            // values show "--".
            val bitrate = videoFormat?.let { fmt ->
                if (fmt.bitrate > 0) String.format(Locale.US, "%.2f Mbps", fmt.bitrate / 1_000_000.0) else "--"
            } ?: "--"
            // "video/avc" -> "AVC"
            val videoCodec = videoFormat?.sampleMimeType?.let { it.substringAfter("/").uppercase(Locale.US) } ?: "--"
            val audioCodec = audioFormat?.sampleMimeType?.let { it.substringAfter("/").uppercase(Locale.US) } ?: "--"
            val channels = audioFormat?.let { fmt ->
                if (fmt.channelCount > 0) "${fmt.channelCount}ch" else ""
            } ?: ""
            // Integer division truncates, so 48000 gives "48kHz" and 44100 gives "44kHz". Unknown
            // channel or rate values become empty strings rather than "--", which leaves extra
            // spaces in the audio line.
            val sampleRate = audioFormat?.let { fmt ->
                if (fmt.sampleRate > 0) "${fmt.sampleRate / 1000}kHz" else ""
            } ?: ""
            // The result is clamped at zero, so a buffered position behind the playhead never
            // shows as negative. For example, 12_500 ms buffered at 10_000 ms gives 2.5s.
            val bufferSec = (player.bufferedPosition - player.currentPosition).coerceAtLeast(0L) / 1000.0
            val drops = videoCounters?.droppedBufferCount ?: 0
            // With no color info the value is -1, which matches neither constant and yields "SDR".
            val colorTransfer = videoFormat?.colorInfo?.colorTransfer ?: -1
            hdrLabel.value = when (colorTransfer) {
                C.COLOR_TRANSFER_ST2084 -> "HDR10"
                C.COLOR_TRANSFER_HLG -> "HLG"
                else -> "SDR"
            }
            val hdrText = hdrLabel.value
            val p = protocol.ifBlank { "AUTO" }

            lines.value = listOf(
                            "VIDEO : $videoRes · $fps · $videoCodec ($hdrText)",
                "RATE  : $bitrate · PROTO: $p",
                "AUDIO : $audioCodec $channels $sampleRate",
                            String.format(Locale.US, "BUFFER: %.1fs · DROP: %d", bufferSec, drops)
            )
            delay(1_000L)
        }
    }
}
