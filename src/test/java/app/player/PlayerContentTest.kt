/*
 * The full player screen's layer stack (PlayerContent, composed in a BoxWithConstraints as PlayerControls
 * hands it on) over a stream from the stub server playing on StreamController's ExoPlayer: the video view,
 * the title chip, the subtitle line, the skip-intro and next-episode cards, the right gesture zone's double tap (+10 s and its feedback pill), the controls a centre
 * tap shows (play/pause, next in the channel queue, lock), and the lock banner that a centre tap brings up
 * while locked and that unlocks when tapped.
 */
package app.player

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
class PlayerContentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val player = ExoPlayer.Builder(context).build()
    private val scope = MainScope()
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    /**
     * The controller's resolver is built over its own PinRepository, so it shares no state with
     * the PlayerContent settings below.
     */
    private val controller = StreamController(
        context, player, scope,
        PinRepository(context).let { StreamResolver(null, network, HostProtoLookup(it, 0), PrefsWriter(it, 0), NetworkMonitor(context)) },
        network, AccountRepository(network.okHttpClient)
    )

    /**
     * The controller is released before its scope is cancelled and the player released; idling the
     * main looper then runs any queued callbacks before the stub shuts down.
     */
    @After
    fun stop() {
        controller.release()
        scope.cancel()
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
        stub.close()
    }

    /**
     * Advances Robolectric's main-looper clock, running any work due within that time.
     */
    private fun idle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /**
     * Sends a down and an up 50 ms apart in looper time, then waits gapMs; a gap under the 2000 ms
     * double-tap timeout lets the next tap pair with this one.
     */
    private fun tap(view: ComposeView, x: Float, y: Float, gapMs: Long) {
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        idle(50)
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        idle(gapMs)
    }

    private fun root(view: ComposeView) = ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode

    private fun texts(view: ComposeView) = CardComponentsTest.texts(root(view))

    /**
     * Searches depth-first, checking a node before its children, for a clickable node whose
     * subtree shows the text.
     */
    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsActions.OnClick) != null && CardComponentsTest.texts(node).contains(text)) return node
        return node.children.firstNotNullOfOrNull { clickable(it, text) }
    }

    /** The clickable node holding the icon with this content description, or null. */
    private fun button(node: SemanticsNode, description: String, clickable: SemanticsNode? = null): SemanticsNode? {
        val here = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
        if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) return here
        return node.children.firstNotNullOfOrNull { button(it, description, here) }
    }

    private fun click(node: SemanticsNode?) {
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    /**
     * Searches the Android View tree depth-first, so the PlayerView can be found inside the
     * ComposeView.
     */
    private fun find(view: android.view.View, test: (android.view.View) -> Boolean): android.view.View? {
        if (test(view)) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** E5 full player screen: video view, title chip, subtitle line, next-episode card (Play plays the next item); a double tap on the right jumps 10 s; a tap shows the controls, whose
     *  buttons play, step to the next channel of the queue and lock; locked, a tap shows the unlock banner; Skip Intro seeks to the intro's end. */
    @Test
    fun playerScreenSeeksShowsControlsAndLocks() {
        // For 30 s of mono 16-bit audio at 8000 Hz the data is 8000 × 2 × 30 = 480000 bytes, after
        // a 44-byte header whose RIFF size is 36 + 480000.
        val size = 8000 * 2 * 30
        // The header declares PCM format 1, one channel, 8000 Hz, 16000 bytes per second, 2-byte
        // frames and 16 bits per sample.
        val wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + size)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(size).array()
        stub.media("/movie/film.wav", wav, "audio/wav")
        StreamController.openUrl(controller, stub.url() + "/movie/film.wav", false, null, null, channelTitle = "Film")
        // Loading runs off the main thread, so the wait alternates looper idling with real sleeps
        // for up to 25 s of wall time.
        val end = System.currentTimeMillis() + 25000
        while (!player.isPlaying && System.currentTimeMillis() < end) {
            idle(20)
            Thread.sleep(20)
        }
        assertTrue(player.isPlaying)
        // Pausing at a fixed 4000 ms gives the double-tap seek an exact start; the position clock
        // below starts at the same value.
        player.pause()
        player.seekTo(4000)

        // Every UI state the screen reads or writes is a plain observable holder, so the test can
        // read the results back.
        fun s(value: Any?) = ObserverRegistry.stateOf(value)
        val controlsVisible = s(false)
        val locked = s(false)
        val closed = s(false)
        val feedback = s("")
        val position = ClockFactory.createClock(4000L)
        val colors = AppColors(true, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L)
        val strings = AppUtils.getStrings(ConnectionType.EN)
        val film = ChannelItem(0L, 1L, "7", "Film A", "", "", "http://x/7.wav", ContentType.MOVIE, "wav", "", false, 0L)
        val next = ChannelItem(0L, 1L, "8", "Film B", "", "", "http://x/8.wav", ContentType.MOVIE, "wav", "", false, 0L)
        val picked = ArrayList<Any?>()
        val started = s(false)
        val introSkipped = s(false)
        // The cue "Halo" spans 0 to 30000 ms and covers the 4000 ms position. The queue is film
        // then next, and 20000 is the point Skip Intro should seek to.
        val content = PlayerContent(
            /* 1-8 */ listOf(J20(0, "Fit")), player, true, IntStates.mutableIntStateOf(0), listOf(SubtitleCue(0L, 30000L, "Halo")), true, 0L, PinRepository(context).loadSettings(),
            /* 9-16 */ 1f, false, "", true, false, "Film", false, colors,
            /* 17-24 */ true, true, next, mutableFloatStateOf(16f / 9f), controlsVisible, locked, closed, closed,
            /* 25-32 */ s(""), IntStates.mutableIntStateOf(0), s(false), strings, 0, film, IntStates.mutableIntStateOf(0), s(null),
            /* 33-40 */ position, Action { }, feedback, IntStates.mutableIntStateOf(0), IntStates.mutableIntStateOf(0), s(false), introSkipped, 20000L,
            /* 41-48 */ 20, started, ActionCallback { picked.add(it) }, s(false), 30L, Action { }, null, Action { },
            /* 49-56 */ SleepTimer.OFF, Action { }, listOf(film, next), FocusRequester(), position, s(false), null, context,
            /* 57-64 */ null, scope, null, false, Action { }, s(false), s(false), s(false),
            /* 65-72 */ s(false), s(false), s(false), s(null), s(""), null, null, null,
            /* 73-80 */ null, 0, false, null, null, false, null, Action { },
            /* 81-88 */ null, SubtitleParams(), null, null, null, false, null, null,
            /* 89-96 */ null, null, null, emptyList<Any>(), s(""), s(null), null, "Film",
            /* 97-102 */ null, null, null, s(0), s(0), null
        )
        // A real activity attaches and sizes the ComposeView, so its width and height can place
        // the taps.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            val base = LocalViewConfiguration.current
            // Raising the double-tap timeout to 2000 ms keeps two taps 100 ms of looper time apart
            // a double tap, despite the real time spent between the dispatches.
            val slow = object : ViewConfiguration by base {
                override val doubleTapTimeoutMillis = 2000L
            }
            CompositionLocalProvider(LocalViewConfiguration provides slow) {
                BoxWithConstraints(Modifier.fillMaxSize()) { content.invoke(this, currentComposer, 0) }
            }
        }
        idle(200)
        // The video layer is a classic PlayerView hosted inside Compose, so it is found in the
        // View tree rather than the semantics tree.
        assertNotNull(find(view) { it is PlayerView })
        assertTrue(texts(view).toString(), texts(view).contains("Film"))
        assertTrue(texts(view).toString(), texts(view).contains("Halo"))
        // The test expects the next-episode card to show a 30 s countdown.
        assertTrue(texts(view).toString(), texts(view).contains("Next episode in 30s"))
        // The card's Play passes the next item to the pick callback and sets the started flag.
        click(clickable(root(view), "Play"))
        assertEquals(listOf<Any?>(next), picked)
        assertEquals(true, started.value)

        // Every tap lands at mid-height; 0.9 of the width falls in the right gesture zone and 0.5
        // in the centre.
        val w = view.width.toFloat()
        val h = view.height / 2f
        tap(view, w * 0.9f, h, 100)
        // The 2500 ms gap after the second tap exceeds the timeout, so the next centre tap starts
        // fresh.
        tap(view, w * 0.9f, h, 2500)
        // The double tap jumps 10 s forward: 4000 + 10000 = 14000 ms.
        assertEquals(14000L, player.currentPosition)
        assertTrue(texts(view).toString(), texts(view).contains("+10s"))

        tap(view, w * 0.5f, h, 300)
        assertEquals(true, controlsVisible.value)
        assertTrue(texts(view).toString(), texts(view).contains("Film A"))
        // The player is paused, so PlayPause should turn playWhenReady on.
        click(button(root(view), "PlayPause"))
        assertTrue(player.playWhenReady)
        // Next steps through the queue from film to next, so the pick callback receives next a
        // second time.
        click(button(root(view), "Next"))
        assertEquals(listOf<Any?>(next, next), picked)
        // Locking hides the controls, so the PlayPause button leaves the tree.
        click(button(root(view), "Lock"))
        assertEquals(true, locked.value)
        assertEquals(false, controlsVisible.value)
        assertEquals(null, button(root(view), "PlayPause"))

        // While locked, a centre tap still sets controlsVisible, but only the unlock banner is
        // shown.
        tap(view, w * 0.5f, h, 300)
        assertEquals(true, controlsVisible.value)
        assertTrue(texts(view).toString(), texts(view).contains(strings.unlockHint))
        assertEquals(null, button(root(view), "PlayPause"))
        // The banner's click action is invoked directly, and the looper is idled so the unlock
        // reaches the state.
        clickable(root(view), strings.unlockHint)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
        assertEquals(false, locked.value)
        assertFalse(texts(view).contains(strings.unlockHint))

        // Pausing first keeps playback from moving the position away from the exact seek target.
        player.pause()
        click(clickable(root(view), strings.skipIntroLabel))
        assertEquals(20000L, player.currentPosition)
        assertEquals(true, introSkipped.value)
    }

}
