/*
 * Renders LibraryScreen.render in a ComposeView on a plain ComponentActivity and drives it through
 * semantics actions. Dialogs are read from the latest ShadowDialog's window. pane wires the screen
 * to a RepositoryStateAction and a mutable state holding the AppSettings, so a choice on a group
 * page can be read back from PinRepository. The generated AppSettings2 strings read "text N",
 * which lets rows be found by their index. The network tests use the in-process stub server. The
 * update test also sends HTTPS through a TLS front and a CONNECT proxy, and restores the JVM-wide
 * defaults in finally.
 */
package app.player

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.mutableStateOf
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.security.KeyStore
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlin.random.Random
import okhttp3.Dns
import org.json.JSONObject

/* The settings pane (E1/E6) shows the grouped settings list; its sign-out row (E8) asks first with the sign-out dialog,
 * and only the dialog's confirm signs out. A group row opens the group's page, whose choices (theme, language) are
 * saved through PinRepository and read back by the list; typing in the header's search field narrows the groups. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h4000dp")
class LibraryScreenTest {
    /**
     * Runs the main-looper work still queued after each test.
     */
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun signOutAsksFirstThenSignsOut() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val prefs = PinRepository(activity)
        val repository = IptvRepository(activity, ChannelDatabase(activity))
        // The stored settings copied with ConnectionType.EN and the other arguments as given, the
        // same copy english() makes.
        val settings = AppSettings.copy(prefs.loadSettings(), false, null, null, null, null, null, ConnectionType.EN, null, false, null,
            null, false, null, null, 0, false, null, false, false, false, false, false, false, false, false, null, 0, 0, false, false,
            false, false, 0f, false, 0f, false, false, null, false, false, false, false, false, false, null, false, null, false, null,
            false, null, false, false, false, null, false, (1 shl 7).inv(), -1)
        // Gives 205 strings, each "text N" except index 200. That entry reads "Sign Out", the
        // label the pane row and the dialog's confirm button show.
        val strings = AppSettings2(*Array(205) { if (it == 200) "Sign Out" else "text $it" })
        // Counts sign-out callbacks. It must stay 0 until the dialog's confirm is clicked.
        var signedOut = 0
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            LibraryScreen.render(settings, emptySet<String>(), strings, prefs, repository, Action { }, ActionCallback { }, ActionCallback { },
                Action { }, true, false, Action { signedOut++ }, Action { }, ActionCallback { }, null, 0, false, false, Action { }, null,
                Callback2 { _, _ -> }, Callback2 { _, _ -> }, Action { }, Action { }, Action { }, 0, null)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val pane = texts(root(view))
        assertTrue(pane.toString(), pane.containsAll(listOf("text 48", "Account", "Appearance", "Language", "Sign Out")))
        // Clicking the session row only opens the dialog.
        click(root(view), "Active Session · Tap to sign out")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, signedOut)
        // The dialog has its own window. composeIn walks its decor view down to the Compose root.
        val dialog = root(composeIn(ShadowDialog.getLatestDialog().window!!.decorView)!!)
        val shown = texts(dialog)
        assertTrue(shown.toString(), shown.containsAll(listOf("Sign out of Orbitview?",
            "Your current session will end and you will return to the Sign In screen.", "Sign Out", "text 36")))
        click(dialog, "Sign Out")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, signedOut)
    }

    private fun pump() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /* The settings pane as MainScreenContent composes it, its changes saved by the program's RepositoryStateAction. */
    private fun pane(activity: ComponentActivity, prefs: PinRepository, start: AppSettings, admin: Boolean = false,
                     repository: IptvRepository = IptvRepository(activity, ChannelDatabase(activity)), onRestored: ActionCallback = ActionCallback { },
                     onSession: Callback2 = Callback2 { _, _ -> }): ComposeView {
        // Holds the current AppSettings. render reads state.value, so a new value stored here
        // recomposes the pane.
        val state = mutableStateOf<Any?>(start)
        // The pane's save callback. The tests read what it writes back through
        // prefs.loadSettings().
        val save = RepositoryStateAction(prefs, state, 12)
        val strings = AppSettings2(*Array(205) { "text $it" })
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            LibraryScreen.render(state.value as AppSettings, emptySet<String>(), strings, prefs, repository, Action { }, save, ActionCallback { },
                Action { }, true, admin, Action { }, Action { }, onRestored, null, 0, false, false, Action { }, null,
                onSession, Callback2 { _, _ -> }, Action { }, Action { }, Action { }, 0, null)
        }
        // One 100 ms idle, so the first composition finishes before the caller looks up nodes.
        pump()
        return view
    }

    /* D9: the Streaming Lab page's URL Studio: a typed URL with a User-Agent is probed (the probe's dialog shows the
       grade and its curl line) and played through the settings pane's session callback as a stream input spec. */
    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun streamLabProbesAndPlaysATypedUrl() {
        // use closes the stub server when the block ends, whether the test passes or fails.
        stubs.IptvStubServer().use { stub ->
            stub.media("/lab/a.ts", ByteArray(4096), "video/mp2t")
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val prefs = PinRepository(activity)
            val played = ArrayList<Any?>()
            // Collects the played spec and then its title, in call order.
            val view = pane(activity, prefs, english(prefs), admin = true, onSession = Callback2 { spec, title -> played.add(spec); played.add(title) })
            click(root(view), "Streaming Lab & Server")
            pump()
            // Scrolls the page's list to index 4, so the URL Studio card is composed and its
            // fields reach the semantics tree.
            find(root(view)) { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(4)
            pump()
            // Forces layout after the scroll, so the card's nodes are in place for the field
            // lookups.
            ComposeRoots.of(view).measureAndLayoutForTest()
            fun probe(url: String): List<String> {
                // Fills the URL field first and then the User-Agent field, each found by the label
                // text inside its node.
                for ((label, value) in listOf("URL" to url, "User-Agent" to "Lab Agent")) {
                    find(root(view)) { it.config.getOrNull(SemanticsActions.SetText) != null && label in texts(it) }!!
                        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
                    pump()
                }
                // Starts the probe; its result appears in a dialog.
                click(root(view), "Test")
                // Waits up to 200 rounds for a dialog whose texts include a curl line naming this
                // URL, so a dialog left from the earlier probe is not taken for this one.
                repeat(200) { if (ShadowDialog.getLatestDialog() == null || texts(root(composeIn(ShadowDialog.getLatestDialog().window!!.decorView)!!)).none { it.startsWith("curl -iL") && url in it }) { pump(); Thread.sleep(20) } }
                return texts(root(composeIn(ShadowDialog.getLatestDialog().window!!.decorView)!!))
            }
            // A URL the request can't be built from ends as a failed probe, and the card probes again after it.
            val refused = probe("htp:/nothing here")
            // An unbuildable URL still opens the result dialog, graded F with status 0.
            assertTrue(refused.toString(), "Grade F · HTTP 0" in refused)
            // Closes the first result before probing again, which shows the card accepts a new
            // probe after a failure.
            click(root(composeIn(ShadowDialog.getLatestDialog().window!!.decorView)!!), "Close")
            pump()
            val probe = probe(stub.url() + "/lab/a.ts")
            assertTrue(probe.toString(), probe.any { it.startsWith("Grade ") } && probe.any { it.startsWith("curl -iL") && "Lab Agent" in it })
            // The stub records each request path with its User-Agent, so a count above zero shows
            // the typed agent was sent.
            assertTrue(stub.requests.toString(), stub.count("/lab/a.ts UA=Lab Agent") > 0)
            click(root(composeIn(ShadowDialog.getLatestDialog().window!!.decorView)!!), "Close")
            pump()
            click(root(view), "Play")
            // The spec is the URL, then "|User-Agent=", then the agent URL-encoded: "Lab Agent"
            // becomes "Lab%20Agent". The title is fixed.
            assertEquals(listOf<Any?>(stub.url() + "/lab/a.ts|User-Agent=Lab%20Agent", "Studio Lab Test"), played)
        }
    }

    @Test
    fun appearanceGroupOpensAndItsThemeChoiceIsSavedAndReadBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val prefs = PinRepository(activity)
        val view = pane(activity, prefs, english(prefs))
        click(root(view), "Appearance")
        pump()
        assertTrue(texts(root(view)).toString(), texts(root(view)).containsAll(listOf("Dark & Light Mode", "Light", "Dark")))
        // Picks the mode not stored now, so the click is a real change from any starting value.
        val chosen = if (prefs.loadSettings().brightnessMode == BrightnessMode.LIGHT) BrightnessMode.DARK else BrightnessMode.LIGHT
        click(root(view), if (chosen == BrightnessMode.LIGHT) "Light" else "Dark")
        pump()
        assertEquals(chosen, prefs.loadSettings().brightnessMode)
        // "<" is the page's back control, which returns to the grouped list.
        click(root(view), "<")
        pump()
        // The list row now shows the label of the chosen mode.
        assertTrue(texts(root(view)).toString(), texts(root(view)).contains(if (chosen == BrightnessMode.LIGHT) "Light" else "Dark"))
    }

    @Test
    fun languageChoiceIsSavedAndTheListSwitchesLanguage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val prefs = PinRepository(activity)
        val view = pane(activity, prefs, english(prefs))
        click(root(view), "Language")
        pump()
        click(root(view), "Bahasa Indonesia")
        pump()
        // The stored language becomes ConnectionType.ID after choosing Bahasa Indonesia.
        assertEquals(ConnectionType.ID, prefs.loadSettings().language)
        click(root(view), "<")
        pump()
        // After the switch, the group titles come back in Indonesian, such as "Tampilan" and
        // "Bahasa".
        assertTrue(texts(root(view)).toString(), texts(root(view)).containsAll(listOf("Tampilan", "Bahasa")))
    }

    @Test
    fun searchNarrowsTheGroups() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val prefs = PinRepository(activity)
        val view = pane(activity, prefs, english(prefs))
        // The first node with SetText is the header's search field.
        val field = find(root(view)) { it.config.getOrNull(SemanticsActions.SetText) != null }!!
        // "bahasa" does not occur in the English title "Language", so the match must come from
        // other text the group is searched by.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("bahasa"))
        pump()
        val shown = texts(root(view))
        assertTrue(shown.toString(), shown.contains("Language"))
        // A group whose searched text lacks the query is hidden.
        assertFalse(shown.toString(), shown.contains("Appearance"))
    }

    /* E6: the streaming card's format row opens its picker (StreamModeOptions); the picked format is saved and the picker closes. */
    @Test
    fun streamFormatRowOpensThePickerAndThePickIsSaved() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val prefs = PinRepository(activity)
        val view = pane(activity, prefs, english(prefs), admin = true)
        click(root(view), "Stream Format")
        pump()
        // The picker is a dialog; its texts come from the latest dialog's Compose root.
        val picker = root(composeIn(ShadowDialog.getLatestDialog().window!!.decorView)!!)
        assertTrue(texts(picker).toString(), texts(picker).containsAll(listOf("Auto", "HLS (.m3u8)", "MPEG-TS (.ts)")))
        // Chooses the format not stored now. For example, a stored Auto or TS leads to HLS, and a
        // stored HLS leads to TS.
        val chosen = if (prefs.loadSettings().streamFormat == StreamFormat.HLS) StreamFormat.TS else StreamFormat.HLS
        click(picker, if (chosen == StreamFormat.HLS) "HLS (.m3u8)" else "MPEG-TS (.ts)")
        pump()
        assertEquals(chosen, prefs.loadSettings().streamFormat)
        // The picker dismissed itself after the pick.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /* B5: the PIN & storage page saves a new 4-digit category PIN; the settings read it back. */
    @Test
    fun pinStoragePageSavesTheNewPin() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val prefs = PinRepository(activity)
        val view = pane(activity, prefs, english(prefs))
        click(root(view), "Category PIN & Storage")
        pump()
        find(root(view)) { it.config.getOrNull(SemanticsActions.SetText) != null }!!.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("48a21"))
        pump()
        // Clicks the control labelled with string 167; after that the PIN is stored.
        click(root(view), "text 167")
        pump()
        assertEquals("4821", prefs.loadSettings().pinCode)
    }

    /* B7: the backup page exports to the file the user creates and restores the playlists from the file picked. */
    @Test
    fun backupPageExportsAndReimportsThePlaylists() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val prefs = PinRepository(activity)
        val db = ChannelDatabase(activity)
        // A playlist named Home with one live channel. Its id is kept so it can be deleted before
        // the restore.
        val id = ChannelDatabaseTest.savePlaylistWith(db, ChannelDatabaseTest.channel("News One", "News", "http://stub.example/1.ts", ContentType.LIVE))
        var restored: Any? = null
        // onRestored records the list the restore hands back.
        val view = pane(activity, prefs, english(prefs), true, IptvRepository(activity, db), ActionCallback { restored = it })
        click(root(view), "Backup & Restore")
        pump()
        // One cache file is both the export target and the import source.
        val file = java.io.File(activity.cacheDir, "backup.json")
        fun pick(row: String, action: String, done: () -> Boolean) {
            click(root(view), row)
            // The row starts an activity for result. Robolectric records the intent, so its action
            // can be checked and answered.
            val asked = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(action, asked.action)
            // Answers with RESULT_OK and the file's Uri, as a document picker would.
            shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
            // Idles and sleeps up to 100 rounds, stopping early once done() holds.
            repeat(100) { if (!done()) { pump(); Thread.sleep(20) } }
        }
        pick("Export All Data (.json)", android.content.Intent.ACTION_CREATE_DOCUMENT) { file.length() > 0 }
        // The export holds the playlist name as a quoted JSON string.
        assertTrue(file.readText().contains("\"Home\""))
        // Deleting the playlist first means the checks below pass only if the import put it back.
        db.deletePlaylist(id)
        pick("Import & Restore Backup", android.content.Intent.ACTION_GET_CONTENT) { restored != null }
        assertEquals(listOf("Home"), (restored as List<*>).map { (it as PlaylistProfile).name })
        // Exactly one playlist remains, so the restore added Home once.
        assertEquals(listOf("Home"), db.allPlaylists.map { it.name })
    }

    /* E8/F3: the update page checks the endpoint (the stub behind its HTTPS front): an older build is not offered, a newer one
     * is, and "Download & Install" downloads and validates its APK, then asks to allow installs. */
    @Test
    fun updatePageOffersOnlyANewerBuildAndDownloadsIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val prefs = PinRepository(activity)
        val stub = stubs.IptvStubServer()
        // A TLS front for the stub, answering for the two host names given.
        val front = stubs.TlsFront(stub, "updates.example", "app.example")
        val proxy = stubs.ConnectProxy()
        // Saved so finally can put the JVM-wide default back.
        val oldFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
        // The https proxy properties are JVM-wide, so HTTPS requests during this test go through
        // the local CONNECT proxy.
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", proxy.port().toString())
        try {
            // init(null) builds the trust managers from the default trust store; the default
            // socket factory is then set from them.
            val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(null as KeyStore?) }
            HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }.socketFactory)
            val repository = IptvRepository(activity, ChannelDatabase(activity)).apply {
                // Resolves every host name to loopback for the repository's client.
                setDns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getByName("127.0.0.1")) })
            }
            val view = pane(activity, prefs, english(prefs), repository = repository)
            click(root(view), "Check for Updates")
            pump()
            fun await(done: () -> Boolean) = repeat(200) { if (!done()) { pump(); Thread.sleep(20) } }
            // Tag 5.7.1 is not offered: no dialog appears, and the page shows string 175.
            stub.updateInfo = JSONObject().put("tag", "5.7.1")
            click(root(view), "text 172")
            await { "text 175" in texts(root(view)) }
            assertTrue(texts(root(view)).toString(), "text 175" in texts(root(view)))
            assertEquals(null, ShadowDialog.getLatestDialog())

            // A leading "v" is accepted: "v5.8.0" is offered as 5.8.0 with its notes.
            stub.updateInfo = JSONObject().put("tag", "v5.8.0").put("notes", "Perbaikan")
            val zip = ByteArrayOutputStream()
            // A zip with a 64-byte AndroidManifest.xml entry and 600 KiB of seeded random
            // classes.dex. This is the APK the download then validates.
            ZipOutputStream(zip).use {
                it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.write(ByteArray(64))
                it.putNextEntry(ZipEntry("classes.dex")); it.write(Random(3).nextBytes(600 * 1024))
            }
            stub.apk = zip.toByteArray()
            click(root(view), "text 172")
            await { ShadowDialog.getLatestDialog() != null }
            val offer = root(composeIn(ShadowDialog.getLatestDialog().window!!.decorView)!!)
            // The offer shows string 176 with the version, the notes and string 177.
            assertTrue(texts(offer).toString(), texts(offer).containsAll(listOf("text 176: 5.8.0", "Perbaikan", "text 177")))
            click(offer, "Download & Install")
            // Uses null-safe calls because the latest dialog may not hold Compose content yet when
            // checked.
            await { ShadowDialog.getLatestDialog()?.let { d -> composeIn(d.window!!.decorView)?.let { "Allow installation" in texts(root(it)) } } == true }
            val prompt = texts(root(composeIn(ShadowDialog.getLatestDialog().window!!.decorView)!!))
            assertTrue(prompt.toString(), prompt.containsAll(listOf("Allow installation", "Close", "Allow")))
            click(root(composeIn(ShadowDialog.getLatestDialog().window!!.decorView)!!), "Close")
            pump()
            // After Close, the latest dialog is no longer showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            // Restores the socket factory, clears the proxy properties and closes the servers even
            // when an assertion failed.
            HttpsURLConnection.setDefaultSSLSocketFactory(oldFactory)
            System.clearProperty("https.proxyHost")
            System.clearProperty("https.proxyPort")
            proxy.close()
            front.close()
            stub.close()
        }
    }

    /**
     * The stored settings with ConnectionType.EN in the copy, so the built-in labels come out in
     * English for the text lookups.
     */
    private fun english(prefs: PinRepository) = AppSettings.copy(prefs.loadSettings(), false, null, null, null, null, null, ConnectionType.EN,
        null, false, null, null, false, null, null, 0, false, null, false, false, false, false, false, false, false, false, null, 0, 0, false,
        false, false, false, 0f, false, 0f, false, false, null, false, false, false, false, false, false, null, false, null, false, null,
        false, null, false, false, false, null, false, (1 shl 7).inv(), -1)

    /**
     * Depth-first over a view tree for the first view that is a Compose test root; null when there
     * is none.
     */
    private fun composeIn(view: View): View? = when {
        view is RootForTest -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeIn(view.getChildAt(it)) }
        else -> null
    }

    /**
     * A ComposeView is asked for its root through ComposeRoots. Any other view must already be a
     * RootForTest, or the cast throws.
     */
    private fun root(view: View) = (if (view is ComposeView) ComposeRoots.of(view) else view as RootForTest).semanticsOwner.unmergedRootSemanticsNode

    /**
     * !! fails the test when no clickable node shows the label. The innermost match from find gets
     * the click.
     */
    private fun click(root: SemanticsNode, label: String) =
        find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }!!
            .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Collects the node's own text first, then its children's in order. Starting from the unmerged
     * root keeps each Text separate.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    /**
     * Searches children before the node itself, so the first subtree with a match supplies the
     * innermost one.
     */
    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, test) } ?: if (test(node)) node else null
}
