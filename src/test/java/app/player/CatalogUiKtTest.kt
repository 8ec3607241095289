package app.player

import android.os.Looper
import androidx.compose.runtime.structuralEqualityPolicy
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.IptvStubServer

// E4: a series synced from an Xtream source is opened from the catalog (its details and episodes
// load from the source), and an episode picked from its sheet plays with the series as its queue.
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

    private fun <T> holder(value: T): StateHolder4<Any?> = SnapshotStateHolder.of<Any?>(value, structuralEqualityPolicy())

    @After
    fun close() {
        controller.release()
        scope.cancel()
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
        stub.close()
    }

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
    fun seriesOpensWithItsEpisodesAndAPickedEpisodePlaysWithTheSeriesQueue() {
        stub.account("u", "p")
        stub.category("series", "9", "Drama")
        stub.stream("series", JSONObject("""{"series_id":31,"name":"Lost","category_id":"9"}"""))
        stub.seriesInfo("31", JSONObject("""{"info":{"name":"Lost","plot":"Island."},"episodes":{
            "2":[{"id":"201","episode_num":1,"title":"Return","container_extension":"wav"}],
            "1":[{"id":"102","episode_num":2,"title":"Pilot 2","container_extension":"wav"},{"id":"101","episode_num":1,"title":"Pilot","container_extension":"wav"}]}}"""))
        stub.media("/series/u/p/101.wav", wav(), "audio/wav")
        val saved = PlaylistProfile(0L, "Demo", PlaylistType.XTREAM, stub.url(), "u", "p", "", emptyList<String>(), emptyList<String>(),
            emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)
        val profile = PlaylistProfile.copy(saved, repository.database.savePlaylist(saved), "", 0, 0L, 0)
        runBlocking {
            repository.syncAccount(profile, StreamFormat.TS, SyncSession(profile.id, HashSet<String>(), HashMap<String, Long>()), Any(), "", "main",
                SyncMode.ALL, true, null, "UTC", OkHttpClient())
        }
        val series = repository.database.searchChannels(profile.id, ContentType.SERIES, "ALL", "Lost", emptySet<String>(), true, 10)
            .single() as ChannelItem
        val entry = ChannelEntry(series, profile.name)

        val query = holder("Lost")
        val recent = holder(emptyList<String>())
        val detailJob = holder(null)
        val episodesJob = holder(null)
        val detailEntry = holder(null)
        val details = holder(null)
        val detailsLoading = holder(false)
        val episodes = holder(emptyList<EpisodeItem>())
        val episodesLoading = holder(false)
        val played = ArrayList<Any?>()
        // The player callback the screen is given: it opens the entry on the StreamController.
        val onPlay = SuspendFunction2 { picked, queue ->
            played += picked; played += queue
            StreamController.openUrl(controller, (picked as ChannelEntry).channel.streamUrl, false, null, null, channelTitle = picked.channel.name)
        }
        CatalogUiKt.openChannel(prefs, scope, onPlay, repository, query, recent, holder(listOf(entry)), detailJob, episodesJob, detailEntry,
            details, detailsLoading, episodes, episodesLoading, profile, entry, false, false)
        waitFor { detailsLoading.value == false && episodesLoading.value == false }

        // The sheet's entry is the series with its queue; details and episodes came from the source.
        assertTrue((detailEntry.value as Triple<*, *, *>).first === entry)
        assertEquals(listOf("Lost"), recent.value)
        assertEquals("Island.", (details.value as VodMetadata).plot)
        val eps = episodes.value as List<*>
        assertEquals(listOf("1/1 Pilot", "1/2 Pilot 2", "2/1 Return"), eps.map { (it as EpisodeItem).let { e -> "${e.season}/${e.episode} ${e.title}" } })

        // The sheet lists the episodes as items of the series (EpisodeUi.PlaylistDialog); the first is picked.
        val items = eps.map { e -> e as EpisodeItem
            ChannelItem(e.id.toLong(), profile.id, e.id, "S${e.season}E${e.episode} - ${e.title}", series.name, "", e.streamUrl,
                ContentType.SERIES, "", "", 0L, 0x0D00) }
        ChannelQueueAction(series, prefs, profile, onPlay, entry, detailEntry).invoke(eps[0], items)
        waitFor { player.isPlaying }

        assertNull(detailEntry.value)
        assertEquals("31", prefs.getSeriesParentId(profile.playlistId, "Lost"))
        assertEquals(items[0], (played[0] as ChannelEntry).channel)
        // The queue is the series in episode order, so the next episode follows the one playing.
        assertEquals(items, (played[1] as List<*>).map { (it as ChannelEntry).channel })
        assertTrue(stub.requests.toString(), stub.count("GET /series/u/p/101.wav") > 0)
        assertEquals(Player.STATE_READY, player.playbackState)
    }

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
        val onPlay = SuspendFunction2 { picked, queue ->
            played += picked; played += queue
            StreamController.openUrl(controller, (picked as ChannelEntry).channel.streamUrl, false, null, null, channelTitle = picked.channel.name)
        }
        CatalogUiKt.openChannel(prefs, scope, onPlay, repository, holder(""), holder(emptyList<String>()), holder(listOf(heat, ronin)), holder(null),
            holder(null), detailEntry, holder(null), detailsLoading, holder(emptyList<EpisodeItem>()), holder(false), profile, heat, false, false)
        waitFor { detailsLoading.value == false }
        val entry = detailEntry.value as Triple<*, *, *>
        // The sheet's play button (PlayChannelAction) plays the movie with the other results of its type as the queue.
        TvActions(scope, entry.third as List<*>, onPlay, heat, heat.channel, detailEntry, repository).invoke()
        waitFor { player.isPlaying }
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
        assertEquals(listOf("Netflix", "Thriller", "Sci-Fi", "Comedy", "Misc"), ranked.map { (it as CatalogItem).name })
    }

    /** Recent searches: adult queries are neither stored nor shown unless adult content is allowed. */
    @Test
    fun adultQueriesStayOutOfRecentSearchesUnlessAllowed() {
        val recent = holder(emptyList<String>())
        CatalogUiKt.rememberQuery("Lost", prefs, recent, false)
        CatalogUiKt.rememberQuery("xxx night", prefs, recent, false)
        assertEquals(listOf("Lost"), recent.value)
        CatalogUiKt.rememberQuery("xxx night", prefs, recent, true)
        CatalogUiKt.rememberQuery("lost", prefs, recent, false)
        assertEquals(listOf("lost"), recent.value)
        assertEquals(listOf("lost", "xxx night"), prefs.recentSearchQueries)
    }
}
