/*
 * Drives the playlist editor dialog in two settings. One is the editor on its own (editor) with a
 * save callback that records each profile. The other is MainActivity's root content (mainScreen)
 * with preferences already past the gate, where the result is checked in the database and in the
 * toast. The editor opens in its own dialog window, so the helpers search a view hierarchy for its
 * compose root, read the unmerged semantics tree and act through SetText and OnClick, each action
 * followed by 100 ms of main-looper time. Steps that wait on the stub server or on background
 * loading poll with waitFor, which also forces layout.
 */
package app.player

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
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
import com.eldatec.tv.MainActivity
import java.io.ByteArrayInputStream
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.IptvStubServer

/*
 * The playlist manager behind the gate, in full admin mode on a wide window: an Xtream playlist typed
 * into the editor and saved goes through the manager's save (SaveCallback, UpdateSyncLauncher,
 * ProfileSyncCoroutine, PlaylistBuildCoroutine) into the database and loads from the stub server with
 * the success toast; Open in its row makes it the open playlist and the live tab lists its channel. A
 * file picked in the editor is imported from its content:// Uri. A Stalker entry with a malformed MAC
 * is refused with the MAC hint; a well-formed one typed in lower case is saved upper-cased.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class PlaylistEditorTest {
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    /**
     * Composes PlaylistEditor with no playlist passed and with the shared string table, a no-op
     * Action and the given onSave. It then returns the semantics root of the dialog the editor
     * opens.
     */
    private fun editor(activity: ComponentActivity, onSave: SuspendFunction2): SemanticsNode {
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            PlaylistScreens.PlaylistEditor(null, emptyList<Any>(), false, 2, PlaylistActionBarTest.strings(), Action { Unit }, onSave,
                Composer.of(currentComposer), 0)
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // Gives the dialog up to 50 more rounds of 100 ms of looper time to appear; once it
        // exists, the rounds do nothing.
        repeat(50) { if (ShadowDialog.getLatestDialog() == null) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        return root(dialog.window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Depth-first search for the first view that is a RootForTest; a dialog's decor view wraps the
     * compose view inside other layouts.
     */
    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /* The nearest node above the text equal to label that carries the action's key. */
    private fun <T> actionOf(root: SemanticsNode, label: String, key: androidx.compose.ui.semantics.SemanticsPropertyKey<T>): T {
        // Takes the first node in pre-order whose text equals label, then climbs to the nearest
        // node carrying the key; the assert fails with the label when there is none.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }) node
            else node.children.firstNotNullOfOrNull { find(it) }
        var node = find(root)
        while (node != null && !node.config.contains(key)) node = node.parent
        assertTrue(label, node != null)
        return node!!.config[key]
    }

    private fun type(root: SemanticsNode, label: String, text: String) {
        // SetText replaces the field's whole value with text, and the field then applies its own
        // handling to it.
        actionOf(root, label, SemanticsActions.SetText).action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    private fun click(root: SemanticsNode, label: String) {
        actionOf(root, label, SemanticsActions.OnClick).action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    private fun waitFor(view: ComposeView, done: () -> Boolean) {
        // Polls for up to 15 seconds of real time. Each round advances the looper by 50 ms, runs
        // measure and layout (Robolectric draws nothing, so layout otherwise waits), and sleeps 20
        // ms so background threads can progress. A timeout returns quietly and leaves the failure
        // to the test's next assert.
        val end = System.currentTimeMillis() + 15_000L
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            ComposeRoots.of(view).measureAndLayoutForTest()
            Thread.sleep(20)
        }
    }

    private fun screen(view: ComposeView) = ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode

    /* The nearest clickable node at or above the node showing label as text or description. */
    private fun clickOn(root: SemanticsNode, label: String) {
        // Matches on text first: a clickable node whose subtree shows label, unless one of its
        // children resolves as well, so the deepest such node wins. A content description match
        // climbs to the nearest clickable ancestor. If none exists, that branch yields null and
        // its children are not searched.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (texts(node).contains(label) && node.config.contains(SemanticsActions.OnClick) &&
                node.children.none { texts(it).contains(label) && find(it) != null }) node
            else if (node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)) {
                var up: SemanticsNode? = node
                while (up != null && !up.config.contains(SemanticsActions.OnClick)) up = up.parent
                up
            } else node.children.firstNotNullOfOrNull { find(it) }
        val node = find(root)
        // On failure the message lists every text on screen.
        assertTrue(label + " in " + texts(root), node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    /* What onCreate builds behind the gate, with full admin mode on and no playlist stored: the manager shows. */
    private fun mainScreen(): Triple<ActivityController<MainActivity>, ComposeView, ChannelDatabase> {
        val context = RuntimeEnvironment.getApplication()
        // These flags go into the app's preferences file before the activity is created, and
        // commit writes them at once, so onCreate finds the gate passed and full admin mode on.
        context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true)
            .putBoolean("has_selected_mode", true).putBoolean("full_admin_mode", true).commit()
        // Only create runs here, so prefs, repo and the content can be swapped in before start and
        // resume, and the manager then composes over this test's database.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val db = ChannelDatabase(context)
        activity.prefs = PinRepository(context)
        activity.repo = IptvRepository(context, db)
        val view = ComposeView(activity)
        val content = RootContentLambda(activity)
        view.setContent { content.invoke(currentComposer, 0) }
        activity.setContentView(view)
        // Moving to resumed and visible attaches the view so its content composes.
        controller.start().resume().visible()
        return Triple(controller, view, db)
    }

    /* The editor's dialog root once it shows. */
    private fun editorDialog(view: ComposeView): SemanticsNode {
        // The editor opens in a separate dialog window, so its tree is read from that window's
        // decor view.
        waitFor(view) { ShadowDialog.getLatestDialog() != null }
        return root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    fun xtreamPlaylistSavedInTheManagerLoadsAndOpensOnTheLiveTab() = IptvStubServer().use { stub ->
        stub.account("u", "p")
        // The stub serves one account, one live category and one live stream in it, so a
        // successful load stores exactly one channel.
        stub.category("live", "1", "News")
        stub.stream("live", JSONObject("""{"stream_id":11,"name":"CNN","category_id":"1"}"""))
        val (controller, view, db) = mainScreen()
        // "No Playlists Yet" shows that the manager composed with nothing stored.
        waitFor(view) { texts(screen(view)).contains("No Playlists Yet") }
        clickOn(screen(view), "Add Playlist")
        val dialog = editorDialog(view)
        type(dialog, "Playlist Name", "Demo")
        // The URL field's label includes its example, and actionOf matches the whole text, so the
        // full label is needed.
        type(dialog, "Server URL (e.g., http://domain:8080)", stub.url())
        type(dialog, "Username", "u")
        type(dialog, "Password", "p")
        click(dialog, "Save & Load")
        // Waits for either outcome's toast, so a failed load shows up as a mismatch in the asserts
        // below rather than as a timeout.
        waitFor(view) { ShadowToast.getTextOfLatestToast().orEmpty().let { it.startsWith("Playlist ready") || it.startsWith("Failed") } }

        val stored = db.getNamedPlaylists()
        assertEquals(listOf("Demo"), stored.map { it.name })
        assertEquals(listOf(stub.url(), "u", "p"), listOf(stored[0].url, stored[0].username, stored[0].password))
        // countBySource maps a source name to its channel count: the single stub stream under
        // "main".
        assertEquals(mapOf("main" to 1), db.countBySource(stored[0].id))
        assertEquals("Playlist ready (1)", ShadowToast.getTextOfLatestToast())
        // The load's overlay is gone once it ends.
        assertFalse(texts(screen(view)).contains("Updating Demo"))

        waitFor(view) { texts(screen(view)).contains("Demo") }
        // Tapping the row expands it, and only then does its Open button appear.
        clickOn(screen(view), "Demo")
        waitFor(view) { texts(screen(view)).contains("Open") }
        clickOn(screen(view), "Open")
        waitFor(view) { texts(screen(view)).contains("Live TV") }
        // Opening the playlist stores its name in the preferences as the last active playlist.
        assertEquals("Demo", controller.get().prefs.prefs.getString("last_active_playlist_name", ""))
        clickOn(screen(view), "Live TV")
        waitFor(view) { texts(screen(view)).contains("CNN") }
        assertTrue(texts(screen(view)).toString(), texts(screen(view)).contains("CNN"))
        // Tears down the activity before closing the database it uses.
        controller.pause().stop().destroy()
        db.close()
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    fun m3uFilePickedInTheEditorIsImported() {
        val (controller, view, db) = mainScreen()
        val activity = controller.get()
        val picked = Uri.parse("content://downloads/documents/tv.m3u")
        // Reading the picked content Uri now yields a two-entry M3U text.
        shadowOf(activity.application.contentResolver).registerInputStream(picked, ByteArrayInputStream(
            "#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1:1/one.ts\n#EXTINF:-1 group-title=\"News\",Two\nhttp://127.0.0.1:1/two.ts\n".toByteArray()))
        waitFor(view) { texts(screen(view)).contains("No Playlists Yet") }
        clickOn(screen(view), "Add Playlist")
        val dialog = editorDialog(view)
        // Switches the editor to M3U, which offers the local file picker.
        click(dialog, "M3U")
        click(dialog, "Choose Local .m3u File")
        // The picker is started for a result with ACTION_GET_CONTENT, and the test answers it with
        // the registered Uri.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        click(dialog, "Save & Load")
        waitFor(view) { ShadowToast.getTextOfLatestToast().orEmpty().let { it.startsWith("Playlist ready") || it.startsWith("Failed") } }

        val stored = db.getNamedPlaylists().single()
        // The name comes from the file name without its extension ("tv.m3u" gives "tv"), and the
        // url keeps the content Uri string.
        assertEquals(listOf("tv", picked.toString()), listOf(stored.name, stored.url))
        // Both M3U entries are imported as channels under "main".
        assertEquals(mapOf("main" to 2), db.countBySource(stored.id))
        assertEquals("Playlist ready (2)", ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy()
        db.close()
    }

    @Test
    fun stalkerEntryWithABadMacIsRefused() {
        // The editor on its own, without MainActivity or a database.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val saved = ArrayList<Any?>()
        // Records each profile onSave receives, so an empty list means the save was refused.
        val root = editor(activity, SuspendFunction2 { profile, _ -> saved += profile; Unit })
        click(root, "Stalker MAC")
        type(root, "Playlist Name", "Portal")
        type(root, "Portal URL", "http://portal.example/c/")
        // A MAC with only three groups must not reach onSave; the MAC hint shows instead.
        type(root, "MAC Address", "00:1a:79")
        click(root, "Save & Load")
        assertTrue(saved.isEmpty())
        assertTrue(texts(root).contains(FieldLabel.MAC_HINT))
        // The MAC field drops white space and upper-cases what is typed.
        type(root, "MAC Address", " 00:1a:79:ab:cd:ef")
        // The second attempt goes through and saves exactly once.
        click(root, "Save & Load")
        // The MAC is stored in the profile's username field.
        assertEquals("00:1A:79:AB:CD:EF", (saved.single() as PlaylistProfile).username)
    }
}
