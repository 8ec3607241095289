/*
 * The player's settings panel (SettingsPanelContent, PlayerContent's settings layer) opened from the full player
 * screen's panel button: its header and tabs over the screen's ExoPlayer, and its close button.
 */
package app.player

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.exoplayer.ExoPlayer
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The 1200dp by 1800dp screen set by the qualifier bounds the BoxWithConstraints that hosts the
 * player content below.
 */
@Config(qualifiers = "w1200dp-h1800dp")
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class SettingsPanelContentTest {
    /**
     * JUnit creates a new instance for each test, so the activity, the ExoPlayer and the scope are
     * new for every test.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val player = ExoPlayer.Builder(activity).build()
    private val scope = MainScope()

    @After
    fun stop() {
        scope.cancel()
        player.release()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Advances the main looper clock ten times by 50 ms, 500 ms in all, so delayed posts and
     * animation frames due in that window run.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun root(view: ComposeView) = ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode

    /**
     * Depth-first search that carries the nearest clickable node, itself or an ancestor, down the
     * tree. On a match it returns that clickable rather than the matching node, so a text inside a
     * button yields the button. A match with no clickable above returns null, and
     * firstNotNullOfOrNull then goes on to the next sibling.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean, clickable: SemanticsNode? = null): SemanticsNode? {
        val here = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
        if (match(node)) return here
        return node.children.firstNotNullOfOrNull { find(it, match, here) }
    }

    private fun click(view: ComposeView, match: (SemanticsNode) -> Boolean) {
        // Both !! operators fail the test with an exception if no clickable is found or its click
        // action is null.
        find(root(view), match)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Matches a node if any part of its Text property equals the value exactly; a node without
     * Text does not match.
     */
    private fun text(value: String) = { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == value } == true }

    /** E5/D6: the controls' panel button opens the settings panel (header, the track panel's tabs, the video tab's rows); its close button closes it. */
    @Test
    fun panelButtonOpensTheSettingsPanelAndCloseHidesIt() {
        // Wraps a value in a state holder through ObserverRegistry.stateOf; it supplies the many
        // state parameters of PlayerContent.
        fun s(value: Any?) = ObserverRegistry.stateOf(value)
        // Starts false and sits at position 24 of the arguments. The panel button sets it to true
        // and the close button sets it back to false.
        val settingsShown = s(false)
        val colors = AppColors(true, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L)
        val film = ChannelItem(0L, 1L, "7", "Film A", "", "", "http://x/7.wav", ContentType.MOVIE, "wav", "", false, 0L)
        // The same clock object is passed at positions 33 and 53.
        val position = ClockFactory.createClock(0L)
        // The arguments are positional, and the block comments number them in groups of eight. The
        // film item appears three times: at position 30, inside the list at 51, and through its
        // stream URL in SubtitleParams at 82.
        val content = PlayerContent(
            /* 1-8 */ listOf(J20(0, "Fit")), player, true, IntStates.mutableIntStateOf(0), emptyList<Any>(), true, 0L, PinRepository(activity).loadSettings(),
            /* 9-16 */ 1f, false, "", true, false, "", false, colors,
            /* 17-24 */ false, false, null, mutableFloatStateOf(16f / 9f), s(true), s(false), s(false), settingsShown,
            /* 25-32 */ s(""), IntStates.mutableIntStateOf(0), s(false), AppUtils.getStrings(ConnectionType.EN), 0, film, IntStates.mutableIntStateOf(0), s(null),
            /* 33-40 */ position, Action { }, s(""), IntStates.mutableIntStateOf(0), IntStates.mutableIntStateOf(0), s(false), s(false), 0L,
            /* 41-48 */ 0, s(false), ActionCallback { }, s(false), 0L, Action { }, null, Action { },
            /* 49-56 */ SleepTimer.OFF, Action { }, listOf(film), FocusRequester(), position, s(false), null, activity,
            /* 57-64 */ null, scope, null, false, Action { }, s(false), s(false), s(false),
            /* 65-72 */ s(false), s(false), s(false), s(null), s(""), null, null, null,
            /* 73-80 */ null, 0, false, null, SearchEntry("Film A", null, null), false, null, Action { },
            /* 81-88 */ ActionCallback { }, SubtitleParams(film.streamUrl), null, SkipIntroMode.OFF, null, false, null, null,
            /* 89-96 */ null, null, null, emptyList<Any>(), s(false), s(null), null, "Film",
            /* 97-102 */ null, null, null, s(emptySet<String>()), s(null), null
        )
        val view = ComposeView(activity)
        activity.setContentView(view)
        // PlayerContent needs the BoxWithConstraints scope as its receiver, so it is invoked with
        // this, the current composer and a zero change mask.
        view.setContent { BoxWithConstraints(Modifier.fillMaxSize()) { content.invoke(this, currentComposer, 0) } }
        idle()
        // Matches a content description containing "Panel". find then returns the clickable that
        // holds it.
        click(view) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Panel") == true }
        assertEquals(true, settingsShown.value)
        // The header tab is looked up only after the click's idle, by which time settingsShown is
        // true and the panel has recomposed.
        assertTrue(find(root(view), text("Audio & Subtitles")) != null)
        click(view, text("Video"))
        // The panel's list composes its rows when it is measured again (Robolectric runs no draw pass).
        ComposeRoots.of(view).measureAndLayoutForTest()
        idle()
        // This row is found only after the extra measure pass above.
        assertTrue(find(root(view), text("Maks 720p")) != null)
        assertTrue(find(root(view), text("More")) != null)
        // The close button is found by its cross glyph; clicking it must write false back to
        // settingsShown.
        click(view, text("✕"))
        assertEquals(false, settingsShown.value)
    }
}
