/*
 * Composes the live ChannelScreen in a Robolectric activity over a saved playlist of four channels
 * in News and Sports. It then drives the screen only through semantics actions: long press, menu
 * click, text entry and OK. The locked-category set is a mutable state handed to
 * CatalogFavoriteAction and read by ChannelScreen during composition, while PinRepository holds
 * the saved set the tests read back. The wrong-PIN count and lockout time live in CategoryPinLock
 * rather than in the test instance, so stop resets them.
 */
package app.player

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.exoplayer.ExoPlayer
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * B5 on a phone (ChannelScreen's category overview, the category manager in the build): a category
 * locked from its menu with the PIN (the first commit's PIN body in AppHelpers.PinConfirmDialog) is
 * saved and drops out: its tile shows the lock, a tap asks for the PIN instead of listing its
 * channels. Five wrong PINs in a row lock the field for 10 minutes.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class CategoryLockTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = ChannelDatabase(context)
    private val prefs = PinRepository(context)
    private val player = ExoPlayer.Builder(context).build()
    private val scope = MainScope()
    private var view: ComposeView? = null
    private var playlistId = 0L

    /**
     * The counters are reset first so one test's wrong entries or running lockout do not carry
     * into the next test's PIN entries.
     */
    @After
    fun stop() {
        CategoryPinLock.lockedUntil = 0L
        CategoryPinLock.wrong = 0
        scope.cancel()
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
        db.close()
    }

    /**
     * Besides advancing the looper, each round forces measure and layout of the Compose root so
     * the semantics tree the checks read reflects the latest state.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            (view?.getChildAt(0) as? RootForTest)?.measureAndLayoutForTest()
            Thread.sleep(20)
        }
    }

    private fun root() = ComposeRoots.of(view!!).semanticsOwner.unmergedRootSemanticsNode

    private fun texts() = CardComponentsTest.texts(root())

    /**
     * Depth-first search, parent before children; returns the first match, or null when nothing
     * matches.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    /**
     * Takes the node carrying the long-click action, that is the tile itself, whose texts include
     * News; the !! fails at once if no such tile exists.
     */
    private fun newsTile() = find(root()) { it.config.contains(SemanticsActions.OnLongClick) && "News" in CardComponentsTest.texts(it) }!!

    private fun live(id: String, name: String, category: String): Pair<ChannelItem, String> {
        val url = "http://stub.example/live/user/pass/$id.ts"
        return Pair(ChannelItem(0L, 0L, id, name, category, "", url, ContentType.LIVE, "ts", "", false, 0L), UrlCipher.encodeUrl(url))
    }

    /** The live ChannelScreen over News and Sports; its category lock is the program's (CatalogFavoriteAction, the default PIN). */
    private fun compose() {
        val none = emptyList<String>()
        // The saved id keys the session the channels are inserted into and the locked categories
        // the tests read back.
        playlistId = db.savePlaylist(PlaylistProfile(0L, "Home", PlaylistType.M3U, "http://stub.example/list.m3u", "", "", "", none, none,
            none, none, none, none, "", 0, 0L))
        val session = db.loadFavorites(playlistId)
        db.insertChannels(session, arrayListOf(live("101", "News One", "News"), live("102", "News Two", "News"), live("201", "Sport One", "Sports"),
            live("202", "Sport Two", "Sports")), "main", false)
        ChannelDatabase.replaceChannels(db, session, SyncMode.ALL, HashSet<Any>(), HashSet<Any>(), false, 0)
        val playlist = db.getAllPlaylists().first { it.id == playlistId }
        val locked = mutableStateOf<Set<Any?>>(emptySet())
        val onToggleLock = CatalogFavoriteAction(prefs, playlist, locked, mutableIntStateOf(0), 2)
        // Only these few labels get text; every other label stays an empty string.
        val texts = Array(400) { "" }
        texts[36] = "Cancel"; texts[95] = "PIN"; texts[96] = "Lock category"; texts[98] = "Wrong PIN"; texts[99] = "4 digits"; texts[100] = "Unlock"
        val noAction = Action { Unit }
        val noCallback = ActionCallback { Unit }
        val noPlay = object : ComposableContent<Any?, Any?, Any?, Any?> {
            override fun invoke(channel: Any?, queue: Any?, fullscreen: Any?): Any = Unit
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        this.view = view
        view.setContent {
            // locked.value is read inside the composition, so a new locked set recomposes the
            // screen, and the expected PIN is the one prefs hold.
            ChannelComposables.ChannelScreen(playlist, ContentType.LIVE, IptvRepository(context, db), player, null, false,
                PlayerMode.NONE, locked.value, prefs.loadSettings().pinCode, AppSettings2(*texts), false, noAction,
                ActionCallback { onToggleLock.invoke(it) }, noCallback, SuspendFunction2 { _, _ -> Unit }, noPlay, noCallback, noAction,
                noAction, noAction, noAction, HashMap<Any, Any>(), null, noAction, 0, false, emptyList<Any>(), noCallback, 0, noAction,
                noAction, false, false, true, Composer.of(currentComposer), 0, 0, 0, 0, 0, 0)
        }
        // Waits until a category tile is in the semantics tree before any test acts on it.
        waitFor { texts().any { it.contains("News") } }
    }

    /** Long press on the News tile, then the menu's lock row: the PIN dialog opens. */
    private fun askToLock() {
        // The long-click action is invoked directly rather than through touch; settle lets the
        // menu appear before its lock row is clicked.
        newsTile().config[SemanticsActions.OnLongClick].action!!.invoke()
        PlaylistScreenTest.settle()
        PlaylistScreenTest.click(PlaylistScreenTest.dialogRoot(), "Lock category")
    }

    private fun typePin(pin: String) {
        // The first node in the dialog with a SetText action is taken as the PIN field.
        val field = find(PlaylistScreenTest.dialogRoot()) { it.config.contains(SemanticsActions.SetText) }!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(pin))
        PlaylistScreenTest.settle()
        PlaylistScreenTest.click(PlaylistScreenTest.dialogRoot(), "OK")
    }

    @Test
    fun categoryLockedWithThePinDropsOut() {
        compose()
        assertFalse("🔒" in texts())
        askToLock()
        typePin("1234")
        waitFor { "🔒" in texts() }
        // Locking saved the category by name under this playlist.
        assertEquals(setOf("News"), prefs.getLockedCategories(playlistId))
        // A tap on the locked tile asks for the PIN instead of listing the channels.
        newsTile().config[SemanticsActions.OnClick].action!!.invoke()
        PlaylistScreenTest.settle()
        // The unlock dialog names the category, and because the channel list stays closed, News
        // One is absent.
        assertTrue(CardComponentsTest.texts(PlaylistScreenTest.dialogRoot()).contains("Unlock: News"))
        assertFalse(texts().contains("News One"))
    }

    @Test
    fun fiveWrongPinsLockTheFieldForTenMinutes() {
        compose()
        askToLock()
        // Five wrong entries in a row, each typed and confirmed with OK, with no pause between
        // them.
        repeat(5) { typePin("0000") }
        val dialog = CardComponentsTest.texts(PlaylistScreenTest.dialogRoot())
        // The countdown may read 10:00 or anything from 09:50 to 09:59, which allows up to ten
        // seconds between the fifth attempt and this read.
        assertTrue(dialog.toString(), dialog.contains("Category Locked (10 Minutes)") && dialog.any { it.matches(Regex("(09:5\\d|10:00)")) })
        // During the lockout the dialog offers no text field, and no category was saved.
        assertEquals(null, find(PlaylistScreenTest.dialogRoot()) { it.config.contains(SemanticsActions.SetText) })
        assertEquals(emptySet<String>(), prefs.getLockedCategories(playlistId))
    }
}
