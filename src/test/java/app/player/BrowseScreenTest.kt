/*
 * Composes BrowseScreen in a Robolectric ComponentActivity inside AnimatedContent keyed on the tab
 * holder. The screen runs over a playlist saved into ChannelDatabase whose stream paths
 * IptvStubServer answers, and the tests check the live, search, home and profile tabs through the
 * unmerged semantics tree. JUnit builds a new instance for each test, so each test gets its own
 * database, preference store, player, resolver and stream controller from the fields. The named
 * snapshot holders are passed into the screen, so a test can set them before compose() and read
 * back what the screen wrote after a tap. Each test registers stub responses, calls compose(),
 * then alternates waitFor with node lookups (rows, clickables, field) whose semantics actions it
 * invokes.
 */
package app.player

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.media3.exoplayer.ExoPlayer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.IptvStubServer

/**
 * BrowseScreen as MainScreenContent composes it (in AnimatedContent over the workspace tab), behind
 * the gate: the database, repository, player and stream controller built as onCreate builds them,
 * the playlist's channels synced into the database by the test and served by the stub server.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h600dp")
class BrowseScreenTest {
    /**
     * The Robolectric application context that the database, preferences, player, resolver and
     * controller below are all built on.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each test registers its own path responses here (fail, media), and url() is the base of both
     * the saved playlist and every stream URL that live() and vod() build.
     */
    private val stub = IptvStubServer()
    /**
     * compose() writes the playlist and its channels here; the profile test reads lastUpdated back
     * from it; stop() closes it last.
     */
    private val db = ChannelDatabase(context)
    private val prefs = PinRepository(context)
    /**
     * The player the controller plays on; tests read isPlaying and currentMediaItem from it to
     * confirm that a tapped row reached playback.
     */
    private val player = ExoPlayer.Builder(context).build()
    /**
     * MainScope dispatches on the main thread, which Robolectric runs as a paused looper, so the
     * screen's and controller's coroutines only advance while waitFor idles that looper.
     */
    private val scope = MainScope()
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    /**
     * One resolver is passed both to the controller and to the screen, both built on the same
     * network and preference store.
     */
    private val resolver = StreamResolver(null, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(context))
    /**
     * The controller shares the test's player, scope, resolver and network, so playback started
     * from the screen lands on the player that the assertions read.
     */
    private val controller = StreamController(context, player, scope, resolver, network, AccountRepository(network.okHttpClient))

    /**
     * Wraps a value in a holder using Compose's structural equality policy, under which writing a
     * value equal by == to the current one is not treated as a change.
     */
    private fun <T> state(value: T) = SnapshotStateHolder.of(value, structuralEqualityPolicy())

    /**
     * These six holders are the ones a test writes before compose() or reads after an action;
     * compose() passes them at their fixed places in BrowseScreen's argument list, and the
     * remaining holders are throwaway ones made there.
     */
    private val tab = state(TabType.LIVE)
    private val refreshing = state(false)
    private val currentChannel = state<ChannelItem?>(null)
    private val playerMode = state(PlayerMode.NONE)
    private val signedIn = state(false)
    private val pageDialog = state<Any?>(null)

    @After
    fun stop() {
        // The controller goes first because it was built over the scope and the player that are
        // torn down next.
        controller.release()
        scope.cancel()
        player.release()
        // Runs whatever the releases and the cancellation posted to the main looper before the
        // stub server and the database close.
        shadowOf(Looper.getMainLooper()).idle()
        stub.close()
        db.close()
    }

    /**
     * Set by compose(); while it is null, waitFor only idles the looper and skips the layout pass.
     */
    private var view: ComposeView? = null

    /** Drives the main looper, and the Compose layout that lazy lists need, until done or 20 s have passed. */
    private fun waitFor(done: () -> Boolean) {
        // At the 20000 ms deadline the loop just returns without failing, so the assertion that
        // follows each call is what reports a timeout.
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor advances Robolectric's clock by 20 ms and runs the tasks that become due,
            // including animation frames and coroutine resumptions.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            (view?.getChildAt(0) as? RootForTest)?.measureAndLayoutForTest()
            // The real-time sleep lets work on other threads, such as stub responses and database
            // reads, move forward between passes.
            Thread.sleep(20)
        }
    }

    /**
     * Builds a WAV of 16-bit mono PCM at 8000 Hz: 2 bytes per sample, so the data takes 16000
     * bytes per second. For 3 s that is 48000 data bytes and a 48044-byte buffer with the 44-byte
     * header, whose RIFF size field is 36 + 48000 = 48036. Tests serve it under a .ts path and
     * wait for player.isPlaying.
     */
    private fun wav(seconds: Int): ByteArray {
        val size = 8000 * 2 * seconds
        return ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + size)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(size).array()
    }

    /**
     * Pairs a LIVE item in the News category whose URL is the stub's /live/user/pass/<id>.ts with
     * UrlCipher.encodeUrl of the same URL. For example, "102" gives <stub>/live/user/pass/102.ts,
     * which is the path liveRowTappedPlaysTheChannel serves and checks.
     */
    private fun live(streamId: String, name: String): Pair<ChannelItem, String> {
        val url = stub.url() + "/live/user/pass/" + streamId + ".ts"
        return Pair(ChannelItem(0L, 0L, streamId, name, "News", "", url, ContentType.LIVE, "ts", "", false, 0L), UrlCipher.encodeUrl(url))
    }

    /**
     * Like live(), but the URL is under /movie/ with an .mkv container, and the category, rating,
     * poster and content type are chosen by the caller, so the same helper builds movies and
     * series.
     */
    private fun vod(streamId: String, name: String, category: String, rating: String, poster: String, type: ContentType): Pair<ChannelItem, String> {
        val url = stub.url() + "/movie/user/pass/" + streamId + ".mkv"
        return Pair(ChannelItem(0L, 0L, streamId, name, category, poster, url, type, "mkv", rating, false, 0L), UrlCipher.encodeUrl(url))
    }

    /** The screen over an Xtream playlist of the stub server holding two live channels and [more], composed on [tab]. */
    private fun compose(more: List<Pair<ChannelItem, String>> = emptyList()): ComposeView {
        // The profile's list fields all get this one empty list.
        val none = emptyList<String>()
        // An Xtream profile at the stub's URL whose user and pass match the credentials in the
        // stream paths; savePlaylist returns the id that the rest of compose() keys on.
        val id = db.savePlaylist(PlaylistProfile(0L, "Home", PlaylistType.XTREAM, stub.url(), "user", "pass", "", none, none,
            none, none, none, none, "", 0, 0L))
        // The value loadFavorites returns for the new id is the session that insertChannels and
        // replaceChannels below both write under.
        val session = db.loadFavorites(id)
        // The two live channels come first, followed by the test's extra items in the order given.
        db.insertChannels(session, ArrayList<Any>(listOf(live("101", "News One"), live("102", "Sport Two")) + more), "main", false)
        // Replaces the stored channels in SyncMode.ALL, so the screen loads from a finished sync
        // rather than from inserted rows alone.
        ChannelDatabase.replaceChannels(db, session, SyncMode.ALL, HashSet<Any>(), HashSet<Any>(), false, 0)
        // Reads the profile back from the database so the screen gets the stored copy; first()
        // throws if the saved id is not found.
        val playlist = db.getAllPlaylists().first { it.id == id }
        // An untyped shorthand for the many holders BrowseScreen takes that no test reads.
        val s = { v: Any? -> state(v) }
        // The arguments are positional, so each named holder field must keep its slot. Every other
        // slot gets an inert value: an empty collection, null, false, a zero counter, or a
        // single-element array.
        val browse = BrowseScreen(playlist, IptvRepository(context, db), ScrollConnectionHolder(0f), scope, resolver, context,
            AppSettings2(*Array(400) { "" }), LongArray(1), arrayOfNulls(1), arrayOfNulls(1), prefs, player, HashSet<Any>(),
            IntArray(1), LongArray(1), arrayOfNulls(1), controller, false, MediaNotificationHelper(context, player, {}, {}), false,
            HashMap<Any, Any>(), true, HashSet<Any>(), true, ConcurrentHashMap<Any, Any>(), HashSet<Any>(), network,
            s(listOf(playlist)), s(emptySet<Any>()), s(emptyMap<Any, Any>()), s(emptyList<Any>()), s(emptyList<Any>()),
            s(emptyList<Any>()), currentChannel, s(false), s(TextFieldValue("")), s(prefs.loadSettings()), s(false),
            CounterValue(0), s(false), playerMode, refreshing, s(false), CounterValue(0), tab, s(null), s(playlist), CounterValue(0),
            s(null), s(null), s(null), s(null), s(null), s(null), s(false), s(null), s(null), s(null), s(null), s(null), pageDialog,
            s(null), s(null), s(null), s(null), s(emptyList<Any>()), s(false), CounterValue(0), signedIn, s(null), s(null), s(null),
            s(null), CounterValue(0), s(null), s(null), s(null), s(null), s(null))
        // setup() takes the activity through create, start and resume, so the view set as its
        // content is attached and can compose.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        this.view = view
        // On a tab write, AnimatedContent can keep both the old and the new tab's content composed
        // until the transition ends. That is why the tab-switch test waits for the old text to
        // disappear instead of only for the new text to appear.
        view.setContent { AnimatedContent(tab.value, label = "mainTabTransition") { shown -> browse(this, shown, currentComposer, 0) } }
        return view
    }

    /**
     * The unmerged tree keeps each text and each clickable as its own node instead of folding
     * children into their clickable parent.
     */
    private fun root(view: ComposeView) = ComposeRoots.of(view).semanticsOwner.unmergedRootSemanticsNode

    /**
     * Pre-order walk that collects every clickable node with at least one text anywhere below it.
     * A parent is added before its nested clickables, so first{} picks the outermost match and
     * last{} the innermost or latest one.
     */
    private fun rows(node: SemanticsNode, out: MutableList<SemanticsNode> = ArrayList()): List<SemanticsNode> {
        if (node.config.contains(SemanticsActions.OnClick) && CardComponentsTest.texts(node).isNotEmpty()) out.add(node)
        node.children.forEach { rows(it, out) }
        return out
    }

    /** E3: the live tab lists the playlist's channels; a tapped row plays its stream on the controller's player. */
    @Test
    fun liveRowTappedPlaysTheChannel() {
        // The .m3u8 variant answers 503, so the test can check afterwards that the played item and
        // the requests are for the .ts path.
        stub.fail("/live/user/pass/102.m3u8", 503)
        stub.media("/live/user/pass/102.ts", wav(3), "audio/wav")
        val view = compose()
        // The lazy list only puts rows into the semantics tree after layout, so the test waits for
        // both names before asserting.
        waitFor { CardComponentsTest.texts(root(view)).containsAll(listOf("News One", "Sport Two")) }
        val names = CardComponentsTest.texts(root(view))
        assertTrue(names.toString(), names.contains("News One") && names.contains("Sport Two"))
        // Invokes the row's OnClick action directly rather than sending a touch; the action's
        // lambda is non-null for clickable nodes.
        rows(root(view)).first { CardComponentsTest.texts(it).contains("Sport Two") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { player.isPlaying }
        assertEquals("Sport Two", currentChannel.value?.name)
        assertEquals(PlayerMode.FLOATING, playerMode.value)
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/live/user/pass/102.ts"))
        // The request log goes into the failure message, so a miss shows which paths were actually
        // fetched.
        assertTrue(stub.requests.toString(), stub.count("/live/user/pass/102.ts") > 0)
    }

    /** E1: switching the workspace tab moves the screen from the live list to the profile tab's panel. */
    @Test
    fun tabSwitchShowsTheTabsScreen() {
        val view = compose()
        // Two rows means both synced channels have been laid out.
        waitFor { rows(root(view)).size >= 2 }
        assertTrue(CardComponentsTest.texts(root(view)).contains("News One"))
        tab.value = TabType.PROFILE
        // Waits until the transition has removed the live list, not merely until the profile panel
        // has appeared.
        waitFor { !CardComponentsTest.texts(root(view)).contains("News One") }
        val texts = CardComponentsTest.texts(root(view))
        assertTrue(texts.toString(), texts.contains("Sign In to StreamBoxTV") && !texts.contains("News One"))
    }

    /**
     * E6: the profile tab's panel (SettingsContent): its remote row opens the Wi-Fi remote; its mode row saves the device
     * mode, which reads back and shows;
     * signed in, its refresh row runs the open playlist's delta sync (nothing changed on the server: only its time is stamped).
     */
    @Test
    fun profileTabPanelRowsDoTheirActions() {
        // Both holders are set before compose(), so the first composition is the signed-in profile
        // panel.
        tab.value = TabType.PROFILE
        signedIn.value = true
        val view = compose()
        waitFor { rows(root(view)).any { CardComponentsTest.texts(it).contains("Phone Mode") } }
        // last{} picks the innermost clickable row that carries this label.
        rows(root(view)).last { CardComponentsTest.texts(it).contains("Wi-Fi TV Remote") }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("the remote row opens the Wi-Fi remote (the main screen's pageDialog)", true, pageDialog.value)
        rows(root(view)).last { CardComponentsTest.texts(it).contains("Phone Mode") }.config[SemanticsActions.OnClick].action!!.invoke()
        // The mode row's label switches to the other mode once the saved setting is read back.
        waitFor { CardComponentsTest.texts(root(view)).contains("Android TV Mode") }
        assertEquals(DeviceMode.TV, prefs.loadSettings().deviceMode)
        assertTrue(CardComponentsTest.texts(root(view)).contains("Android TV Mode"))
        // single() also checks that compose() left exactly one playlist in the database.
        val synced = { db.getAllPlaylists().single().lastUpdated }
        val before = synced()
        // Lets the clock move on, so a stamp written by the sync can compare greater than the one
        // read just before.
        Thread.sleep(5)
        rows(root(view)).last { CardComponentsTest.texts(it).contains("Refresh Channel List") }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { synced() > before }
        assertTrue("the delta sync stamps the playlist", synced() > before)
    }

    /**
     * Pre-order search that returns the node itself if it accepts SetText, otherwise the first
     * descendant that does, or null if there is none.
     */
    private fun field(node: SemanticsNode): SemanticsNode? =
        if (node.config.contains(SemanticsActions.SetText)) node else node.children.firstNotNullOfOrNull { field(it) }

    /**
     * Types the query by invoking SetText; the !! throws if the search field is not composed yet,
     * which is why the test waits for field() first.
     */
    private fun search(view: ComposeView, query: String) = field(root(view))!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))

    /**
     * B6: the search tab (CatalogScreen's search, SearchEffect) finds live, movie and series titles with the adult
     * one left out; a movie category's name lists its titles ranked (rating, poster); a live hit plays.
     */
    @Test
    fun searchTabFindsRanksAndPlaysAHit() {
        stub.fail("/live/user/pass/103.m3u8", 503)
        stub.media("/live/user/pass/103.ts", wav(3), "audio/wav")
        // Set before compose() so the screen opens on the search tab.
        tab.value = TabType.SEARCH
        // Star Trek (8.0, with poster) and Star Wars (6.0, no poster) share the Action category
        // with Star XXX (9.0), the title expected to be left out; Star Gate is a series and Star
        // News is live.
        val view = compose(listOf(live("103", "Star News"), vod("201", "Star Wars", "Action", "6.0", "", ContentType.MOVIE),
            vod("202", "Star Trek", "Action", "8.0", "http://img.example/p.jpg", ContentType.MOVIE),
            vod("301", "Star Gate", "Drama", "", "", ContentType.SERIES), vod("203", "Star XXX", "Action", "9.0", "", ContentType.MOVIE)))
        waitFor { field(root(view)) != null }
        // A category name used as the query lists that category's movies.
        search(view, "Action")
        waitFor { CardComponentsTest.texts(root(view)).containsAll(listOf("Star Trek", "Star Wars")) }
        val ranked = CardComponentsTest.texts(root(view))
        // Star Trek must come before Star Wars, and Star XXX must be absent even though its 9.0 is
        // the highest rating.
        assertTrue(ranked.toString(), ranked.indexOf("Star Trek") < ranked.indexOf("Star Wars") && "Star XXX" !in ranked)
        search(view, "Star")
        // One query must return a hit of each kind: live, series and movie.
        waitFor { CardComponentsTest.texts(root(view)).containsAll(listOf("Star News", "Star Gate", "Star Wars")) }
        assertTrue(CardComponentsTest.texts(root(view)).toString(), "Star XXX" !in CardComponentsTest.texts(root(view)))
        rows(root(view)).last { CardComponentsTest.texts(it).contains("Star News") }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { player.isPlaying }
        assertEquals("Star News", currentChannel.value?.name)
    }

    /**
     * Reads the holder through Compose's State interface without a composition; the cast throws if
     * the holder is not a State.
     */
    private fun tabNow(): Any? = (tab as androidx.compose.runtime.State<*>).value

    /**
     * Pre-order collection of every clickable, including those with no text below them, such as
     * icon buttons.
     */
    private fun clickables(node: SemanticsNode, out: MutableList<SemanticsNode> = ArrayList()): List<SemanticsNode> {
        if (node.config.contains(SemanticsActions.OnClick)) out.add(node)
        node.children.forEach { clickables(it, out) }
        return out
    }

    /** E1: the home screen's profile button opens the profile tab (it wrote a Boolean into the tab holder: ClassCastException). */
    @Test
    fun homeProfileButtonOpensTheProfileTab() {
        tab.value = TabType.HOME
        // The home screen composes with the refreshing flag set.
        refreshing.value = true
        val view = compose()
        waitFor { clickables(root(view)).isNotEmpty() }
        // In pre-order, the first clickable with no text beneath it is the profile button this
        // test targets.
        clickables(root(view)).first { CardComponentsTest.texts(it).isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        // Waits for both the home text and the tab write, since the tap changes the holder before
        // the transition finishes.
        waitFor { CardComponentsTest.texts(root(view)).contains("Home") && tabNow() == TabType.PROFILE }
        assertEquals(TabType.PROFILE, tabNow())
    }

    /** E1: home's Live TV tile opens the live tab, which lists the playlist's channels. */
    @Test
    fun homeLiveTileOpensTheLiveTab() {
        tab.value = TabType.HOME
        val view = compose()
        // The home tiles are found the same way as list rows: clickable with text beneath.
        waitFor { rows(root(view)).any { CardComponentsTest.texts(it).contains("Live TV") } }
        rows(root(view)).first { CardComponentsTest.texts(it).contains("Live TV") }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { CardComponentsTest.texts(root(view)).contains("News One") }
        assertEquals(TabType.LIVE, tabNow())
        assertTrue(CardComponentsTest.texts(root(view)).contains("News One"))
    }

    /**
     * Counts nodes in the subtree whose content-description list holds an entry equal to text;
     * List.contains compares whole entries, not substrings.
     */
    private fun described(node: SemanticsNode, text: String): Int =
        (if (node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription)?.contains(text) == true) 1 else 0) +
            node.children.sumOf { described(it, text) }

    /** E2: a movie with a poster shows on home in the hero and as the movies row's poster card (its error callback a one-argument callback). */
    @Test
    fun homeMovieWithAPosterShowsItsPosterCard() {
        // The poster URL answers 404, so the poster load fails and takes the card's error path.
        stub.fail("/poster.jpg", 404)
        tab.value = TabType.HOME
        val view = compose(listOf(vod("201", "Island", "Action", "7.0", stub.url() + "/poster.jpg", ContentType.MOVIE)))
        // Two described nodes means both the hero and the movies row's card have been laid out.
        waitFor { described(root(view), "Island") >= 2 }
        assertTrue(CardComponentsTest.texts(root(view)).toString(), CardComponentsTest.texts(root(view)).contains("Movies"))
        assertEquals("the hero and the movies row's card", 2, described(root(view), "Island"))
    }
}
