package app.player

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.IptvStubServer

/*
 * The playlist editor dialog composed under Robolectric: an Xtream playlist typed into the source
 * form and saved goes through onSave into the database (PlaylistBuildCoroutine, as the app's save
 * handler runs it) and syncs from the stub server; a Stalker entry with a malformed MAC is refused
 * with the MAC hint and reaches neither onSave nor the database.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistEditorTest {
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    private fun editor(activity: ComponentActivity, onSave: SuspendFunction2): SemanticsNode {
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            PlaylistScreens.PlaylistEditor(null, emptyList<Any>(), false, 2, PlaylistActionBarTest.strings(), Action { Unit }, onSave,
                Composer.of(currentComposer), 0)
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        repeat(50) { if (ShadowDialog.getLatestDialog() == null) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        return root(dialog.window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /* The nearest node above the text equal to label that carries the action's key. */
    private fun <T> actionOf(root: SemanticsNode, label: String, key: androidx.compose.ui.semantics.SemanticsPropertyKey<T>): T {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }) node
            else node.children.firstNotNullOfOrNull { find(it) }
        var node = find(root)
        while (node != null && !node.config.contains(key)) node = node.parent
        assertTrue(label, node != null)
        return node!!.config[key]
    }

    private fun type(root: SemanticsNode, label: String, text: String) {
        actionOf(root, label, SemanticsActions.SetText).action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    private fun click(root: SemanticsNode, label: String) {
        actionOf(root, label, SemanticsActions.OnClick).action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    @Test
    fun xtreamPlaylistAddedThroughTheFormIsStoredAndSynced() = IptvStubServer().use { stub ->
        stub.account("u", "p")
        stub.category("live", "1", "News")
        stub.stream("live", JSONObject("""{"stream_id":11,"name":"CNN","category_id":"1"}"""))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val repository = IptvRepository(activity, ChannelDatabase(activity))
        val synced = ArrayList<Int>()
        val root = editor(activity, SuspendFunction2 { profile, continuation ->
            // The app's save handler: store through PlaylistBuildCoroutine, then sync the stored profile.
            val saved = (PlaylistBuildCoroutine(repository, profile as PlaylistProfile, null).invoke(null, continuation) as J20).n as PlaylistProfile
            synced += runBlocking { repository.syncProfile(saved, StreamFormat.TS, null, SyncMode.ALL) { _, _ -> } }.getOrThrow()
            Unit
        })
        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Add Playlist", "Xtream", "Stalker MAC", "M3U", "Direct", "Server URL")))
        type(root, "Playlist Name", "Demo")
        type(root, "Server URL", stub.url())
        type(root, "Username", "u")
        type(root, "Password", "p")
        click(root, "Save & Load")

        val stored = repository.database.getNamedPlaylists()
        assertEquals(listOf("Demo"), stored.map { it.name })
        assertEquals(PlaylistType.XTREAM, stored[0].type)
        assertEquals(listOf(stub.url(), "u", "p", 2), listOf(stored[0].url, stored[0].username, stored[0].password, stored[0].colorIndex))
        assertEquals(listOf(1), synced)
        assertEquals(mapOf("main" to 1), repository.database.countBySource(stored[0].id))
    }

    @Test
    fun stalkerEntryWithABadMacIsRefused() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val saved = ArrayList<Any?>()
        val root = editor(activity, SuspendFunction2 { profile, _ -> saved += profile; Unit })
        click(root, "Stalker MAC")
        type(root, "Playlist Name", "Portal")
        type(root, "Portal URL", "http://portal.example/c/")
        type(root, "MAC Address", "00:1a:79")
        click(root, "Save & Load")
        assertTrue(saved.isEmpty())
        assertTrue(texts(root).contains(FieldLabel.MAC_HINT))
    }
}
