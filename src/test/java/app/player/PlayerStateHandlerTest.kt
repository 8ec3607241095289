/*
 * Attaches PlayerStateHandler as an observer of a Robolectric MainActivity's lifecycle, then
 * starts and stops the activity to check what the handler does to the player and the
 * StreamController it is given. The handler writes shared state that the test reads back: the
 * foreground flag, the started holder, the controller's listener and the player's play state. The
 * stop is checked twice, at once and after 1600 ms of looper time, because releasing the stream is
 * delayed. Starting again must bring playback back.
 */
package app.player

import android.os.Looper
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.eldatec.tv.MainActivity
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.IptvStubServer

/* A4 stop on background: the main screen's lifecycle handler (PlayerStateHandler) on the activity's lifecycle. */
@RunWith(RobolectricTestRunner::class)
class PlayerStateHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val player = ExoPlayer.Builder(context).build()
    private val scope = MainScope()
    private val prefs = PinRepository(context)
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    private val controller = StreamController(context, player, scope,
        StreamResolver(null, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(context)),
        network, AccountRepository(network.okHttpClient))

    @After
    fun stop() {
        scope.cancel()
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
        stub.close()
    }

    private fun holder(value: Any?) = SnapshotStateHolder.of(value, structuralEqualityPolicy())

    /**
     * Waits for up to 20 s of wall time, advancing the looper 20 ms per round. It returns quietly
     * on timeout, and the later asserts report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Going to the background pauses the playing stream at once and, 1.5 s later, lets it go (the
     * controller's listener off, the player stopped); back in front it is prepared again and plays on.
     */
    @Test
    fun backgroundPausesThenStopsAndTheFrontResumes() {
        // Makes 10 s of audio: 160000 data bytes at the header's byte rate of 16000 per second.
        val wav = ByteBuffer.allocate(44 + 160000).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + 160000)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(160000).array()
        stub.media("/live/ch1.wav", wav, "audio/wav")
        // The activity is only created here, so the start below reaches the handler once it is
        // observing.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create()
        val foreground = AtomicBoolean(false)
        val started = holder(false)
        // Most arguments are empty holders or arrays. The controller and the player come in
        // through holders, and foreground and started are the ones the test checks.
        val handler = PlayerStateHandler(foreground, Ref.ObjectRef<Any?>(), DisposableEffectScope(), BooleanArray(1), Ref.BooleanRef(),
            Ref.BooleanRef(), scope, started, arrayOfNulls<NetworkMonitor2>(1), holder(controller),
            arrayOf(MediaNotificationHelper(context, player, {}, {})), arrayOfNulls<LanServer>(1), holder(""), holder(player),
            holder(false), holder(false), holder(false), IptvRepository(context, ChannelDatabase(context)), network, context)
        activity.get().lifecycle.addObserver(handler)
        activity.start()
        // Starting alone attaches the controller's listener, before any media is set.
        assertTrue(foreground.get())
        assertTrue(controller.listenerAttached)
        player.setMediaItem(MediaItem.fromUri(stub.url() + "/live/ch1.wav"))
        player.prepare()
        player.playWhenReady = true
        waitFor { player.isPlaying }

        // Straight after stop, with no idling, the flag, started and playWhenReady have all
        // changed, so the pause happens inside the stop callback.
        activity.stop()
        assertFalse(foreground.get())
        assertEquals(false, started.value)
        assertFalse(player.playWhenReady)
        // 1600 ms passes the 1.5 s delay; only after it is the listener detached and the player
        // idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertFalse(controller.listenerAttached)
        assertEquals(Player.STATE_IDLE, player.playbackState)

        // Back in front, the listener returns and playWhenReady is set at once. Playing again from
        // STATE_IDLE needs the player prepared again, which waitFor then gives time for.
        activity.start()
        assertTrue(controller.listenerAttached)
        assertTrue(player.playWhenReady)
        waitFor { player.isPlaying }
        assertTrue(player.isPlaying)
    }
}
