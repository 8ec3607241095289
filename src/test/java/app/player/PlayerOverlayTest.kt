/*
 * The floating mini-player (PlayerUi.PlayerOverlay) composed over an ExoPlayer playing a stream
 * from the stub server.
 */
package app.player

import android.os.Looper
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.IptvStubServer

/**
 * Runs without an activity of its own: the overlay is composed through CardComponentsTest.compose
 * and then checked through its semantics tree.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerOverlayTest {
    private val stub = IptvStubServer()
    /**
     * Built on the application context and driven directly, with no StreamController in between.
     */
    private val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()

    @After
    fun stop() {
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
        stub.close()
    }

    /**
     * Polls for up to 25 s of wall time. Each round advances the Robolectric main looper by 20 ms
     * and sleeps 20 ms, so the player's own thread can progress. It returns quietly on timeout,
     * and the caller's assertion reports the failure.
     */
    private fun step(view: ComposeView, until: () -> Boolean) {
        val end = System.currentTimeMillis() + 25000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** E5 mini-player: the cue pill follows playback; a tap shows the controls, which play, go full screen and close. */
    @Test
    fun miniPlayerShowsCuesAndItsControlsAct() {
        // The data size for 30 s of 16-bit mono audio at 8000 Hz is 8000 × 2 × 30 = 480000 bytes,
        // following a 44-byte header. The RIFF size field is 36 + size, which is the file length
        // minus 8.
        val size = 8000 * 2 * 30
        val wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + size)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(size).array()
        stub.media("/movie/film.wav", wav, "audio/wav")
        player.setMediaItem(MediaItem.fromUri(stub.url() + "/movie/film.wav"))
        player.prepare()
        player.play()
        val end = System.currentTimeMillis() + 25000
        while (!player.isPlaying && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // The first cue ends at 1000 ms and the second runs from 1500 to 30000 ms, so once
        // playback passes 1.5 s only the second can be showing.
        val cues = listOf(SubtitleCue(0L, 1000L, "Satu"), SubtitleCue(1500L, 30000L, "Dua"))
        val channel = ChannelItem(0L, 1L, "7", "Film A", "", "", "http://x/7.wav", ContentType.MOVIE, "wav", "", false, 0L)
        var expanded = 0
        var closed = 0
        val view = CardComponentsTest.compose {
            PlayerUi.PlayerOverlay(player, channel, true, SubtitleParams(cues = cues), Action { expanded++ },
                Action { closed++ }, Modifier, Composer.of(it), 0)
        }
        // Waits until playback reaches the second cue. If it never does, the next assertion's
        // message lists the texts on screen.
        step(view) { texts(view).contains("Dua") }
        assertTrue(texts(view).toString(), texts(view).contains("Dua"))
        assertNotNull(find(view.rootView) { it is PlayerView })
        // A tap brings up the controls with the title "Film A", and the cue pill is gone while
        // they show.
        click(root(view))
        step(view) { texts(view).contains("Film A") }
        assertTrue(texts(view).contains("Film A"))
        assertFalse(texts(view).contains("Dua"))
        // The player is paused first, so the PlayPause press can be seen turning playWhenReady
        // back on.
        player.pause()
        click(button(view, "PlayPause"))
        assertTrue(player.playWhenReady)
        // Fullscreen fires the expand callback once and closes the controls. A second tap reopens
        // them, so that Close can be pressed.
        click(button(view, "Fullscreen"))
        step(view) { !texts(view).contains("Film A") }
        assertEquals(1, expanded)
        assertFalse(texts(view).contains("Film A"))
        click(root(view))
        step(view) { texts(view).contains("Film A") }
        click(button(view, "Close"))
        assertEquals(1, closed)
    }

    /**
     * Uses the unmerged tree, so each node keeps its own text, description and click action.
     */
    private fun root(view: ComposeView) = ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode

    private fun texts(view: ComposeView) = CardComponentsTest.texts(root(view))

    /**
     * Walks down through first children until a node has OnClick. Reaching a leaf without one
     * makes first() throw.
     */
    private fun click(node: SemanticsNode) {
        var clickable = node
        while (clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.children.first()
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Searches depth-first, carrying the nearest clickable ancestor along. It returns that
     * ancestor for the first node whose content descriptions include description as an exact
     * entry. The !! fails the test when no such node exists.
     */
    private fun button(view: ComposeView, description: String): SemanticsNode {
        fun walk(node: SemanticsNode, clickable: SemanticsNode?): SemanticsNode? {
            val here = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
            if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) return here
            return node.children.firstNotNullOfOrNull { walk(it, here) }
        }
        return walk(root(view), null)!!
    }

    /**
     * Searches the Android views depth-first; here it reaches the PlayerView that the composition
     * hosts.
     */
    private fun find(view: android.view.View, test: (android.view.View) -> Boolean): android.view.View? {
        if (test(view)) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}
