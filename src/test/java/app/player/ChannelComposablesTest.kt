/*
 * Builds BrowseScreen on its live tab with a real database, repository, ExoPlayer, StreamResolver
 * and StreamController, then drives it through Compose semantics on a wide Robolectric screen.
 * Each test first arranges stub's responses, and compose then saves an Xtream playlist, syncs the
 * given channels and sets the content. Clicks go through semantics actions, and results are read
 * from rendered texts, the player, currentChannel or the database. waitFor interleaves looper
 * time, layout passes and real sleeps because streams, EPG and events arrive over HTTP on other
 * threads.
 */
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.IptvStubServer
import stubs.TlsFront

/**
 * The live browser (the live tab of BrowseScreen: ChannelComposables' category rows and letter
 * rail beside the channel rows), behind the gate: database, repository, player and stream
 * controller built as onCreate builds them, channels synced into the database, streams served by
 * the stub server.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class ChannelComposablesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val db = ChannelDatabase(context)
    private val prefs = PinRepository(context)
    private val player = ExoPlayer.Builder(context).build()
    private val scope = MainScope()
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    /**
     * One resolver is shared by the controller and BrowseScreen.
     */
    private val resolver = StreamResolver(null, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(context))
    private val controller = StreamController(context, player, scope, resolver, network, AccountRepository(network.okHttpClient))
    /**
     * Passed to BrowseScreen as its current-channel state; tests read it to learn which channel
     * was started.
     */
    private val currentChannel = state<ChannelItem?>(null)
    /**
     * Lazy, so it is built on first use; the events tests set its DNS first, and compose then
     * passes this same instance to BrowseScreen.
     */
    private val repository by lazy { IptvRepository(context, db) }
    private var view: ComposeView? = null

    private fun <T> state(value: T) = SnapshotStateHolder.of(value, structuralEqualityPolicy())

    /**
     * Releases controller, scope and player, drains the main looper, and only then closes stub and
     * the database.
     */
    @After
    fun stop() {
        controller.release()
        scope.cancel()
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
        stub.close()
        db.close()
    }

    /**
     * Polls up to 20 seconds. Each round advances the main looper 20 ms, measures and lays out the
     * Compose root so its semantics are current, and sleeps 20 ms so HTTP and player threads can
     * run.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            (view?.getChildAt(0) as? RootForTest)?.measureAndLayoutForTest()
            Thread.sleep(20)
        }
    }

    private fun live(streamId: String, name: String, category: String): Pair<ChannelItem, String> {
        // Each stream points at stub under the live path for user and pass; the pair's second item
        // is that URL as UrlCipher encodes it.
        val url = stub.url() + "/live/user/pass/" + streamId + ".ts"
        return Pair(ChannelItem(0L, 0L, streamId, name, category, "", url, ContentType.LIVE, "ts", "", false, 0L), UrlCipher.encodeUrl(url))
    }

    /** BrowseScreen on its live tab over an Xtream playlist of the stub holding [channels]; gives the playlist id. */
    private fun compose(channels: List<Pair<ChannelItem, String>>): Long {
        val none = emptyList<String>()
        val id = db.savePlaylist(PlaylistProfile(0L, "Home", PlaylistType.XTREAM, stub.url(), "user", "pass", "", none, none,
            none, none, none, none, "", 0, 0L))
        val session = db.loadFavorites(id)
        // The channels go into this playlist's session; replaceChannels with SyncMode.ALL follows
        // so the screen loads them.
        db.insertChannels(session, ArrayList(channels), "main", false)
        ChannelDatabase.replaceChannels(db, session, SyncMode.ALL, HashSet<Any>(), HashSet<Any>(), false, 0)
        val playlist = db.getAllPlaylists().first { it.id == id }
        // Shorthand wrapping any value in a structural-equality state holder for BrowseScreen's
        // many state parameters.
        val s = { v: Any? -> state(v) }
        // Arguments are positional. Beyond the shared repository, resolver, controller, player and
        // prefs, the tab comes from the TabType.LIVE state, and the channel in play lands in
        // currentChannel.
        val browse = BrowseScreen(playlist, repository, ScrollConnectionHolder(0f), scope, resolver, context,
            AppSettings2(*Array(400) { "" }), LongArray(1), arrayOfNulls(1), arrayOfNulls(1), prefs, player, HashSet<Any>(),
            IntArray(1), LongArray(1), arrayOfNulls(1), controller, false, MediaNotificationHelper(context, player, {}, {}), false,
            HashMap<Any, Any>(), true, HashSet<Any>(), true, ConcurrentHashMap<Any, Any>(), HashSet<Any>(), network,
            s(listOf(playlist)), s(emptySet<Any>()), s(emptyMap<Any, Any>()), s(emptyList<Any>()), s(emptyList<Any>()),
            s(emptyList<Any>()), currentChannel, s(false), s(TextFieldValue("")), s(prefs.loadSettings()), s(false),
            CounterValue(0), s(false), s(PlayerMode.NONE), s(false), s(false), CounterValue(0), s(TabType.LIVE), s(null), s(playlist),
            CounterValue(0), s(null), s(null), s(null), s(null), s(null), s(null), s(false), s(null), s(null), s(null), s(null), s(null),
            s(null), s(null), s(null), s(null), s(null), s(emptyList<Any>()), s(false), CounterValue(0), s(false), s(null), s(null),
            s(null), s(null), CounterValue(0), s(null), s(null), s(null), s(null), s(null))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        this.view = view
        // AnimatedContent supplies the scope that browse is invoked in; with its target fixed at
        // LIVE, the live tab is what shows.
        view.setContent { AnimatedContent(TabType.LIVE, label = "mainTabTransition") { shown -> browse(this, shown, currentComposer, 0) } }
        return id
    }

    /** The stub serves a short WAV at the channel's .ts path (its .m3u8 form fails), so the channel plays. */
    private fun servesWav(streamId: String) {
        // 8000 samples per second times 2 bytes times 3 gives 48000 data bytes, which is three
        // seconds at the header's 16000 bytes per second.
        val wav = 8000 * 2 * 3
        // The 503 on the .m3u8 path leaves the .ts path as the one with media, and the first test
        // checks that path against the player's URI.
        stub.fail("/live/user/pass/$streamId.m3u8", 503)
        stub.media("/live/user/pass/$streamId.ts", ByteBuffer.allocate(44 + wav).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray())
            .putInt(36 + wav).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(wav).array(), "audio/wav")
    }

    private fun root() = ComposeRoots.of(view!!).semanticsOwner.unmergedRootSemanticsNode

    private fun texts() = CardComponentsTest.texts(root())

    /** Clicks the first clickable node whose texts pass [match]. */
    private fun click(node: SemanticsNode = root(), match: (List<String>) -> Boolean): Boolean {
        // Pre-order search: a node is tested before its children, and any stops at the first
        // success, so at most one node is clicked. False means nothing matched.
        if (node.config.contains(SemanticsActions.OnClick) && match(CardComponentsTest.texts(node))) {
            node.config[SemanticsActions.OnClick].action!!.invoke()
            return true
        }
        return node.children.any { click(it, match) }
    }

    /**
     * E3: the live tab (ChannelComposables.ChannelScreen over ChannelListContent, two panes on a wide
     * screen) shows the categories with their counts beside the channels from the database; a
     * category picked narrows the list; a channel tapped there plays its stream on the controller.
     */
    @Test
    @Config(qualifiers = "w960dp-h600dp")
    fun categoryPickedThenChannelTappedPlays() {
        servesWav("203")
        compose(listOf(live("201", "News One", "News"), live("202", "9 Berita", "News"), live("203", "Sport Two", "Sport"),
            live("204", "Arena Bola", "Sport")))
        waitFor { texts().containsAll(listOf("News", "Sport", "Arena Bola", "News One")) }
        val all = texts()
        assertTrue(all.toString(), all.containsAll(listOf("News", "Sport", "News One", "9 Berita", "Sport Two", "Arena Bola")))
        // Picks the category row whose first text starts with Sport, whatever count follows the
        // name.
        assertTrue(click { it.isNotEmpty() && it[0].startsWith("Sport") })
        waitFor { !texts().contains("News One") && texts().contains("Sport Two") }
        assertTrue(texts().toString(), !texts().contains("9 Berita") && texts().contains("Arena Bola"))
        // The second condition skips any clickable node whose texts also hold the other Sport row.
        assertTrue(click { "Sport Two" in it && "Arena Bola" !in it })
        waitFor { player.isPlaying }
        assertEquals("Sport Two", currentChannel.value?.name)
        // The URI played is the .ts one, the path where stub serves the WAV.
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/live/user/pass/203.ts"))
    }

    /** Clickable nodes in tree order. */
    private fun clickables(node: SemanticsNode = root()): List<SemanticsNode> =
        (if (node.config.contains(SemanticsActions.OnClick)) listOf(node) else emptyList()) + node.children.flatMap { clickables(it) }

    /** B4: the star of a live channel's row saves it as a favourite; the Favorites category then lists it alone. */
    @Test
    @Config(qualifiers = "w960dp-h600dp")
    fun channelStarredInTheLiveTabIsSavedAndListedInFavorites() {
        val id = compose(listOf(live("201", "News One", "News"), live("203", "Sport Two", "Sport")))
        waitFor { texts().containsAll(listOf("News One", "Sport Two")) }
        val nodes = clickables()
        // Finds the Sport Two row's index; the first clickable after it that has no text at all is
        // taken as that row's star.
        val row = nodes.indexOfFirst { "Sport Two" in CardComponentsTest.texts(it) && "News One" !in CardComponentsTest.texts(it) }
        nodes.drop(row + 1).first { CardComponentsTest.texts(it).isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        // The save can finish after the click returns, so the database is polled.
        waitFor { db.loadFavorites(id, ContentType.LIVE, emptySet(), 100).isNotEmpty() }
        assertEquals(listOf("Sport Two"), db.loadFavorites(id, ContentType.LIVE, emptySet(), 100).map { it.name })
        // Selecting the category row starting with Favorit should then list only the starred
        // channel.
        assertTrue(click { it.isNotEmpty() && it[0].startsWith("Favorit") })
        waitFor { !texts().contains("News One") }
        assertTrue(texts().toString(), texts().contains("Sport Two") && !texts().contains("News One"))
    }

    /** C8: the playing Xtream channel's row and preview show the programme airing now from the stub's short EPG. */
    @Test
    @Config(qualifiers = "w960dp-h600dp")
    fun playingChannelShowsItsProgrammeAiringNow() {
        // EPG times are epoch seconds; the entry runs from ten minutes ago to ten minutes ahead,
        // so it is airing now.
        val now = System.currentTimeMillis() / 1000L
        stub.account("user", "pass")
        stub.epg("203", "Morning Match", "", now - 600, now + 600, false)
        servesWav("203")
        compose(listOf(live("201", "News One", "News"), live("203", "Sport Two", "Sport")))
        waitFor { texts().contains("Sport Two") }
        assertTrue(click { "Sport Two" in it && "News One" !in it })
        // the row (ChannelListItem2) and the preview
        waitFor { texts().count { it.endsWith("\u2022 Morning Match") } == 2 }
        assertEquals(texts().toString(), 2, texts().count { it.endsWith("\u2022 Morning Match") })
    }

    /** C9: an event row of the Events category opens the sheet of the channels matched to it; one picked plays. */
    @Test
    @Config(qualifiers = "w960dp-h600dp")
    fun eventRowOpensItsChannelSheet() {
        // TlsFront is opened with stub and the events.example host, and use closes it when the
        // block ends. The DNS override resolves every host the repository looks up to 127.0.0.1.
        TlsFront(stub, "events.example").use {
            repository.setDns(object : okhttp3.Dns { override fun lookup(hostname: String) = listOf(java.net.InetAddress.getByName("127.0.0.1")) })
            // The one event lists Arena Bola as a broadcaster, the channel the sheet should offer.
            stub.file("/api/events", """{"events":[{"id":"e1","homeTeam":"Arsenal","awayTeam":"Chelsea","leagueName":"Premier League",
                "timeWib":"20:00","usBroadcasters":["Arena Bola"]}]}""", "application/json")
            servesWav("204")
            compose(listOf(live("201", "News One", "News"), live("204", "Arena Bola", "Sport")))
            // The category label may read Events or Acara, so both are accepted.
            waitFor { texts().any { it.startsWith("Events") || it.startsWith("Acara") } }
            assertTrue(click { it.isNotEmpty() && (it[0].startsWith("Events") || it[0].startsWith("Acara")) })
            waitFor { texts().any { it.contains("Arsenal") } }
            assertTrue(texts().toString(), click { t -> t.any { it.contains("Arsenal") } })
            waitFor { ShadowDialog.getLatestDialog() != null }
            // The sheet opens in a dialog window; its Compose root is found by walking that
            // window's views one level at a time until a RootForTest appears.
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView as android.view.ViewGroup
            // Each step yields the next level's children and returns null on an empty level, which
            // ends the sequence; flatten then visits views level by level.
            val sheet = generateSequence(listOf<android.view.View>(dialog)) { views -> views.flatMap { v ->
                if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
                .flatten().first { it is RootForTest } as RootForTest
            // Channel names in the sheet are matched ignoring case.
            waitFor { clickables(sheet.semanticsOwner.unmergedRootSemanticsNode).any { n -> CardComponentsTest.texts(n).any { it.contains("ARENA BOLA", true) } } }
            clickables(sheet.semanticsOwner.unmergedRootSemanticsNode).first { n -> CardComponentsTest.texts(n).any { it.contains("ARENA BOLA", true) } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            // Picking the channel sets currentChannel, and the test waits on that rather than on
            // playback.
            waitFor { currentChannel.value != null }
            assertEquals("Arena Bola", currentChannel.value?.name)
        }
    }

    /** C9: the Events category draws match cards (an upcoming one with its reminder bell); the NBA chip shows the basketball ones. */
    @Test
    @Config(qualifiers = "w960dp-h600dp")
    fun eventsShowAsMatchCardsAndTheNbaChipShowsBasketball() {
        TlsFront(stub, "events.example").use {
            repository.setDns(object : okhttp3.Dns { override fun lookup(hostname: String) = listOf(java.net.InetAddress.getByName("127.0.0.1")) })
            // Kickoff one hour ahead, 3,600,000 ms, so both events are upcoming.
            val kickoff = System.currentTimeMillis() + 3_600_000L
            stub.file("/api/events", """{"events":[{"id":"e1","homeTeam":"Arsenal","awayTeam":"Chelsea","leagueName":"Premier League",
                "kickoffEpochMs":$kickoff},{"id":"e2","leagueId":"NBA","homeTeam":"Lakers","awayTeam":"Celtics","leagueName":"NBA",
                "kickoffEpochMs":$kickoff}]}""", "application/json")
            compose(listOf(live("201", "News One", "News")))
            waitFor { texts().any { it.startsWith("Events") } }
            assertTrue(click { it.isNotEmpty() && it[0].startsWith("Events") })
            waitFor { texts().contains("Arsenal") }
            // Counts nodes anywhere in the tree whose content description is exactly the single
            // string Ingatkan; nodes without a description give null and never match.
            val bells = { root().let { r -> generateSequence(listOf(r)) { n -> n.flatMap { it.children }.ifEmpty { null } }.flatten()
                .count { it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) { null } == listOf("Ingatkan") } } }
            // One bell, because the NBA event stays hidden until its chip is picked, leaving only
            // Arsenal's card.
            assertEquals(texts().toString(), 1, bells())
            // The chip reads NBA 1, matching the one NBA event in the feed.
            assertTrue(texts().toString(), "Lakers" !in texts() && "NBA 1" in texts())
            assertTrue(click { "NBA 1" in it })
            waitFor { texts().contains("Lakers") }
            // Picking the chip swaps the list: Lakers shows and Arsenal is hidden.
            assertTrue(texts().toString(), "Lakers" in texts() && "Arsenal" !in texts())
        }
    }
}
