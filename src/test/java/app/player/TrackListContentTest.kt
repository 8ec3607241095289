/*
 * Renders the track panel's lists in a lazy column and clicks rows through the semantics tree.
 * Each click is checked against the player's track selection parameters right away. Both groups
 * hold an en and an fr track with en selected. The panel gets two audio options and one subtitle
 * option, and its close callback counts the picks that closed it.
 */
package app.player

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// D6: the track panel's audio and subtitle lists from the player's tracks; a picked row applies
// its track as an override on the player's track selection parameters, the off row turns text off.
@RunWith(RobolectricTestRunner::class)
class TrackListContentTest {
    @After
    fun idle() = step(5)

    /**
     * Each step lets the main looper run 20 ms of posted work, five times per call.
     */
    private fun step(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    @Test
    fun pickedRowsChangeThePlayersTrackSelection() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val settings = PinRepository(activity).loadSettings()
        val player = ExoPlayer.Builder(activity).build()
        fun format(mime: String, lang: String) = Format.Builder().setSampleMimeType(mime).setLanguage(lang).build()
        // Both groups are built the same way, so only the MIME type tells the audio group from the
        // text group.
        fun group(mime: String) = Tracks.Group(TrackGroup(format(mime, "en"), format(mime, "fr")), false,
            intArrayOf(C.FORMAT_HANDLED, C.FORMAT_HANDLED), booleanArrayOf(true, false))
        val audio = group(MimeTypes.AUDIO_AAC)
        val text = group(MimeTypes.APPLICATION_SUBRIP)
        val tracks = Tracks(listOf(audio, text))
        val channel = ChannelItem(0L, 1L, "7", "Film A", "", "", "http://x/7.mkv", ContentType.MOVIE, "mkv", "", false, 0L)
        var closed = 0
        // The index in each option is the track's position in its group, so 1 points at the fr
        // track.
        val panel = TrackListContent(listOf(TrackOption("aac en", audio, 0, true), TrackOption("aac fr", audio, 1, false)), false, tracks,
            player, false, settings, TD { _, _ -> Unit }, false, Triple("Film A", null, null), channel, OD { closed++ }, false,
            SubtitleParams(channel.streamUrl), PD { Unit }, PD { Unit }, listOf(TrackOption("srt fr", text, 1, false)))
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { LazyColumn { item { panel.invoke(this, currentComposer, 0) } } }
        step(5)
        // The root is read once. The assertions after each click pass without stepping the looper,
        // so the click applies the parameters synchronously.
        val root = ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode
        // The section headings show their row counts: two audio options and one subtitle option.
        // The Off row is listed even though it was not passed as an option.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("AUDIO (2)", "SUBTITLE (1)", "aac fr", "Off", "srt fr")))

        click(root, "aac fr")
        assertEquals(listOf(1), player.trackSelectionParameters.overrides[audio.mediaTrackGroup]!!.trackIndices)
        click(root, "srt fr")
        // A subtitle pick both sets the override and enables text tracks.
        assertEquals(listOf(1), player.trackSelectionParameters.overrides[text.mediaTrackGroup]!!.trackIndices)
        assertFalse(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT))
        click(root, "Off")
        assertTrue(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT))
        // Each of the three clicks closed the panel once.
        assertEquals(3, closed)
        player.release()
    }

    /**
     * Finds a clickable node whose subtree shows the label and invokes its OnClick action
     * directly.
     */
    private fun click(root: SemanticsNode, label: String) =
        find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }!!
            .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Collects the Text semantics of the node and all its descendants, parent first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    /**
     * Children are searched before the node itself, so the deepest match wins over an enclosing
     * clickable container.
     */
    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, test) } ?: if (test(node)) node else null
}
