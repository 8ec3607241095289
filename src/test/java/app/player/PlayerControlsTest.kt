/*
 * The full player view as MainScreen opens it in FULLSCREEN mode (FullPlayerView → the first commit's
 * PlayerUi.PlayerControls → PlayerContent) over a film from the stub server playing on StreamController's
 * ExoPlayer: the video view and the controls show, the remembered audio language is applied, the fast-forward key jumps 10 s through the screen's key
 * handler (the seek bar shows the new place and the length), and the play/pause control toggles the player.
 */
package app.player

import android.os.Looper
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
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
class PlayerControlsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val player = ExoPlayer.Builder(context).build()
    private val scope = MainScope()
    private val prefs = PinRepository(context)
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    private val controller = StreamController(context, player, scope,
        StreamResolver(null, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(context)), network,
        AccountRepository(network.okHttpClient))

    private val db = ChannelDatabase(context)
    private var view: ComposeView? = null

    @After
    fun stop() {
        view?.disposeComposition()
        controller.release()
        scope.cancel()
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
        stub.close()
        db.close()
    }

    private fun idle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    private fun root(view: ComposeView) = ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode

    /** The clickable node holding the icon with this content description, or null. */
    private fun button(node: SemanticsNode, description: String, clickable: SemanticsNode? = null): SemanticsNode? {
        val here = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
        if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) return here
        return node.children.firstNotNullOfOrNull { button(it, description, here) }
    }

    private fun text(node: SemanticsNode, value: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == value } == true) node
        else node.children.firstNotNullOfOrNull { text(it, value) }

    private fun find(view: android.view.View, test: (android.view.View) -> Boolean): android.view.View? {
        if (test(view)) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** E5: the full view shows the film with its controls; fast-forward moves the position 10 s, play/pause toggles the player. */
    @Test
    fun fullViewComposesThePlayerScreenAndItsControlsWork() {
        val size = 8000 * 2 * 30
        val wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + size)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(size).array()
        stub.media("/movie/film.wav", wav, "audio/wav")
        StreamController.openUrl(controller, stub.url() + "/movie/film.wav", false, null, null, channelTitle = "Film A")
        val end = System.currentTimeMillis() + 25000
        while (!player.isPlaying && System.currentTimeMillis() < end) {
            idle(20)
            Thread.sleep(20)
        }
        assertTrue(player.isPlaying)
        player.pause()
        player.seekTo(4000)

        val film = ChannelItem(0L, 1L, "7", "Film A", "", "", stub.url() + "/movie/film.wav", ContentType.MOVIE, "wav", "", false, 0L)
        // D6: an audio language remembered for the title (the panel's saver, PrefsWriter kind 1) is applied when it opens
        PrefsWriter(prefs, 1).invoke("Film A", "de")
        val settings = mutableStateOf(prefs.loadSettings())
        var shrunk = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        this.view = view
        activity.setContentView(view)
        view.setContent {
            FullPlayerView(player, IptvRepository(context, db), emptySet<Any>(), film, 0, false,
                AppUtils.getStrings(ConnectionType.EN), settings, null, activity, ActionCallback { }, Action { shrunk++ }, Action { })
        }
        idle(300)
        assertNotNull(find(view) { it is PlayerView })
        assertEquals(listOf("de"), player.trackSelectionParameters.preferredAudioLanguages)
        assertNotNull(button(root(view), "PlayPause"))

        view.requestFocus()
        assertTrue(view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)))
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD))
        idle(300)
        assertEquals(14000L, player.currentPosition)
        // The seek bar of the film: its position and length.
        assertNotNull(text(root(view), "00:14"))
        assertNotNull(text(root(view), "00:30"))

        // The player's thread may end the short film before the next idle, so the press that pauses follows at once.
        val playPause = button(root(view), "PlayPause")!!.config[SemanticsActions.OnClick].action!!
        playPause.invoke()
        assertTrue(player.playWhenReady)
        playPause.invoke()
        assertFalse(player.playWhenReady)
    }
}
