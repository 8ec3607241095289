/*
 * Builds MainActivity as its onCreate would behind the login gate, wires it to one shared
 * ChannelDatabase, and drives its Compose tree through semantics actions and real touch events.
 * store writes the preferences and a playlist, and it must run before start. start destroys any
 * running activity and builds a fresh one over the same database and preferences, so a second
 * start acts as a restart. waitFor repeats main-looper idling, a forced measure and layout, and a
 * short real sleep until its condition holds or 15 s pass. Each assertion afterwards prints the
 * visible texts on failure.
 */
package app.player

import android.os.Looper
import androidx.compose.runtime.currentComposer
import android.view.MotionEvent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.eldatec.tv.MainActivity
import java.time.Duration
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * B4/B5 on the running main screen (behind the gate, TV mode, a stored playlist): what the library keeps in the
 * database and the settings shows on home and the live tab: the My List and Continue Watching rows, adult titles
 * left out of home's rows, a locked and a pinned category after a restart, and the live history page's Clear History.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class LibraryRestartTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One database for the whole test. It outlives each start, so a restart reads what the
     * previous run wrote, and stop closes it after the activity is gone.
     */
    private val db = ChannelDatabase(context)
    /**
     * Null until the first start. Both start and stop destroy whatever is held here.
     */
    private var controller: ActivityController<MainActivity>? = null
    private var view: ComposeView? = null
    /**
     * Set by store from savePlaylist. Locked and pinned categories and the inPlaylist lookup are
     * keyed by it.
     */
    private var playlistId = 0L

    @After
    fun stop() {
        // Pauses, stops and destroys in lifecycle order. The idle afterwards lets queued
        // main-thread work run before the database closes.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        db.close()
    }

    /**
     * Both ids are 0. These items are only inputs to insertChannels, and inPlaylist gives their
     * stored form.
     */
    private fun item(name: String, category: String, url: String, type: ContentType) =
        ChannelItem(0L, 0L, name, name, category, "", url, type, "ts", "", false, 0L)

    /** The playlist "Home" with its channels, stored as a sync stores them; the app starts on it. */
    private fun store(vararg items: ChannelItem) {
        // commit writes synchronously, so the gate, mode-chosen and TV-mode flags are stored
        // before the activity is built.
        context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true)
            .putBoolean("has_selected_mode", true).putString("device_mode", "TV").commit()
        val none = emptyList<String>()
        playlistId = db.savePlaylist(PlaylistProfile(0L, "Home", PlaylistType.M3U, "http://127.0.0.1:1/list.m3u", "", "", "", none, none,
            none, none, none, none, "", 0, 0L))
        // The session returned for the new playlist id is what the insert and the replace below
        // share.
        val session = db.loadFavorites(playlistId)
        // Each item is stored with UrlCipher's encoding of its stream URL beside it.
        db.insertChannels(session, ArrayList(items.map { Pair(it, UrlCipher.encodeUrl(it.streamUrl)) }), "main", false)
        // Replacing with SyncMode.ALL and empty sets after the insert into the same session
        // finishes the store as a full sync does.
        ChannelDatabase.replaceChannels(db, session, SyncMode.ALL, HashSet<Any>(), HashSet<Any>(), false, 0)
    }

    private fun inPlaylist(c: ChannelItem) = ChannelDatabaseTest.inPlaylist(c, playlistId)

    /** What onCreate builds behind the gate, started and shown; a running one is stopped first (a restart). */
    private fun start() {
        controller?.pause()?.stop()?.destroy()
        // Only create() here, so prefs and repo can be set before start and resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        activity.prefs = PinRepository(context)
        // A new repository over the shared db, so the restarted activity sees the rows and marks
        // the first one wrote.
        activity.repo = IptvRepository(context, db)
        val view = ComposeView(activity)
        val root = RootContentLambda(activity)
        // The root composable object is invoked directly with the current composer.
        view.setContent { root.invoke(currentComposer, 0) }
        activity.setContentView(view)
        // Runs after the content is set, so the first resume composes the tree.
        controller.start().resume().visible()
        this.controller = controller
        this.view = view
        // Home counts as ready once the Movies label shows, either plain or with a count, as in
        // "Movies (3)".
        waitFor { "Movies" in texts() || texts().any { it.startsWith("Movies (") } }
    }

    private fun waitFor(done: () -> Boolean) {
        // On timeout the loop just returns, and the caller's assertion reports what is on screen.
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Forces measure and layout, so newly composed nodes reach the semantics tree before
            // done() is checked again.
            ComposeRoots.of(view!!).measureAndLayoutForTest()
            // A real sleep gives work outside the main looper time to finish.
            Thread.sleep(20)
        }
    }

    private fun root() = ComposeRoots.of(view!!).semanticsOwner.unmergedRootSemanticsNode

    private fun texts() = CardComponentsTest.texts(root())

    /**
     * Searches children before the node itself, so the innermost match in the first subtree that
     * has one wins. For example, a clickable card inside a clickable row yields the card.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, match) } ?: if (match(node)) node else null

    /** The last (deepest) node showing text. */
    private fun last(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.mapNotNull { last(it, text) }.lastOrNull() ?: if (text in CardComponentsTest.texts(node)) node else null

    private fun click(text: String) {
        // !! fails the test when no clickable node shows the text. settle lets the click's effects
        // apply.
        find(root()) { it.config.contains(SemanticsActions.OnClick) && text in CardComponentsTest.texts(it) }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        PlaylistScreenTest.settle()
    }

    /** The bottom bar's live tab (it answers touches), then its category overview. */
    private fun openLiveTab() {
        // The label's bounds in root coordinates; their centre becomes the touch point.
        val bar = last(root(), "TV")!!.boundsInRoot
        val x = (bar.left + bar.right) / 2
        val y = (bar.top + bar.bottom) / 2
        val now = android.os.SystemClock.uptimeMillis()
        // Down and up 50 ms apart, with a looper idle between them, make one tap.
        view!!.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        view!!.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        waitFor { tile("News") != null }
        assertTrue(texts().toString(), tile("News") != null)
        PlaylistScreenTest.settle()
    }

    private fun tile(category: String) =
        find(root()) { it.config.contains(SemanticsActions.OnLongClick) && category in CardComponentsTest.texts(it) }

    /** The category menu's rows (a long press on the tile). */
    private fun menu(category: String): List<String> {
        tile(category)!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        PlaylistScreenTest.settle()
        // The menu is a dialog, so its rows are read from the dialog's root and not from the
        // activity view.
        return CardComponentsTest.texts(PlaylistScreenTest.dialogRoot())
    }

    /** News and Sports, two live channels each (a category of one is folded into General). */
    private fun newsAndSports() = arrayOf(item("News One", "News", "http://stub.example/live/1.ts", ContentType.LIVE),
        item("News Two", "News", "http://stub.example/live/2.ts", ContentType.LIVE),
        item("Sport One", "Sports", "http://stub.example/live/3.ts", ContentType.LIVE),
        item("Sport Two", "Sports", "http://stub.example/live/4.ts", ContentType.LIVE))

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun lockedAndPinnedCategoriesHoldAfterARestart() {
        store(*newsAndSports())
        start()
        openLiveTab()
        val newsMenu = menu("News")
        // Before pinning, the menu offers "Pin category". After the restart, the same menu must
        // offer "Unpin".
        assertTrue(newsMenu.toString(), "Pin category" in newsMenu)
        PlaylistScreenTest.click(PlaylistScreenTest.dialogRoot(), "Pin category")
        // Opens the Sports menu; its rows are not checked.
        menu("Sports")
        PlaylistScreenTest.click(PlaylistScreenTest.dialogRoot(), "Lock Category with PIN")
        val field = find(PlaylistScreenTest.dialogRoot()) { it.config.contains(SemanticsActions.SetText) }!!
        // Writes 1234 into the PIN field through its SetText action, as typing would.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1234"))
        PlaylistScreenTest.settle()
        PlaylistScreenTest.click(PlaylistScreenTest.dialogRoot(), "OK")
        // The lock glyph on a tile marks a locked category.
        waitFor { "🔒" in texts() }
        assertTrue(texts().toString(), "🔒" in texts())

        // The second start destroys the first activity and builds a new one over the same storage,
        // acting as a restart.
        start()
        openLiveTab()
        waitFor { "🔒" in texts() }
        assertTrue(texts().toString(), "🔒" in texts())
        // A new PinRepository is used, so the locked set and pinned list come from stored
        // preferences.
        assertEquals(setOf("Sports"), PinRepository(context).getLockedCategories(playlistId))
        assertEquals(listOf("News"), PinRepository(context).getPinnedCategories(playlistId, ContentType.LIVE))
        val again = menu("News")
        assertTrue(again.toString(), "Unpin" in again)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun clearingTheLiveHistoryShowsTheEmptyPage() {
        store(*newsAndSports())
        // One history entry for News One; first() fails if it is not among the stored live
        // channels.
        ChannelDatabase.saveWatchHistory(db, ChannelDatabaseTest.live(db, playlistId, emptySet()).first { it.name == "News One" }, "Home")
        start()
        openLiveTab()
        click("History")
        waitFor { "Clear History" in texts() }
        assertTrue(texts().toString(), "News One" in texts())
        click("Clear History")
        // Once cleared, the history page shows its empty-category message.
        waitFor { "No items in this category yet." in texts() }
        assertTrue(texts().toString(), "No items in this category yet." in texts())
    }

    @Test
    @Config(qualifiers = "w900dp-h2400dp")
    fun homeShowsMyListAndContinueWatchingFromTheDatabase() {
        val watched = item("Old Film", "Drama", "http://stub.example/movie/2.mp4", ContentType.MOVIE)
        val favourite = item("Fav Film", "Action", "http://stub.example/movie/3.mp4", ContentType.MOVIE)
        store(watched, favourite, item("News One", "News", "http://stub.example/live/1.ts", ContentType.LIVE))
        // Marked as a favourite in Home, so My List has it.
        db.setFavorite(inPlaylist(favourite), "Home", true, playlistId)
        ChannelDatabase.saveWatchHistory(db, inPlaylist(watched), "Home")
        // 42000 of 90000 ms watched, keyed by stream URL, so the film is part-way through.
        db.saveWatchProgress(42000L, 90000L, watched.streamUrl)
        start()
        waitFor { texts().containsAll(listOf("Continue Watching", "My List")) }
        assertTrue(texts().toString(), texts().containsAll(listOf("Continue Watching", "Old Film", "My List", "Fav Film")))
    }

    @Test
    @Config(qualifiers = "w900dp-h2400dp")
    fun homeRowsLeaveOutAdultTitles() {
        // Two adult-category titles with XXX in their names sit beside one plain movie and one
        // plain live channel.
        store(item("New Movie", "Action", "http://stub.example/movie/4.mp4", ContentType.MOVIE),
            item("Hot Night XXX", "Adult", "http://stub.example/movie/5.mp4", ContentType.MOVIE),
            item("News One", "News", "http://stub.example/live/1.ts", ContentType.LIVE),
            item("Late XXX Live", "Adult", "http://stub.example/live/3.ts", ContentType.LIVE))
        start()
        waitFor { texts().containsAll(listOf("New Movie", "News One")) }
        assertTrue(texts().toString(), texts().containsAll(listOf("New Movie", "News One")))
        // Any text containing XXX would mean an adult title reached a home row.
        assertFalse(texts().toString(), texts().any { "XXX" in it })
    }
}
