/*
 * Exercises IptvRepository against IptvStubServer: M3U parsing with per-entry options, XTREAM sync
 * that stages a full sync and writes a delta into the live table, category-filtered sync, episode
 * ordering, a cached short EPG with a timeshift URL, and the events feed with its cache and
 * fallback. One repository over one ChannelDatabase serves most tests; profile() builds a
 * PlaylistProfile with id 7, and rows() reads that playlist's rows from a table sorted by name
 * with the stream URL decrypted.
 */
package app.player

import android.net.Uri
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.IptvStubServer
import stubs.TlsFront
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class IptvRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = IptvRepository(context, ChannelDatabase(context))

    /**
     * Id 7 must match the playlist_id that rows() queries and the id in each SyncSession.
     */
    private fun profile(type: PlaylistType, url: String, user: String = "", pass: String = "", liveCategories: List<String> = emptyList()) =
        PlaylistProfile(7L, "Demo", type, url, user, pass, "", liveCategories, emptyList<String>(), emptyList<String>(),
            emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)

    /**
     * Each row becomes "name|category|media_type|url" with the URL decrypted; ORDER BY name makes
     * the list comparable with a fixed expected list.
     */
    private fun rows(table: String): List<String> =
        repository.database.readableDatabase.rawQuery("SELECT name, category, media_type, stream_url FROM $table WHERE playlist_id = ? ORDER BY name", arrayOf("7")).use { c ->
            generateSequence { if (c.moveToNext()) "${c.getString(0)}|${c.getString(1)}|${c.getString(2)}|${UrlCipher.INSTANCE.decrypt(c.getString(3))}" else null }.toList()
        }

    @Test
    fun m3uFromUrlKeepsHeadersDrmAndTypes() = IptvStubServer().use { stub ->
        stub.file("/list.m3u", """
            #EXTM3U
            #EXTINF:-1 tvg-id="news.id" tvg-logo="http://logo.example/n.png" group-title="News",News 24
            #EXTVLCOPT:http-user-agent=MyAgent/1.0
            #EXTVLCOPT:http-referrer=http://ref.example/
            #KODIPROP:inputstream.adaptive.license_type=org.w3.clearkey
            #KODIPROP:inputstream.adaptive.license_key=abc:def
            http://cdn.example/news.mpd
            #EXTINF:-1 group-title="Film",Big Movie
            http://cdn.example/vod/big.mp4
            #EXTINF:-1,Show S01E02
            http://cdn.example/show/1.ts
            """.trimIndent(), "audio/x-mpegurl")
        val items = ArrayList<ChannelItem>()
        val url = stub.url() + "/list.m3u"
        // loadPlaylist hands parsed entries to the callback in batches and returns the total
        // count.
        val total = runBlocking {
            repository.loadPlaylist(profile(PlaylistType.M3U, url), StreamFormat.TS, Uri.parse(url), SyncMode.ALL, null) { batch, _ ->
                @Suppress("UNCHECKED_CAST") items.addAll(batch as List<ChannelItem>)
            }
        }
        assertEquals(3, total)
        // The destructuring relies on the entries arriving in file order.
        val (news, movie, show) = items
        // tvg-id becomes the stream id, group-title the category, and the text after the EXTINF
        // comma the name.
        assertEquals("news.id|News 24|News|LIVE", "${news.streamId}|${news.name}|${news.category}|${news.mediaType}")
        // The EXTVLCOPT and KODIPROP lines fold into the URL after '|' as URL-encoded pairs in the
        // order user agent, referer, DRM scheme, licence; the licence type is reduced to
        // "clearkey".
        assertEquals("http://cdn.example/news.mpd|User-Agent=MyAgent%2F1.0&Referer=http%3A%2F%2Fref.example%2F&drmScheme=clearkey&drmLicense=abc%3Adef", news.streamUrl)
        assertEquals("Big Movie|Film|MOVIE", "${movie.name}|${movie.category}|${movie.mediaType}")
        // No #EXTVLCOPT/#KODIPROP of its own: the URL stays bare. No group-title: "General".
        assertEquals("http://cdn.example/show/1.ts|General|SERIES|3", "${show.streamUrl}|${show.category}|${show.mediaType}|${show.streamId}")
        // The list URL is fetched once.
        assertEquals(1, stub.count("GET /list.m3u"))
    }

    @Test
    fun xtreamAccountLandsInDatabaseAndDeltaDiffersFromFull() = IptvStubServer().use { stub ->
        stub.account("u", "p")
        stub.category("live", "1", "News")
        stub.category("vod", "5", "Action")
        stub.category("series", "9", "Drama")
        stub.stream("live", JSONObject("""{"stream_id":11,"name":"CNN","category_id":"1","stream_icon":"http://logo.example/cnn.png"}"""))
        stub.stream("vod", JSONObject("""{"stream_id":21,"name":"Heat","category_id":"5","container_extension":"mkv"}"""))
        stub.stream("series", JSONObject("""{"series_id":31,"name":"Lost","category_id":"9"}"""))
        val xtream = profile(PlaylistType.XTREAM, stub.url() + "/", "u", "p")
        // Both syncs use the same profile and session shape; only the incremental flag differs.
        fun sync(incremental: Boolean) = runBlocking {
            repository.syncAccount(xtream, StreamFormat.TS, SyncSession(7L, HashSet<String>(), HashMap<String, Long>()), Any(), "", "main",
                SyncMode.ALL, incremental, null, "UTC", OkHttpClient())
        }
        // A full sync stages everything and leaves the live table alone.
        sync(incremental = false)
        val api = stub.url() + "/player_api.php?username=u&password=p"
        // With StreamFormat.TS the live URL ends in .ts, the movie takes its container_extension,
        // and the series row stores an API URL asking for get_series_info.
        assertEquals(listOf(
            "CNN|News|LIVE|${stub.url()}/live/u/p/11.ts",
            "Heat|Action|MOVIE|${stub.url()}/movie/u/p/21.mkv",
            "Lost|Drama|SERIES|$api&action=get_series_info&series_id=31"), rows("channels_staging"))
        assertEquals(emptyList<String>(), rows("channels"))
        // A delta sync writes straight into the live table.
        sync(incremental = true)
        // The delta sync writes the same three rows into the live table.
        assertEquals(3, rows("channels").size)
    }

    @Test
    fun filteredXtreamAccountLoadsCategoryByCategory() = IptvStubServer().use { stub ->
        stub.account("u", "p")
        for ((kind, id, name) in listOf(Triple("live", "1", "News"), Triple("live", "2", "Sports"), Triple("vod", "5", "Action"),
                Triple("vod", "6", "Comedy"), Triple("series", "9", "Drama"), Triple("series", "10", "Comedy"))) {
            stub.category(kind, id, name)
            val key = if (kind == "series") "series_id" else "stream_id"
            // Each stream id repeats the category id as a string, so "1" gives "11", "5" gives
            // "55" and "9" gives "99", the ids in the expected URLs.
            stub.stream(kind, JSONObject("""{"$key":"$id$id","name":"$name $kind","category_id":"$id"}"""))
        }
        // The profile keeps one category per kind, so the second live category and both Comedy
        // categories are left out.
        val filtered = PlaylistProfile(7L, "Demo", PlaylistType.XTREAM, stub.url(), "u", "p", "", listOf("News"), listOf("Action"),
            listOf("Drama"), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)
        runBlocking {
            repository.syncAccount(filtered, StreamFormat.HLS, SyncSession(7L, HashSet<String>(), HashMap<String, Long>()), Any(), "", "main",
                SyncMode.ALL, true, null, "", OkHttpClient())
        }
        val api = stub.url() + "/player_api.php?username=u&password=p"
        // With StreamFormat.HLS the live URL ends in .m3u8, and the movie, which has no
        // container_extension, gets .mp4.
        assertEquals(listOf(
            "Action vod|Action|MOVIE|${stub.url()}/movie/u/p/55.mp4",
            "Drama series|Drama|SERIES|$api&action=get_series_info&series_id=99",
            "News live|News|LIVE|${stub.url()}/live/u/p/11.m3u8"), rows("channels"))
        // Only the chosen categories are asked for, one request each; no list is fetched whole.
        assertEquals(3, stub.count("&category_id="))
        assertEquals(1, stub.count("action=get_series&category_id=9"))
    }

    @Test
    fun seriesEpisodesComeInSeasonOrderWithPlayableUrls() = IptvStubServer().use { stub ->
        stub.account("u", "p")
        // Seasons arrive out of order, and season 1's episodes arrive reversed.
        stub.seriesInfo("31", JSONObject("""{"episodes":{
            "2":[{"id":"202","episode_num":1,"title":"Lost S02E01","container_extension":"mkv"}],
            "1":[{"id":"102","episode_num":2,"info":{"plot":"Found"}},{"id":"101","episode_num":1}]}}"""))
        val xtream = profile(PlaylistType.XTREAM, stub.url() + "/", "u", "p")
        val episodes = runBlocking { repository.loadVodSuspend(xtream, "31") }
        // Episodes come back sorted by season, then by episode number.
        assertEquals(listOf("1/1/101", "1/2/102", "2/1/202"), episodes.map { "${it.season}/${it.episode}/${it.id}" })
        assertEquals("Found", episodes[1].plot)
        // The season 2 episode's URL uses the /series/ path with its own mkv extension.
        assertEquals("${stub.url()}/series/u/p/202.mkv", episodes[2].streamUrl)
    }

    @Test
    fun shortEpgGivesNowPlayingAndTimeshiftUrl() = IptvStubServer().use { stub ->
        stub.account("u", "p")
        // The EPG times are in epoch seconds, so now is too.
        val now = System.currentTimeMillis() / 1000L
        // This programme started 600 s ago and ends 1200 s from now, so it is airing now, and it
        // has an archive.
        stub.epg("11", "Morning News", "Headlines", now - 600, now + 1200, true)
        stub.epg("11", "Weather", "", now + 1200, now + 1500, false)
        val xtream = profile(PlaylistType.XTREAM, stub.url(), "u", "p")
        val programs = runBlocking { repository.loadSeriesInfoSuspend(xtream, "11", 2, "") }
        assertEquals(listOf("Morning News", "Weather"), programs.map { it.title })
        val airing = programs.first { it.isAiringAt(now) }
        assertTrue(airing.hasArchive)
        // Served from the three-minute cache the second time.
        runBlocking { repository.loadSeriesInfoSuspend(xtream, "11", 2, "") }
        assertEquals(1, stub.count("action=get_short_epg"))
        // The server and credentials of the stream URL win over the profile's.
        val start = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).format(Date(airing.startSec * 1000L))
        // The 30 equals the airing programme's 1800-second span in minutes, and the host and a/b
        // credentials come from the stream URL.
        assertEquals("http://other.example:8080/timeshift/a/b/30/$start/11.ts",
            IptvRepository.buildTimeshiftUrl(xtream, "99", airing, "http://other.example:8080/live/a/b/11.m3u8"))
    }

    @Test
    fun eventsAreFetchedCachedAndKeptWhenTheFeedBreaks() = IptvStubServer().use { stub ->
        TlsFront(stub, "events.example").use {
            // Built after the front so that its clients trust it; the app's own DNS setting points
            // the feed host at this machine.
            val repository = IptvRepository(context, repository.database)
            // Every host name resolves to loopback, so the feed host reaches the TLS front on this
            // machine.
            repository.setDns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getByName("127.0.0.1")) })
            // The feed holds one league and two events; the second event has no id, no direct
            // streams, and a league missing from the leagues list.
            stub.file("/api/events", """{"leagues":[{"id":"EPL","name":"Premier League"}],
                "events":[{"id":"e1","leagueId":"EPL","homeTeam":"Arsenal","awayTeam":"Chelsea","state":"LIVE",
                "directStreams":[" http://cdn.example/m1.m3u8 ",""]},{"leagueId":"NBA","homeTeam":"Lakers"}]}""", "application/json")
            val fetched = runBlocking { repository.fetchEvents(false) }.getOrThrow()
            // Direct streams are trimmed and blank ones dropped; the event without an id gets
            // "ev_1", and each event's league sets its sport group.
            assertEquals(listOf("e1|FOOTBALL|[http://cdn.example/m1.m3u8]", "ev_1|BASKETBALL|[]"),
                fetched.events.map { "${it.id}|${it.sportGroup}|${it.directStreams}" })
            // The feed now serves HTML, so any real fetch from here on fails to parse.
            stub.file("/api/events", "<html>down</html>", "text/html")
            // Within two minutes the feed is not asked again unless forced.
            assertEquals(fetched, runBlocking { repository.fetchEvents(false) }.getOrThrow())
            assertEquals(1, stub.count("GET /api/events"))
            // A forced fetch skips the cache, reaches the broken feed and returns a failure.
            assertTrue(runBlocking { repository.fetchEvents(true) }.isFailure)
            // A fresh repository serves the last good feed from preferences.
            val cached = IptvRepository(context, repository.database).loadCachedEvents()!!
            assertEquals("Arsenal", cached.events[0].homeTeam)
            assertEquals("Premier League", cached.leagues[0].name)
        }
    }
}
