package app.player

import android.os.Looper
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.media3.exoplayer.ExoPlayer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
class NetworkSwitchJobTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val player = ExoPlayer.Builder(context).build()
    private val scope = MainScope()
    private val prefs = PinRepository(context)
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    private val controller = StreamController(
        context, player, scope,
        StreamResolver(null, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(context)),
        network, AccountRepository(network.okHttpClient)
    )

    @After
    fun stop() {
        controller.release()
        scope.cancel()
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
        stub.close()
        StreamRanker.currentNetwork = "wifi"
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 25000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** A mono 8 kHz PCM WAV file of the given length: plays without a codec under Robolectric. */
    private fun wav(seconds: Int): ByteArray {
        val size = 8000 * 2 * seconds
        return ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + size)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(size).array()
    }

    /**
     * D4 network handoff: when the device moves to another network while a channel is on screen
     * without enough playing buffer to ride it out, the job ranks for the new network, bumps the
     * network counter and reopens the channel on the new route through the fallback step.
     */
    @Test
    fun networkChangeReopensTheStream() {
        val url = stub.url() + "/live/ch1.wav"
        stub.media("/live/ch1.wav", wav(10), "audio/wav")
        StreamController.openUrl(controller, url, true, null, url, channelTitle = "Ch 1")
        waitFor { player.isPlaying }
        player.pause()
        // Robolectric's active network is cellular; the job ranks for the network it finds.
        val now = if (prefs.isOnlyWifi()) "cell" else "wifi"
        StreamRanker.currentNetwork = if (now == "cell") "wifi" else "cell"
        val counter = CounterValue(4)
        val job = NetworkSwitchJob(prefs, controller, now, counter,
            SnapshotStateHolder(true, structuralEqualityPolicy()), SnapshotStateHolder(false, structuralEqualityPolicy()), null)
        CoroutineBuilders.launch(scope, null, null, job, 3)
        waitFor { stub.count("GET /live/ch1.wav") >= 2 && player.isPlaying }
        assertEquals(now, StreamRanker.currentNetwork)
        assertEquals(5, counter.intValue)
        assertTrue(controller.logLines.value.toString(), controller.logLines.value.any { it.endsWith("Mirror #1: $now") })
        assertTrue(player.isPlaying)
    }
}
