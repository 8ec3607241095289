/*
 * Drives HubItemHandler against a local stub server and an XTREAM playlist, checking two cases: a
 * live hub item with only a match query starts the playlist's best-matching live channel, and one
 * with a direct URL reaches the play callback with its headers folded into the URL. The fields
 * build one player stack: an ExoPlayer, a MainScope, a StreamResolver and a StreamController
 * sharing one StreamNetwork. stop() releases the controller, cancels the scope, releases the
 * player, drains the looper, then closes the stub and the database.
 */
package app.player

import android.os.Looper
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.IptvStubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HubItemHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val db = ChannelDatabase(context)
    private val prefs = PinRepository(context)
    private val player = ExoPlayer.Builder(context).build()
    private val scope = MainScope()
    /**
     * The network's okHttpClient is shared with the AccountRepository, so the controller and the
     * account calls use one client.
     */
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    private val resolver = StreamResolver(null, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(context))
    private val controller = StreamController(context, player, scope, resolver, network, AccountRepository(network.okHttpClient))
    private fun <T> state(value: T) = SnapshotStateHolder.of(value, structuralEqualityPolicy())

    @After
    fun stop() {
        controller.release()
        scope.cancel()
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
        stub.close()
        db.close()
    }

    /** C9: a hub item with a match query plays the playlist's best matching live channel; one with a direct URL plays it with its headers. */
    @Test
    fun matchQueryPlaysTheMatchedChannelAndADirectUrlCarriesItsHeaders() {
        val none = emptyList<String>()
        // Built from the stub's URL and the credentials user and pass, so the channel URLs below
        // follow the stub's /live/user/pass/<id>.ts path and their requests can be counted.
        val id = db.savePlaylist(PlaylistProfile(0L, "Home", PlaylistType.XTREAM, stub.url(), "user", "pass", "", none, none,
            none, none, none, none, "", 0, 0L))
        // The value returned here serves as the session passed to insertChannels and
        // replaceChannels below.
        val session = db.loadFavorites(id)
        // Builds a live channel with its plain stream URL, paired with that URL's encoded form,
        // which is what insertChannels takes.
        fun live(streamId: String, name: String) = (stub.url() + "/live/user/pass/$streamId.ts").let {
            Pair(ChannelItem(0L, 0L, streamId, name, "Sports", "", it, ContentType.LIVE, "ts", "", false, 0L), UrlCipher.encodeUrl(it))
        }
        db.insertChannels(session, arrayListOf(live("101", "News 24"), live("102", "ID | BEIN SPORTS 1 HD")), "main", false)
        // replaceChannels commits the session's two channels, so the handler's lookup can find
        // them.
        ChannelDatabase.replaceChannels(db, session, SyncMode.ALL, HashSet<Any>(), HashSet<Any>(), false, 0)
        val playlist = db.getAllPlaylists().first { it.id == id }
        val played = ArrayList<Any?>()
        val channel = state<ChannelItem?>(null)
        val mode = state(PlayerMode.NONE)
        // The first state holds the play callback, which records the URL, the title and the backup
        // list into played; most other arguments are empty holders, arrays and counters.
        val handler = HubItemHandler(state(ComposableContent<Any?, Any?, Any?, Any?> { url, title, backups -> played.addAll(listOf(url, title, backups)) }),
            scope, context, IptvRepository(context, db), playlist, emptyMap<Any, Any>(), state(false), state(prefs.loadSettings()), state(false),
            state(playlist), resolver, AppUtils.getStrings(ConnectionType.EN), HashSet<Any>(), LongArray(1), arrayOfNulls(1), IntArray(1),
            LongArray(1), arrayOfNulls(1), arrayOfNulls(1), player, channel, CounterValue(0), prefs, state(null), CounterValue(0), state(null),
            state(null), state(null), state(null), state(null), controller, mode, state(null))
        // The lower-case query has to match the upper-case name that carries a prefix and an HD
        // suffix, and must not match the news channel.
        handler.invoke(LiveHubItem("beIN 1", "", "", "bein sports 1", "", ArrayList<String>(), LinkedHashMap<String, String>()))
        val end = System.currentTimeMillis() + 10_000L
        // Polls for up to 10 seconds of wall time, advancing the looper 20 ms and sleeping 20 ms
        // per round, until the stub sees a request for stream 102.
        while (stub.count("/live/user/pass/102.") == 0 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        assertEquals("ID | BEIN SPORTS 1 HD", channel.value?.name)
        assertEquals(PlayerMode.FLOATING, mode.value)
        // The absence of any request for stream 101 shows that only the matched channel was
        // started.
        assertTrue(stub.requests.toString(), stub.count("/live/user/pass/101.") == 0)
        // This item carries a direct URL, one backup and two headers; its match query is ignored.
        handler.invoke(LiveHubItem("Event", "", "", "ignored", "http://a.example/e.m3u8", arrayListOf("http://b.example/e.m3u8"),
            linkedMapOf("Referer" to "r", "User-Agent" to "u")))
        // The headers are appended after '|' as name=value pairs joined by '&' in insertion order;
        // the title and the backup list follow as separate arguments.
        assertEquals(listOf("http://a.example/e.m3u8|Referer=r&User-Agent=u", "Event", listOf("http://b.example/e.m3u8")), played)
    }
}
