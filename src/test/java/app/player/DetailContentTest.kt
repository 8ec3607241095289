package app.player

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.input.TextFieldValue
import androidx.media3.exoplayer.ExoPlayer
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.IptvStubServer

/**
 * E4/C7: a movie opened from BrowseScreen's movies tab (ChannelComposables.ChannelScreen's poster
 * grid) shows the detail sheet (EpisodeUi.PlaylistDialog with DetailContent's rows), with the info
 * from get_vod_info served by the stub; a similar title opens in the sheet; play opens the player.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h600dp")
class DetailContentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val db = ChannelDatabase(context)
    private val prefs = PinRepository(context)
    private val repository = IptvRepository(context, db)
    private val player = ExoPlayer.Builder(context).build()
    private val scope = MainScope()
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    private val resolver = StreamResolver(null, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(context))
    private val controller = StreamController(context, player, scope, resolver, network, AccountRepository(network.okHttpClient))
    private var view: ComposeView? = null
    private val playerMode = state(PlayerMode.NONE)

    private fun <T> state(value: T) = SnapshotStateHolder.of(value, structuralEqualityPolicy())

    @After
    fun stop() {
        controller.release()
        scope.cancel()
        player.release()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        stub.close()
        db.close()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            (view?.getChildAt(0) as? RootForTest)?.measureAndLayoutForTest()
            Thread.sleep(20)
        }
    }

    /** The stub's Xtream account synced into the database, then BrowseScreen on [tab]. */
    private fun compose(tab: TabType) {
        val none = emptyList<String>()
        val saved = PlaylistProfile(0L, "Demo", PlaylistType.XTREAM, stub.url(), "u", "p", "", none, none, none, none, none, none, "", 0, 0L)
        val playlist = PlaylistProfile.copy(saved, db.savePlaylist(saved), "", 0, 0L, 0)
        runBlocking {
            repository.syncAccount(playlist, StreamFormat.TS, SyncSession(playlist.id, HashSet<String>(), HashMap<String, Long>()), Any(), "",
                "main", SyncMode.ALL, true, null, "UTC", OkHttpClient())
        }
        val s = { v: Any? -> state(v) }
        val browse = BrowseScreen(playlist, repository, ScrollConnectionHolder(0f), scope, resolver, context,
            AppSettings2(*Array(400) { "" }), LongArray(1), arrayOfNulls(1), arrayOfNulls(1), prefs, player, HashSet<Any>(),
            IntArray(1), LongArray(1), arrayOfNulls(1), controller, false, MediaNotificationHelper(context, player, {}, {}), false,
            HashMap<Any, Any>(), true, HashSet<Any>(), true, ConcurrentHashMap<Any, Any>(), HashSet<Any>(), network,
            s(listOf(playlist)), s(emptySet<Any>()), s(emptyMap<Any, Any>()), s(emptyList<Any>()), s(emptyList<Any>()),
            s(emptyList<Any>()), state<ChannelItem?>(null), s(false), s(TextFieldValue("")), s(prefs.loadSettings()), s(false),
            CounterValue(0), s(false), playerMode, s(false), s(false), CounterValue(0), s(tab), s(null), s(playlist),
            CounterValue(0), s(null), s(null), s(null), s(null), s(null), s(null), s(false), s(null), s(null), s(null), s(null), s(null),
            s(null), s(null), s(null), s(null), s(null), s(emptyList<Any>()), s(false), CounterValue(0), s(false), s(null), s(null),
            s(null), s(null), CounterValue(0), s(null), s(null), s(null), s(null), s(null))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        this.view = view
        view.setContent { AnimatedContent(tab, label = "mainTabTransition") { shown -> browse(this, shown, currentComposer, 0) } }
    }

    private fun root() = ComposeRoots.of(view!!).semanticsOwner.unmergedRootSemanticsNode

    private fun texts() = CardComponentsTest.texts(root())

    /** Clicks the last clickable node (the topmost layer) under [from] whose texts pass [match]. */
    private fun click(from: SemanticsNode = root(), match: (List<String>) -> Boolean): Boolean {
        val hits = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.contains(SemanticsActions.OnClick) && match(CardComponentsTest.texts(node))) hits += node
            node.children.forEach { walk(it) }
        }
        walk(from)
        hits.lastOrNull()?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: return false
        return true
    }

    /** The detail sheet's lazy list (the one holding its "About" row). */
    private fun sheet(): SemanticsNode {
        var list: SemanticsNode? = null
        fun walk(node: SemanticsNode) {
            if (node.config.contains(SemanticsActions.ScrollToIndex) && "About" in CardComponentsTest.texts(node)) list = node
            node.children.forEach { walk(it) }
        }
        walk(root())
        return list!!
    }

    /** Scrolls the detail sheet's list to [index]: the list composes what it shows. */
    private fun scrollSheet(index: Int) {
        sheet().config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
    }

    @Test
    fun movieFromTheMoviesTabShowsItsInfoAndPlayOpensThePlayer() {
        stub.account("u", "p")
        stub.category("vod", "5", "Action")
        stub.stream("vod", JSONObject("""{"stream_id":41,"name":"Heat","category_id":"5","container_extension":"wav"}"""))
        stub.stream("vod", JSONObject("""{"stream_id":42,"name":"Ronin","category_id":"5","container_extension":"wav"}"""))
        stub.vodInfo("41", JSONObject("""{"info":{"name":"Heat","plot":"A heist in L.A.","rating":"8.3","releasedate":"1995-12-15",
            "duration":"02:50:00","genre":"Crime"}}"""))
        stub.vodInfo("42", JSONObject("""{"info":{"name":"Ronin","plot":"A case in Paris."}}"""))
        compose(TabType.MOVIES)
        waitFor { texts().contains("Heat") }
        assertTrue(click { "Heat" in it })
        // The hero's meta line and the stats bar carry get_vod_info's rating, year and runtime; about has the plot.
        waitFor { texts().containsAll(listOf("A heist in L.A.", "1995")) }
        assertTrue(texts().toString(), texts().containsAll(listOf("Heat", "8.3 / 10", "1995", "02:50:00", "A heist in L.A.")))
        // The similar titles' shelf (after hero, stats and about) opens the other movie in the sheet (ContentSelectHandler).
        scrollSheet(3)
        waitFor { click(sheet()) { "More like this" !in it && "Ronin" in it } }
        waitFor { "A case in Paris." in texts() }
        assertTrue(texts().toString(), "A case in Paris." in texts() && "A heist in L.A." !in texts())
        // Play closes the sheet and hands the movie to the player, whose view opens (the mini-player). A movie read back
        // from the database has no stream URL here (README "Hidden strings"), so the player has nothing to open.
        scrollSheet(0)
        waitFor { click { it == listOf("Play") } }
        waitFor { "A case in Paris." !in texts() }
        assertTrue("the sheet closes", "A case in Paris." !in texts())
        assertEquals(PlayerMode.FLOATING, playerMode.value)
    }
}
