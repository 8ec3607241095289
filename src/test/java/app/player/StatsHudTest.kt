/*
 * The player's stats HUD (D8) composed over an ExoPlayer playing a stream from the stub server.
 */
package app.player

import android.os.Looper
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.media3.exoplayer.ExoPlayer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
class StatsHudTest {
    /**
     * Serves the WAV file that ExoPlayer streams over HTTP; closed in stop.
     */
    private val stub = IptvStubServer()
    private val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()

    @After
    fun stop() {
        // Releases the player and then runs the looper's pending tasks before the stub is closed.
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
        stub.close()
    }

    /** D8: the HUD polls the playing stream once a second and shows its format lines under its header. */
    @Test
    fun hudShowsTheStreamsFormatLines() {
        // Thirty seconds of 16-bit mono PCM at 8000 Hz: 8000 × 2 × 30 = 480,000 data bytes.
        val size = 8000 * 2 * 30
        // A 44-byte RIFF/WAVE header in little-endian order: RIFF size 36 + data size, fmt chunk
        // length 16, PCM format 1, one channel, 8000 Hz, byte rate 16000, block align 2 and 16
        // bits per sample, followed by zeroed samples.
        val wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + size)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(size).array()
        stub.media("/movie/film.wav", wav, "audio/wav")
        player.setMediaItem(androidx.media3.common.MediaItem.fromUri(stub.url() + "/movie/film.wav"))
        player.prepare()
        player.play()
        // Composes the HUD with "HLS" as its protocol label, which shows up in the expected RATE
        // line.
        val view = CardComponentsTest.compose { UiHelpers.StatsHud(player, "HLS", Modifier, it, 0) }
        var texts = listOf<String>()
        // Gives the player up to 25 s of wall-clock time to report its audio format.
        val end = System.currentTimeMillis() + 25000
        // Each pass moves the looper 20 ms ahead and sleeps 20 ms so the player's loading threads
        // make progress. The pass then re-reads every text node until the audio line appears or
        // time runs out.
        while (texts.none { it.startsWith("AUDIO : RAW 1ch 8kHz") } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
            texts = CardComponentsTest.texts(root(view))
        }
        // The collected texts are the failure message, so a failing run shows what the HUD
        // displayed.
        assertTrue(texts.toString(), texts.containsAll(listOf("STATS HUD", "SDR", "RATE  : -- · PROTO: HLS")))
        assertTrue(texts.toString(), texts.any { it.startsWith("AUDIO : RAW 1ch 8kHz") })
    }

    /**
     * Reads the composed view's unmerged semantics root, from which the texts are collected.
     */
    private fun root(view: ComposeView) = ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode
}
