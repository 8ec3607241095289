/*
 * Composes BottomNavKt's bottom bar in a ComposeView and drives it with real touch events and
 * changes to its ScrollState, checking the labels shown through the semantics tree. Phones show a
 * channel card and hide the bar when collapsed; tablets show no card and keep the bar. The last
 * test feeds scroll deltas to ScrollCollapseConnection to trace when the collapsed flag flips.
 */
package app.player

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * E1: the main screen's bottom bar (BottomNavKt.BottomNavBar) composed as PlayerOverlayContent3
 * composes it, with the screen's ScrollState from rememberTabScrollState.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class BottomNavKtTest {
    private var view: ComposeView? = null
    /**
     * Set during composition so tests can flip the collapsed flag from outside.
     */
    private var scroll: ScrollState? = null
    private val channel = ChannelItem(7L, 1L, "701", "News One", "Berita", "", "http://stub.example/701.ts",
        ContentType.LIVE, "ts", "", false, 0L)

    @After
    fun idle() {
        // Drains two seconds of queued main-looper work after each test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /**
     * Forty rounds of 50 ms make two seconds of looper time, with a measure and layout after each
     * so state changes reach the semantics tree.
     */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (view?.getChildAt(0) as? RootForTest)?.measureAndLayoutForTest()
        }
    }

    /**
     * Unmerged, so the text of every child node is visible to the searches.
     */
    private fun root() = ComposeRoots.of(view!!).semanticsOwner.unmergedRootSemanticsNode

    private fun texts() = CardComponentsTest.texts(root())

    /**
     * Depth-first search for the first node whose text list has an exact match; null when none
     * does.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.contains(SemanticsProperties.Text) && node.config[SemanticsProperties.Text].any { it.text == text }) node
        else node.children.firstNotNullOfOrNull { find(it, text) }

    /** A finger down and up on the centre of the node showing [text]. */
    private fun tap(text: String) {
        val centre = find(root(), text)!!.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        // Both events share the down time; the up's event time is 30 ms later, matching the looper
        // time idled between them.
        view!!.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, centre.x, centre.y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
        view!!.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, centre.x, centre.y, 0))
        settle()
    }

    private fun compose(tab: MutableState<TabType>, indonesian: Boolean, tablet: Boolean, onSelect: ActionCallback) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        this.view = view
        val none = Action { Unit }
        view.setContent {
            val composer = Composer.of<Composer>(currentComposer)
            val state = BottomNavKt.rememberTabScrollState(composer)
            scroll = state
            // As PlayerOverlayContent3: no channel on a tablet, which also gets the expanded layout.
            BottomNavKt.BottomNavBar(tab.value, indonesian, state, onSelect, null, if (tablet) null else channel, false, none, none, none,
                none, false, tablet, composer, 0, 0)
        }
        settle()
    }

    @Test
    fun showsTabsAndChannelCardAndHandsTappedTabToItsCallback() {
        val tab = mutableStateOf(TabType.HOME)
        val chosen = mutableListOf<Any?>()
        // The callback records each tab it receives and makes it current, so later taps compose
        // against the new tab.
        compose(tab, false, false, ActionCallback { chosen.add(it); tab.value = it as TabType; Unit })
        val shown = texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Home", "TV", "Search", "Profile", "News One", "Berita")))
        tap("TV")
        assertEquals(listOf<Any?>(TabType.LIVE), chosen)
        tap("Profile")
        assertEquals(listOf<Any?>(TabType.LIVE, TabType.PROFILE), chosen)
        assertEquals(TabType.PROFILE, tab.value)
    }

    @Test
    fun collapsedHidesThePhoneBarButNeverTheTabletOne() {
        compose(mutableStateOf(TabType.LIVE), true, false, ActionCallback { Unit })
        // With the Indonesian flag the labels change; TV is the same in both.
        assertTrue(texts().toString(), texts().containsAll(listOf("Beranda", "TV", "Cari", "Profil")))
        scroll!!.collapsed.value = true
        settle()
        assertFalse(texts().toString(), texts().contains("Beranda"))
        scroll!!.collapsed.value = false
        settle()
        assertTrue(texts().toString(), texts().contains("Beranda"))

        // A second compose replaces view and scroll with the tablet bar's.
        compose(mutableStateOf(TabType.HOME), false, true, ActionCallback { Unit })
        scroll!!.collapsed.value = true
        settle()
        assertTrue(texts().toString(), texts().containsAll(listOf("Home", "TV", "Search", "Profile")))
        assertFalse(texts().toString(), texts().contains("News One"))
    }

    /** FlingHandler: vertical scrolling past -88 (summed while it keeps its sign) collapses, past +64 expands; sideways moves count nothing. */
    @Test
    fun scrollingCollapsesAndExpandsTheBar() {
        val state = ScrollState()
        val connection = ScrollCollapseConnection(FlingHandler(state))
        fun scroll(x: Float, y: Float) = connection.onPreScroll(androidx.compose.ui.geometry.Offset(x, y),
            androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput)
        // Sum -50, not yet past -88.
        scroll(0f, -50f)
        assertEquals(false, state.collapsed.value)
        // This mostly sideways move counts nothing, so its -60 is not added; had it been, the sum
        // of -110 would already collapse.
        scroll(-200f, -60f)
        assertEquals(false, state.collapsed.value)
        // Sum -90 passes -88 and collapses.
        scroll(0f, -40f)
        assertEquals(true, state.collapsed.value)
        // +30 then -5 breaks the sign, so the sum restarts; +60 alone stays under +64, while 30
        // plus 60 would have expanded.
        scroll(0f, 30f)
        scroll(0f, -5f)
        scroll(0f, 60f)
        assertEquals(true, state.collapsed.value)
        // 60 + 10 = 70 passes +64 and expands.
        scroll(0f, 10f)
        assertEquals(false, state.collapsed.value)
    }
}
