/*
 * Renders the sync panel inside a lazy column in a real activity and drives it through its
 * semantics tree. Each click invokes the node's own click action, and the update callback writes
 * into a state the composition reads, so the panel recomposes with the new params. The save
 * callback records each offset under the series title, and close counts how often the panel
 * closed.
 */
package app.player

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.exoplayer.ExoPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// D7: the sync panel's offset buttons move the subtitle, so its preview shows another cue at the
// same play position; the offset is remembered for the series; "Lepas" drops the external cues.
@RunWith(RobolectricTestRunner::class)
class SubtitleSyncContentTest {
    /**
     * Drains main-thread work left over after each test.
     */
    @After
    fun idle() = step(5)

    /**
     * Each step lets the main looper run 20 ms of posted work, so five steps give recomposition
     * 100 ms to settle.
     */
    private fun step(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    @Test
    fun offsetButtonsChangeTheCueShownAtThePosition() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val player = ExoPlayer.Builder(activity).build()
        val cues = listOf(SubtitleCue(0, 1000, "Satu"), SubtitleCue(1000, 2000, "Dua"), SubtitleCue(2500, 4000, "Tiga"))
        val state = mutableStateOf(SubtitleParams("http://x/7.mkv", emptyList(), null, cues, "Film.A.WEB", "http://subs/a.zip"))
        val saved = ArrayList<Any?>()
        var closed = 0
        // update writes the new params back into state, so the panel recomposes with them.
        val update = ActionCallback { state.value = it as SubtitleParams; Unit }
        val save = SuspendFunction2 { key, value -> saved.add("$key=$value"); Unit }
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            // The same save function is passed in two places, yet the assertions see exactly one
            // entry per offset click.
            val panel = SubtitleSyncContent(state.value, player, false, update, true, save, Triple("Serial B", 1, 2), { closed++; Unit }, save)
            LazyColumn { item { panel.invoke(this, currentComposer, 0) } }
        }
        step(5)
        val root = { ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode }
        // At position 0 with no offset, the preview shows Satu, the cue spanning 0 to 1000 ms.
        assertTrue(texts(root()).toString(), texts(root()).containsAll(listOf("SUBTITLE SYNC", "0.0 dtk", "Film.A.WEB", "\u201CSatu\u201D")))

        click(root(), "+2.0s")
        step(5)
        // The +2.0s button moves the offset from 0 to 2000 ms, and the label changes to +2.0 dtk.
        assertEquals(2000L, state.value.offsetMs)
        assertTrue(texts(root()).toString(), texts(root()).containsAll(listOf("+2.0 dtk", "\u201CDua\u201D")))
        click(root(), "+0.1s")
        step(5)
        // +0.1s adds 100 ms, so 2000 becomes 2100. Both values are saved under Serial B, one per
        // click.
        assertEquals(listOf("Serial B=2000", "Serial B=2100"), saved)
        click(root(), "Lepas")
        step(5)
        assertEquals(emptyList<SubtitleCue>(), state.value.cues)
        // Lepas empties the cues but keeps the 2100 ms offset, and closes the panel once.
        assertEquals(2100L, state.value.offsetMs)
        assertEquals(1, closed)
        player.release()
    }

    /**
     * Finds a clickable node whose subtree shows the label and invokes its OnClick action
     * directly.
     */
    private fun click(root: SemanticsNode, label: String) =
        find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }!!
            .config[SemanticsActions.OnClick].action!!.invoke()

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    /**
     * Children are searched before the node itself, so the deepest match wins over an enclosing
     * clickable container that also holds the label.
     */
    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, test) } ?: if (test(node)) node else null
}
