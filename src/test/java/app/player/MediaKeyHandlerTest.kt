/*
 * The player screen's keys (MediaKeyHandler, as PlayerUi.PlayerControls builds it) on a stream
 * from the stub server that plays on StreamController's ExoPlayer.
 */
package app.player

import android.os.Looper
import android.view.KeyEvent
import androidx.media3.exoplayer.ExoPlayer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
class MediaKeyHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val player = ExoPlayer.Builder(context).build()
    private val scope = MainScope()
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    private val controller = StreamController(
        context, player, scope,
        PinRepository(context).let { StreamResolver(null, network, HostProtoLookup(it, 0), PrefsWriter(it, 0), NetworkMonitor(context)) },
        network, AccountRepository(network.okHttpClient)
    )
    private val showControls = ObserverRegistry.stateOf(false)
    private val scrubVisible = ObserverRegistry.stateOf(false)
    private val position = ClockFactory.createClock(0L)
    private val seekLabel = ObserverRegistry.stateOf("")
    private val seekCounter = IntStates.mutableIntStateOf(0)

    @After
    fun stop() {
        controller.release()
        scope.cancel()
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
        stub.close()
    }

    /** Plays a 30 s mono PCM WAV from the stub through the controller until the player is playing. */
    private fun play() {
        // 8000 samples per second × 2 bytes × 30 s = 480,000 bytes. ByteBuffer.allocate leaves
        // them zero, so the file is 30 s of silence.
        val size = 8000 * 2 * 30
        // A 44-byte little-endian header: the RIFF size is 36 plus the data size, then a 16-byte
        // fmt chunk for PCM (format 1), one channel at 8000 Hz. The byte rate is 16,000 = 8000 ×
        // 2, with 2-byte blocks of 16 bits.
        val wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + size)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(size).array()
        stub.media("/movie/film.wav", wav, "audio/wav")
        // The file is fetched from the stub's own URL, so the controller plays it through its real
        // network path.
        StreamController.openUrl(controller, stub.url() + "/movie/film.wav", false, null, null, channelTitle = "Film")
        val end = System.currentTimeMillis() + 25000
        // Waits up to 25 s, advancing the main looper 20 ms and sleeping 20 ms per pass so
        // ExoPlayer's loading threads can run.
        while (!player.isPlaying && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(player.isPlaying)
    }

    /**
     * Every handler shares the fields' showControls, scrubVisible, position, seekLabel and
     * seekCounter holders, so tests read what a key changed; its other holders are fresh.
     */
    private fun handler(seekable: Boolean, channels: List<Any> = listOf(), index: Int = 0, pick: (Any?) -> Unit = {}) = MediaKeyHandler(
        player, channels, index, { it: Any? -> pick(it) }, false, seekable, IntStates.mutableIntStateOf(0), showControls,
        IntStates.mutableIntStateOf(0), position, seekLabel, seekCounter, ObserverRegistry.stateOf(false), scrubVisible,
        ObserverRegistry.stateOf(false), IntStates.mutableIntStateOf(0)
    )

    /**
     * Wraps a platform ACTION_DOWN event in a Compose KeyEvent. true means the handler consumed
     * the key.
     */
    private fun press(handler: MediaKeyHandler, code: Int) =
        handler.invoke(androidx.compose.ui.input.key.KeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))) as Boolean

    /** E5: on a film, rewind and D-pad left jump 10 s back (not before 0), fast-forward and right 10 s on (not past the end). */
    @Test
    fun tenSecondKeysMoveThePosition() {
        play()
        val keys = handler(true)
        player.seekTo(4000)
        // From 4000 ms, ten seconds back would be -6000 ms, so the position stops at 0.
        assertTrue(press(keys, KeyEvent.KEYCODE_MEDIA_REWIND))
        assertEquals(0L, player.currentPosition)
        assertEquals("-10s", seekLabel.value)
        assertTrue(press(keys, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertEquals(10000L, player.currentPosition)
        assertEquals(10000L, position.longValue)
        assertTrue(press(keys, KeyEvent.KEYCODE_DPAD_LEFT))
        assertEquals(0L, player.currentPosition)
        // From 25,000 ms, ten seconds on would be 35,000 ms. The position holder stops at the
        // 30,000 ms duration, and the player's own position may sit up to 1 s short of it.
        player.seekTo(25000)
        assertTrue(press(keys, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD))
        assertEquals(30000L, player.duration)
        assertEquals(30000L, position.longValue)
        assertTrue(player.currentPosition.toString(), player.currentPosition in 29000L..30000L)
        assertEquals("+10s", seekLabel.value)
        // One count for each of the four seeks: rewind, right, left and fast-forward.
        assertEquals(4, seekCounter.intValue)
    }

    /** On a live channel the keys don't seek: rewind is left unhandled, D-pad left opens the scrub bar. */
    @Test
    fun liveChannelKeysDoNotSeek() {
        play()
        val keys = handler(false)
        player.seekTo(20000)
        // false leaves rewind for other handlers.
        assertFalse(press(keys, KeyEvent.KEYCODE_MEDIA_REWIND))
        assertTrue(press(keys, KeyEvent.KEYCODE_DPAD_LEFT))
        assertTrue(scrubVisible.value as Boolean)
        // The unchanged 20,000 ms position and the zero counter show that neither key seeked.
        assertEquals(20000L, player.currentPosition)
        assertEquals(0, seekCounter.intValue)
    }

    /** E5 channel queue: channel up on the last channel wraps to the first, channel down on the first to the last. */
    @Test
    fun channelKeysWrapAroundTheQueue() {
        val picked = mutableListOf<Any?>()
        val channels = listOf<Any>("A", "B", "C")
        // Index 2 is the last of three, so channel up picks "A"; from index 0, channel down picks
        // "C". No stream is started in this test.
        assertTrue(press(handler(false, channels, 2) { picked += it }, KeyEvent.KEYCODE_CHANNEL_UP))
        assertTrue(press(handler(false, channels, 0) { picked += it }, KeyEvent.KEYCODE_CHANNEL_DOWN))
        assertEquals(listOf<Any?>("A", "C"), picked)
        assertTrue(showControls.value as Boolean)
    }
}
