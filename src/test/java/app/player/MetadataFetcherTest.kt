/*
 * Checks how IptvRepository.resolveStreamSuspend builds stream details from a local IptvStubServer
 * behind a TlsFront, with DNS pinned to loopback so the metadata host reaches this machine. The
 * movie test merges provider VOD info, the metadata service's answer and translations, then checks
 * that a second call in another language returns equal details without sending a request. The
 * series test checks that episode URLs are cached under the profile and stream ids, and that the
 * plot is unchanged when no translation is registered. A LIVE item sends no request.
 */
package app.player

import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.IptvStubServer
import stubs.TlsFront
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class MetadataFetcherTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    /**
     * The front serves the same stub under the host name streamapp.example and is closed before
     * the stub in close().
     */
    private val front = TlsFront(stub, "streamapp.example")
    private val repository = IptvRepository(context, ChannelDatabase(context)).apply {
        // The app's own DNS setting points the metadata host at this machine.
        setDns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getByName("127.0.0.1")) })
    }
    /**
     * Profile id 3 and credentials u/p match item()'s playlist id, the stub account and the "3_31"
     * cache key below.
     */
    private val profile = PlaylistProfile(3L, "Demo", PlaylistType.XTREAM, stub.url(), "u", "p", "", emptyList<String>(),
        emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)

    @After
    fun close() {
        front.close()
        stub.close()
    }

    /**
     * Every item belongs to playlist 3, so it resolves against the profile above.
     */
    private fun item(streamId: String, name: String, url: String, type: ContentType) =
        ChannelItem(0L, 3L, streamId, name, "Drama", "", url, type, "", "", false, 0L)

    @Test
    fun movieDetailsMergeProviderAndMetadataAndAreTranslatedOnce() {
        stub.account("u", "p")
        // A rating of "0" counts as blank here, which is why the metadata service's 8.3 fills it;
        // releasedate "1995-12-15" is expected to shrink to the year 1995.
        stub.vodInfo("21", JSONObject("""{"info":{"plot":"A heist.","rating":"0","releasedate":"1995-12-15","genre":"Crime",
            "duration":"02:50:00","movie_image":"http://img.example/heat.jpg"}}"""))
        // The metadata plot "Other plot" loses to the provider's "A heist.", and the blank " "
        // cast entry is dropped, leaving [Al Pacino].
        stub.metadata("Heat", JSONObject("""{"ok":true,"found":true,"plot":"Other plot","imdbRating":"8.3",
            "backdropUrl":"http://img.example/bd.jpg","cast":["Al Pacino"," "]}"""))
        stub.translation("A heist.", "id", "Perampokan.")
        stub.translation("Crime", "id", "Kriminal")
        val movie = item("21", "Heat", "${stub.url()}/movie/u/p/21.mkv", ContentType.MOVIE)
        // With language "id", plot and genre go through the registered translations and become
        // "Perampokan." and "Kriminal".
        val md = runBlocking { repository.resolveStreamSuspend(profile, movie, "id") }
        // Provider fields win over the metadata service, which fills the blank rating and adds artwork and cast.
        assertEquals("Heat|Perampokan.|8.3|1995|Kriminal|02:50:00|http://img.example/heat.jpg|http://img.example/bd.jpg|[Al Pacino]",
            "${md.title}|${md.plot}|${md.imdbRating}|${md.releaseYear}|${md.genre}|${md.duration}|${md.posterUrl}|${md.backdropUrl}|${md.cast}")
        // The request count taken here proves the next call is answered from cache, even though it
        // asks for "fr".
        val asked = stub.requests.size
        assertEquals(md, runBlocking { repository.resolveStreamSuspend(profile, movie, "fr") })
        assertEquals(asked, stub.requests.size)
    }

    @Test
    fun seriesDetailsCacheEpisodesAndKeepTheTextWhenTranslationFails() {
        stub.account("u", "p")
        // This payload uses releaseDate and cover, unlike the movie's releasedate and movie_image,
        // and groups episodes by season key "1".
        stub.seriesInfo("31", JSONObject("""{"info":{"name":"Lost","plot":"Island.","releaseDate":"2004-09-22","cover":"http://img.example/lost.jpg"},
            "episodes":{"1":[{"id":"101","episode_num":1,"title":"Pilot","container_extension":"mp4"}]}}"""))
        // A series item has no stream URL of its own; its playable URLs come from the episode
        // list.
        val series = item("31", "Lost", "", ContentType.SERIES)
        val md = runBlocking { repository.resolveStreamSuspend(profile, series, "en") }
        assertEquals("Lost|Island.|2004|http://img.example/lost.jpg", "${md.title}|${md.plot}|${md.releaseYear}|${md.posterUrl}")
        // Episode 101 with extension mp4 becomes base/series/u/p/101.mp4, stored under the key
        // profile id "_" series id.
        assertEquals(listOf("${stub.url()}/series/u/p/101.mp4"), repository.profileCache.get("3_31")!!.map { it.streamUrl })
        // A LIVE item asks nothing.
        val asked = stub.requests.size
        // Any request here would raise the count compared on the next line.
        runBlocking { repository.resolveStreamSuspend(profile, item("11", "CNN", "http://x.example/11.ts", ContentType.LIVE), "en") }
        assertEquals(asked, stub.requests.size)
    }
}
