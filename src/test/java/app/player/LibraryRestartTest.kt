package app.player

import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import com.eldatec.tv.MainActivity
import java.time.Duration
import org.junit.After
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
 * database shows on home: the My List and Continue Watching rows, and adult titles left out of its rows.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class LibraryRestartTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = ChannelDatabase(context)
    private var controller: ActivityController<MainActivity>? = null
    private var view: ComposeView? = null
    private var playlistId = 0L

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        db.close()
    }

    private fun item(name: String, category: String, url: String, type: ContentType) =
        ChannelItem(0L, 0L, name, name, category, "", url, type, "ts", "", false, 0L)

    /** The playlist "Home" with its channels, stored as a sync stores them; the app starts on it. */
    private fun store(vararg items: ChannelItem) {
        context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true)
            .putBoolean("has_selected_mode", true).putString("device_mode", "TV").commit()
        val none = emptyList<String>()
        playlistId = db.savePlaylist(PlaylistProfile(0L, "Home", PlaylistType.M3U, "http://127.0.0.1:1/list.m3u", "", "", "", none, none,
            none, none, none, none, "", 0, 0L))
        val session = db.loadFavorites(playlistId)
        db.insertChannels(session, ArrayList(items.map { Pair(it, UrlCipher.encodeUrl(it.streamUrl)) }), "main", false)
        ChannelDatabase.replaceChannels(db, session, SyncMode.ALL, HashSet<Any>(), HashSet<Any>(), false, 0)
    }

    private fun inPlaylist(c: ChannelItem) = ChannelDatabaseTest.inPlaylist(c, playlistId)

    /** What onCreate builds behind the gate, started and shown. */
    private fun start() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        activity.prefs = PinRepository(context)
        activity.repo = IptvRepository(context, db)
        val view = ComposeView(activity)
        val root = RootContentLambda(activity)
        view.setContent { root.invoke(currentComposer, 0) }
        activity.setContentView(view)
        controller.start().resume().visible()
        this.controller = controller
        this.view = view
        waitFor { "Movies" in texts() || texts().any { it.startsWith("Movies (") } }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            ComposeRoots.of(view!!).measureAndLayoutForTest()
            Thread.sleep(20)
        }
    }

    private fun root() = ComposeRoots.of(view!!).semanticsOwner.unmergedRootSemanticsNode

    private fun texts() = CardComponentsTest.texts(root())

    @Test
    @Config(qualifiers = "w900dp-h2400dp")
    fun homeShowsMyListAndContinueWatchingFromTheDatabase() {
        val watched = item("Old Film", "Drama", "http://stub.example/movie/2.mp4", ContentType.MOVIE)
        val favourite = item("Fav Film", "Action", "http://stub.example/movie/3.mp4", ContentType.MOVIE)
        store(watched, favourite, item("News One", "News", "http://stub.example/live/1.ts", ContentType.LIVE))
        db.setFavorite(inPlaylist(favourite), "Home", true, playlistId)
        ChannelDatabase.saveWatchHistory(db, inPlaylist(watched), "Home")
        db.saveWatchProgress(42000L, 90000L, watched.streamUrl)
        start()
        waitFor { texts().containsAll(listOf("Continue Watching", "My List")) }
        assertTrue(texts().toString(), texts().containsAll(listOf("Continue Watching", "Old Film", "My List", "Fav Film")))
    }

    @Test
    @Config(qualifiers = "w900dp-h2400dp")
    fun homeRowsLeaveOutAdultTitles() {
        store(item("New Movie", "Action", "http://stub.example/movie/4.mp4", ContentType.MOVIE),
            item("Hot Night XXX", "Adult", "http://stub.example/movie/5.mp4", ContentType.MOVIE),
            item("News One", "News", "http://stub.example/live/1.ts", ContentType.LIVE),
            item("Late XXX Live", "Adult", "http://stub.example/live/3.ts", ContentType.LIVE))
        start()
        waitFor { texts().containsAll(listOf("New Movie", "News One")) }
        assertTrue(texts().toString(), texts().containsAll(listOf("New Movie", "News One")))
        assertFalse(texts().toString(), texts().any { "XXX" in it })
    }
}
