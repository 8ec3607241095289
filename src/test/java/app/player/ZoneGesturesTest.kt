/*
 * The player's side zones (the gesture handlers PlayerContent puts left and right of its centre
 * zone) composed under Robolectric: a double tap on a stream from the stub server that plays on
 * StreamController's ExoPlayer jumps ten seconds through SeekJumpAction.
 */
package app.player

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
class ZoneGesturesTest {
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
    private val locked = ObserverRegistry.stateOf(false)
    private val position = ClockFactory.createClock(0L)
    private val feedback = ObserverRegistry.stateOf("")
    private val seekCount = IntStates.mutableIntStateOf(0)
    private val controlsVisible = ObserverRegistry.stateOf(false)
    private val tapCount = IntStates.mutableIntStateOf(0)

    @After
    fun stop() {
        controller.release()
        scope.cancel()
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
        stub.close()
    }

    private fun idle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Plays a 30 s WAV from the stub through the controller, then pauses it so that the position only moves by seeks. */
    private fun play() {
        val size = 8000 * 2 * 30
        val wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + size)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(size).array()
        stub.media("/movie/film.wav", wav, "audio/wav")
        StreamController.openUrl(controller, stub.url() + "/movie/film.wav", false, null, null, channelTitle = "Film")
        val end = System.currentTimeMillis() + 25000
        while (!player.isPlaying && System.currentTimeMillis() < end) {
            idle(20)
            Thread.sleep(20)
        }
        assertTrue(player.isPlaying)
        player.pause()
    }

    /** The left and right zones side by side, as PlayerContent's gesture row holds them. */
    @Suppress("UNCHECKED_CAST")
    private fun compose(): ComposeView {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        val closed = ObserverRegistry.stateOf(false)
        val left = LeftZoneGestures(true, player, locked, closed, closed, position, feedback, seekCount, controlsVisible, tapCount, null)
        val right = RightZoneGestures(true, player, locked, closed, closed, position, feedback, seekCount, controlsVisible, tapCount, null)
        view.setContent {
            // A long double-tap window (timed on the wall clock) keeps the taps apart from a busy machine's pauses.
            val base = LocalViewConfiguration.current
            val slow = object : ViewConfiguration by base {
                override val doubleTapTimeoutMillis = 2000L
            }
            CompositionLocalProvider(LocalViewConfiguration provides slow) {
                Row(Modifier.fillMaxSize()) {
                    Box(Modifier.weight(0.5f).fillMaxHeight().pointerInput(Unit, left as suspend PointerInputScope.() -> Unit))
                    Box(Modifier.weight(0.5f).fillMaxHeight().pointerInput(Unit, right as suspend PointerInputScope.() -> Unit))
                }
            }
        }
        idle(100)
        return view
    }

    private fun tap(view: ComposeView, x: Float, gapMs: Long) {
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 100f, 0))
        idle(50)
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 100f, 0))
        idle(gapMs)
    }

    private fun doubleTap(view: ComposeView, x: Float) {
        tap(view, x, 100)
        tap(view, x, 2500)
    }

    /** A single tap: its handler runs once the double-tap wait, timed on the wall clock, is over. */
    private fun singleTap(view: ComposeView, x: Float) {
        tap(view, x, 0)
        repeat(30) {
            Thread.sleep(100)
            idle(20)
        }
    }

    /** E5: a double tap on the right jumps 10 s on, on the left 10 s back (not before 0); a single tap shows the controls. */
    @Test
    fun doubleTapOnASideJumpsTenSeconds() {
        play()
        val view = compose()
        val width = view.width.toFloat()
        player.seekTo(4000)
        doubleTap(view, width * 0.9f)
        assertEquals("+10s", feedback.value)
        assertEquals(14000L, position.longValue)
        doubleTap(view, width * 0.1f)
        assertEquals(4000L, position.longValue)
        doubleTap(view, width * 0.1f)
        assertEquals("-10s", feedback.value)
        assertEquals(0L, position.longValue)
        assertEquals(3, seekCount.intValue)
        singleTap(view, width * 0.9f)
        assertEquals(true, controlsVisible.value)
        assertEquals(1, tapCount.intValue)
    }

    /** While the player is locked neither side seeks nor toggles the controls. */
    @Test
    fun lockedPlayerIgnoresTaps() {
        play()
        val view = compose()
        locked.value = true
        player.seekTo(20000)
        doubleTap(view, view.width * 0.1f)
        singleTap(view, view.width * 0.9f)
        assertEquals(0, seekCount.intValue)
        assertEquals(false, controlsVisible.value)
    }
}
