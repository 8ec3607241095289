/*
 * PlayerControls' track sheet (the mirror picker) in the full player view as MainScreen opens it: with the
 * sheet's items and flag set (PlayerControls' remembered holders; the controls' "Mirror" entry that fills
 * them waits in pending PlayerControlsContent2.2.java), the dialog lists the mirrors, and picking one hands
 * it to the view's onSelectChannel (MainScreen: playChannel) and closes the sheet.
 */
package app.player

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.exoplayer.ExoPlayer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MirrorPickerDialogTest {
    private val context = RuntimeEnvironment.getApplication()
    private val player = ExoPlayer.Builder(context).build()
    private val db = ChannelDatabase(context)
    private var view: ComposeView? = null

    @After
    fun stop() {
        view?.disposeComposition()
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
        db.close()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The remembered value of the composition group with this key (PlayerControls' holders are keyed groups). */
    @Suppress("UNCHECKED_CAST")
    private fun held(groups: Iterable<CompositionGroup>, key: Int): MutableState<Any?>? {
        for (g in groups) {
            if (g.key == key) g.data.firstOrNull { it is MutableState<*> }?.let { return it as MutableState<Any?> }
            held(g.compositionGroups, key)?.let { return it }
        }
        return null
    }

    private fun node(node: SemanticsNode, text: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(text) } == true) return node
        return node.children.firstNotNullOfOrNull { node(it, text) }
    }

    /** D4: picking another stream of the channel in the mirror sheet sends it to the player and closes the sheet. */
    @Test
    fun pickingAMirrorSelectsItAndClosesTheSheet() {
        val film = ChannelItem(0L, 1L, "7", "Film A", "", "", "http://a.example/film.mp4", ContentType.MOVIE, "mp4", "", false, 0L)
        val mirror = ChannelItem(0L, 1L, "8", "Film A (mirror 2)", "", "", "http://b.example/film.mp4", ContentType.MOVIE, "mp4", "", false, 0L)
        val picked = ArrayList<Any?>()
        var data: CompositionData? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        this.view = view
        activity.setContentView(view)
        view.setContent {
            data = currentComposer.compositionData
            FullPlayerView(player, IptvRepository(context, db), emptySet<Any>(), film, 0, false,
                AppUtils.getStrings(ConnectionType.EN), mutableStateOf(PinRepository(context).loadSettings()), null, activity,
                ActionCallback { picked.add(it) }, Action { }, Action { })
        }
        idle(300)
        val visible = held(data!!.compositionGroups, -1553261072)!!
        held(data!!.compositionGroups, -1553259017)!!.value = listOf(film, mirror)
        visible.value = true
        idle(300)

        val dialog = ShadowDialog.getLatestDialog()
        val root = (dialog.window!!.decorView.let { find(it) } as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        val row = node(root, "mirror 2")!!
        var clickable: SemanticsNode? = row
        while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
        clickable!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
        assertEquals(listOf<Any?>(mirror), picked)
        assertFalse(visible.value as Boolean)
    }

    private fun find(v: android.view.View): android.view.View? {
        if (v is RootForTest) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
}
