/*
 * Exercises catalog code directly, without composing a screen. A real ExoPlayer and
 * StreamController play a movie that IptvStubServer serves, and rankMovies, rememberQuery and
 * parseRating are checked on fixed inputs. Screen state is passed in as SnapshotStateHolder values
 * and read back after each call. waitFor advances the Robolectric main looper while network and
 * player threads run, so each asynchronous step is awaited before its assertion.
 */
package app.player

import android.os.Looper
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.media3.exoplayer.ExoPlayer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.IptvStubServer

// E4: a movie opened from the catalog plays with the other results of its type as its queue; the VOD
// category shelf is ranked; recent searches leave adult queries out.
@RunWith(RobolectricTestRunner::class)
class CatalogUiKtTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val prefs = PinRepository(context)
    private val repository = IptvRepository(context, ChannelDatabase(context))
    private val scope = MainScope()
    private val player = ExoPlayer.Builder(context).build()
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    private val controller = StreamController(context, player, scope,
        StreamResolver(null, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0), NetworkMonitor(context)),
        network, AccountRepository(network.okHttpClient))

    /**
     * T plays no part in the result: every holder is typed Any? and uses structural equality. This
     * lets one helper fill all of openChannel's holder parameters.
     */
    private fun <T> holder(value: T): StateHolder4<Any?> = SnapshotStateHolder.of<Any?>(value, structuralEqualityPolicy())

    /**
     * Releases the controller before cancelling its scope and releasing the player, then idles the
     * main looper so tasks those releases posted run before stub closes.
     */
    @After
    fun close() {
        controller.release()
        scope.cancel()
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
        stub.close()
    }

    /**
     * Polls for up to 20 seconds. Each round moves the main looper clock 20 ms and sleeps 20 ms of
     * real time so player and network threads progress. On timeout it returns quietly and the next
     * assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** A mono 8 kHz PCM WAV file of one second: plays without a codec under Robolectric. */
    private fun wav(): ByteArray = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray())
        .putInt(36 + 16000).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
        .putShort(2).putShort(16).put("data".toByteArray()).putInt(16000).array()

    @Test
    fun movieOpenedFromTheCatalogPlaysWithItsSiblingsAsQueue() {
        stub.media("/movie/u/p/21.wav", wav(), "audio/wav")
        fun movie(id: Long, name: String) = ChannelItem(id, 3L, "$id", name, "Action", "", "${stub.url()}/movie/u/p/$id.wav", ContentType.MOVIE, "wav", "", 0L, 0)
        val profile = PlaylistProfile(3L, "Demo", PlaylistType.M3U, stub.url(), "", "", "", emptyList<String>(), emptyList<String>(),
            emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)
        val heat = ChannelEntry(movie(21L, "Heat"), "Demo")
        val ronin = ChannelEntry(movie(22L, "Ronin"), "Demo")
        val detailEntry = holder(null)
        val detailsLoading = holder(false)
        val played = ArrayList<Any?>()
        // Records the picked entry and then its queue, so played[0] is the entry and played[1] the
        // list, before the picked stream opens on the shared controller.
        val onPlay = SuspendFunction2 { picked, queue ->
            played += picked; played += queue
            StreamController.openUrl(controller, (picked as ChannelEntry).channel.streamUrl, false, null, null, channelTitle = picked.channel.name)
        }
        CatalogUiKt.openChannel(prefs, scope, onPlay, repository, holder(""), holder(emptyList<String>()), holder(listOf(heat, ronin)), holder(null),
            holder(null), detailEntry, holder(null), detailsLoading, holder(emptyList<EpisodeItem>()), holder(false), profile, heat, false, false)
        // Details load asynchronously; once detailsLoading is false, detailEntry holds a Triple
        // whose third item is the queue handed to the play action.
        waitFor { detailsLoading.value == false }
        val entry = detailEntry.value as Triple<*, *, *>
        // The sheet's play button (PlayChannelAction) plays the movie with the other results of its type as the queue.
        TvActions(scope, entry.third as List<*>, onPlay, heat, heat.channel, detailEntry, repository).invoke()
        waitFor { player.isPlaying }
        // Playing clears the detail sheet's entry, and the queue keeps Heat first and Ronin
        // second, the order given to openChannel.
        assertNull(detailEntry.value)
        assertEquals(heat.channel, (played[0] as ChannelEntry).channel)
        assertEquals(listOf(heat.channel, ronin.channel), (played[1] as List<*>).map { (it as ChannelEntry).channel })
        assertTrue(stub.requests.toString(), stub.count("GET /movie/u/p/21.wav") > 0)
    }

    /** The category shelf keeps the 20 best VOD categories: named ones first, bigger ones ahead on a tie, excluded names dropped. */
    @Test
    fun vodCategoriesAreRankedAndUnwantedOnesDropped() {
        fun cat(name: String, count: Int) = CatalogItem(name, name, ContentType.MOVIE, listOf(ContentType.MOVIE), emptyList<String>(), "", listOf(name), count)
        val ranked = CatalogUiKt.rankMovies(listOf(cat("Comedy", 10), cat("SERIES", 500), cat("Korea Cam", 90), cat(" ", 9),
            cat("Netflix", 3), cat("Sci-Fi", 10), cat("Thriller", 200), cat("Misc", 400)))
        // Netflix with 3 leads Thriller with 200, and Misc with 400 comes last, so size alone does
        // not set the order. SERIES, Korea Cam and the blank name are dropped.
        assertEquals(listOf("Netflix", "Thriller", "Sci-Fi", "Comedy", "Misc"), ranked.map { (it as CatalogItem).name })
    }

    /** Recent searches: adult queries are neither stored nor shown unless adult content is allowed. */
    @Test
    fun adultQueriesStayOutOfRecentSearchesUnlessAllowed() {
        val recent = holder(emptyList<String>())
        CatalogUiKt.rememberQuery("Lost", prefs, recent, false)
        CatalogUiKt.rememberQuery("xxx night", prefs, recent, false)
        // Lost is kept and the adult query is refused while adult content is off.
        assertEquals(listOf("Lost"), recent.value)
        CatalogUiKt.rememberQuery("xxx night", prefs, recent, true)
        CatalogUiKt.rememberQuery("lost", prefs, recent, false)
        // The allowed call stores xxx night, then lost replaces Lost, a match ignoring case, at
        // the front. The shown list hides the adult query again while prefs keep both, newest
        // first.
        assertEquals(listOf("lost"), recent.value)
        assertEquals(listOf("lost", "xxx night"), prefs.recentSearchQueries)
    }

    /** A movie card's rating badge reads a top rating written "10/10" as 10. */
    @Test
    fun ratingOfTenIsReadWhole() {
        assertEquals(10f, CatalogUiKt.parseRating("10/10"), 0f)
    }
}
