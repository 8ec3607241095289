package app.player

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import stubs.IptvStubServer

// E4 on screen: the catalog (the search tab) lists the series categories of a synced Xtream
// source; a category shows its series, a series opens the detail sheet with its seasons and
// episodes, and an episode picked there plays with the series' episodes queued after it.
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class CatalogScreenTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val stub = IptvStubServer()
    private val repository = IptvRepository(activity, ChannelDatabase(activity))
    private val scope = MainScope()
    private val player = ExoPlayer.Builder(activity).build()
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    private val prefs = PinRepository(activity)
    private val controller = StreamController(activity, player, scope,
        StreamResolver(null, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(activity)),
        network, AccountRepository(network.okHttpClient))

    @After
    fun close() {
        controller.release()
        scope.cancel()
        player.release()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        stub.close()
    }

    private var view: ComposeView? = null

    /** Runs the paused main looper (and the lazy list's layout passes) until [done] or 20 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (view?.getChildAt(0) as? RootForTest)?.measureAndLayoutForTest()
            Thread.sleep(20)
        }
    }

    private fun wav(): ByteArray = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray())
        .putInt(36 + 16000).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
        .putShort(2).putShort(16).put("data".toByteArray()).putInt(16000).array()

    @Test
    fun episodePickedInTheDetailSheetPlaysWithTheSeriesQueue() {
        stub.account("u", "p")
        stub.category("series", "9", "Drama")
        stub.stream("series", JSONObject("""{"series_id":31,"name":"Lost","category_id":"9","rating":"8.1"}"""))
        stub.seriesInfo("31", JSONObject("""{"info":{"name":"Lost","plot":"Island."},"episodes":{
            "2":[{"id":"201","episode_num":1,"title":"Man of Science","container_extension":"wav"}],
            "1":[{"id":"102","episode_num":2,"title":"Tabula Rasa","container_extension":"wav"},{"id":"101","episode_num":1,"title":"Pilot","container_extension":"wav"}]}}"""))
        stub.media("/series/u/p/101.wav", wav(), "audio/wav")
        val saved = PlaylistProfile(0L, "Demo", PlaylistType.XTREAM, stub.url(), "u", "p", "", emptyList<String>(), emptyList<String>(),
            emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)
        val profile = PlaylistProfile.copy(saved, repository.database.savePlaylist(saved), "", 0, 0L, 0)
        runBlocking {
            repository.syncAccount(profile, StreamFormat.TS, SyncSession(profile.id, HashSet<String>(), HashMap<String, Long>()), Any(), "", "main",
                SyncMode.ALL, true, null, "UTC", OkHttpClient())
        }
        val played = ArrayList<Any?>()
        // The play callback the screen is given (the main screen's open action): the pick plays on the StreamController.
        val onPlay = SuspendFunction2 { picked, queue ->
            played += picked; played += queue
            StreamController.openUrl(controller, (picked as ChannelEntry).channel.streamUrl, false, null, null, channelTitle = picked.channel.name)
        }
        val view = ComposeView(activity).also { view = it }
        activity.setContentView(view)
        view.setContent {
            CatalogUiKt.CatalogScreen(profile, emptyMap<Any, Any>(), repository, AppSettings2(*Array(205) { "" }), false, false, 0, onPlay,
                ActionCallback { }, ActionCallback { }, null, null, UiComposer.of(currentComposer), 0, 0)
        }
        val root = { ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode }
        waitFor { "Series" in texts(root()) }
        click(root(), "Series")
        waitFor { "Drama" in texts(root()) }
        click(root(), "Drama")
        waitFor { "Lost" in texts(root()) }
        click(root(), "Lost")
        waitFor { texts(root()).containsAll(listOf("Island.", "Play S1 E1")) }
        // The sheet's rows: hero, stats bar (rating, seasons), about with the plot from get_series_info.
        assertTrue(texts(root()).toString(), texts(root()).containsAll(listOf("Island.", "Play S1 E1", "8.1 / 10", "Seasons")))
        // The sheet's list composes what it shows: the season panel and episodes follow the hero, stats and about rows.
        find(root()) { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null && "Island." in texts(it) }!!
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(3)
        waitFor { texts(root()).containsAll(listOf("Episodes (2)", "Pilot", "Tabula Rasa")) }
        assertTrue(texts(root()).toString(), "Man of Science" !in texts(root()))

        click(root(), "Pilot")
        waitFor { player.isPlaying }
        // The picked episode plays; the series' episodes in season and episode order are its queue, so episode 2 comes next.
        assertEquals("S1E1 - Pilot", (played[0] as ChannelEntry).channel.name)
        assertEquals(listOf("S1E1 - Pilot", "S1E2 - Tabula Rasa", "S2E1 - Man of Science"),
            (played[1] as List<*>).map { (it as ChannelEntry).channel.name })
        assertEquals("31", prefs.getSeriesParentId(profile.playlistId, "Lost"))
        assertTrue(stub.requests.toString(), stub.count("GET /series/u/p/101.wav") > 0)
        assertEquals(Player.STATE_READY, player.playbackState)
        assertTrue("the sheet closes", "Tabula Rasa" !in texts(root()))
    }

    // The movie results are the first commit's poster cards: the rating badge shows the rating with one decimal, and the
    // card's heart button hands the title to the favourite callback (the card itself opens the sheet, as above).
    @Test
    fun movieCardShowsItsRatingAndItsHeartTogglesTheFavourite() {
        stub.account("u", "p")
        stub.category("vod", "5", "Action")
        stub.stream("vod", JSONObject("""{"stream_id":21,"name":"Heat","category_id":"5","container_extension":"mkv","rating":"7.85"}"""))
        val saved = PlaylistProfile(0L, "Demo", PlaylistType.XTREAM, stub.url(), "u", "p", "", emptyList<String>(), emptyList<String>(),
            emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)
        val profile = PlaylistProfile.copy(saved, repository.database.savePlaylist(saved), "", 0, 0L, 0)
        runBlocking {
            repository.syncAccount(profile, StreamFormat.TS, SyncSession(profile.id, HashSet<String>(), HashMap<String, Long>()), Any(), "", "main",
                SyncMode.ALL, true, null, "UTC", OkHttpClient())
        }
        val favourites = ArrayList<Any?>()
        val view = ComposeView(activity).also { view = it }
        activity.setContentView(view)
        view.setContent {
            CatalogUiKt.CatalogScreen(profile, emptyMap<Any, Any>(), repository, AppSettings2(*Array(205) { "" }), false, false, 0,
                SuspendFunction2 { _, _ -> Unit }, ActionCallback { }, ActionCallback { favourites += it }, null, null, UiComposer.of(currentComposer), 0, 0)
        }
        val root = { ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode }
        waitFor { "Movies" in texts(root()) }
        click(root(), "Movies")
        waitFor { "Action" in texts(root()) }
        click(root(), "Action")
        waitFor { "Heat" in texts(root()) }
        assertTrue(texts(root()).toString(), "7.8" in texts(root()))
        // Each tap hands on the title as it stood before it (not yet a favourite, then one), so the saving toggle follows.
        repeat(2) {
            val card = find(root()) { it.config.getOrNull(SemanticsActions.OnLongClick) != null && "Heat" in texts(it) }!!
            find(card) { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).isEmpty() }!!
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Heat", "Heat"), favourites.map { (it as ChannelItem).name })
        assertEquals(listOf(false, true), favourites.map { (it as ChannelItem).isFavorite })
    }

    // A related title picked in the detail sheet goes through the first commit's ChannelRefreshEffect (CatalogScreen's open
    // action): it plays with the result entry whose stream URL it has, else a new entry of the open title's playlist; the
    // screen hands it (allowAdult, localized), so an adult query is not remembered when adult content is not allowed.
    @Test
    fun relatedPickOpensTheResultEntryOfItsUrl() {
        fun <T> holder(value: T): StateHolder4<Any?> = SnapshotStateHolder.of<Any?>(value, androidx.compose.runtime.structuralEqualityPolicy())
        fun live(name: String, url: String) = ChannelItem(0L, 1L, name, name, "News", "", url, ContentType.LIVE, "", "", 0L, 0)
        val first = ChannelEntry(live("One", "http://a/1"), "Demo", 0L, 0L)
        val second = ChannelEntry(live("Two", "http://a/2"), "Demo", 5000L, 9000L)
        val results = holder(listOf(first, second))
        val query = holder("xxx porn")
        val recent = holder(emptyList<String>())
        val played = ArrayList<Any?>()
        val profile = PlaylistProfile(7L, "Demo", PlaylistType.XTREAM, "", "", "", "", emptyList<String>(), emptyList<String>(),
            emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)
        val open = ChannelRefreshEffect(prefs, scope, SuspendFunction2 { picked, _ -> played += picked }, repository, results, query, recent,
            holder(null), holder(null), holder(null), holder(null), holder(false), holder(emptyList<Any>()), holder(false), profile, first,
            false, true)
        open.invoke(live("Two", "http://a/2"))
        assertTrue(played[0] === second)
        open.invoke(live("Three", "http://a/3"))
        val made = played[1] as ChannelEntry
        assertEquals(listOf("Three", "Demo"), listOf(made.channel.name, made.playlistName))
        assertEquals(emptyList<String>(), recent.value)
    }

    // The category shelf draws the first commit's tiles (ChannelTile; a live category's is CategoryUtils.CategoryCard): two
    // movie categories are ranked into the merged shelf, and a live tile opens its category's channels.
    @Test
    fun categoryTilesShowTheShelfAndATileOpensItsCategory() {
        stub.account("u", "p")
        stub.category("vod", "5", "Action")
        stub.category("vod", "6", "Comedy")
        stub.stream("vod", JSONObject("""{"stream_id":21,"name":"Heat","category_id":"5","container_extension":"mkv"}"""))
        stub.stream("vod", JSONObject("""{"stream_id":22,"name":"Airplane","category_id":"6","container_extension":"mkv"}"""))
        stub.category("live", "7", "Sports")
        stub.stream("live", JSONObject("""{"stream_id":41,"name":"Sports One","category_id":"7"}"""))
        val saved = PlaylistProfile(0L, "Demo", PlaylistType.XTREAM, stub.url(), "u", "p", "", emptyList<String>(), emptyList<String>(),
            emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)
        val profile = PlaylistProfile.copy(saved, repository.database.savePlaylist(saved), "", 0, 0L, 0)
        runBlocking {
            repository.syncAccount(profile, StreamFormat.TS, SyncSession(profile.id, HashSet<String>(), HashMap<String, Long>()), Any(), "", "main",
                SyncMode.ALL, true, null, "UTC", OkHttpClient())
        }
        val view = ComposeView(activity).also { view = it }
        activity.setContentView(view)
        view.setContent {
            CatalogUiKt.CatalogScreen(profile, emptyMap<Any, Any>(), repository, AppSettings2(*Array(205) { "" }), false, false, 0,
                SuspendFunction2 { _, _ -> Unit }, ActionCallback { }, ActionCallback { }, null, null, UiComposer.of(currentComposer), 0, 0)
        }
        val root = { ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode }
        waitFor { texts(root()).containsAll(listOf("Action", "Comedy")) }
        assertTrue(texts(root()).toString(), texts(root()).containsAll(listOf("Action", "Comedy")))
        click(root(), "Live TV")
        waitFor { "Sports" in texts(root()) }
        click(root(), "Sports")
        waitFor { "Sports One" in texts(root()) }
        assertTrue(texts(root()).toString(), "Sports One" in texts(root()))
    }

    // A live category's canonical key ("name@@country") shows its name, the country's flag badge (painted by FlagRenderer) and opens on a tap.
    @Test
    fun categoryCardShowsTheNameOfACountryKeyAndOpens() {
        val opened = ArrayList<String>()
        val view = ComposeView(activity).also { view = it }
        activity.setContentView(view)
        view.setContent {
            CategoryUtils.CategoryCard("Sky Sports@@UK", emptyList<String>(), false, true, Action { opened += "Sky Sports" }, null,
                androidx.compose.ui.Modifier, UiComposer.of(currentComposer), 0, 32)
        }
        val root = { ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode }
        waitFor { "Sky Sports" in texts(root()) }
        assertEquals(listOf("Sky Sports"), texts(root()))
        click(root(), "Sky Sports")
        assertEquals(listOf("Sky Sports"), opened)
    }

    private fun click(root: SemanticsNode, label: String) =
        find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }!!
            .config[SemanticsActions.OnClick].action!!.invoke()

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, test) } ?: if (test(node)) node else null
}
