/*
 * Tests the subtitle search call on its own. It queries the stub service and returns a Result
 * holding the tracks that survive filtering, or a failure when the server errors. The entries
 * registered below cover each filter: padded URLs, dead URLs, URLs that repeat once trimmed, blank
 * URLs, a missing id and another episode.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.IptvStubServer
import stubs.TlsFront
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class SubtitleSearchCallTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val front = TlsFront(stub, "media.example")

    init {
        StreamHelper.init(context)
        // The client StreamHelper fetches with resolves the subtitle host to this machine.
        StreamHelper.setClient(OkHttpClient.Builder()
            .dns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getByName("127.0.0.1")) })
            .build())
    }

    @After
    fun close() {
        front.close()
        stub.close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun search(title: String, isTv: Boolean, season: Int?, episode: Int?): Result<List<SubtitleTrack>> =
        runBlocking(block = SubtitleSearchCall(title, isTv, season, episode, null) as suspend CoroutineScope.() -> Any?)
            as Result<List<SubtitleTrack>>

    @Test
    fun searchDropsDeadDuplicateAndEmptyUrlsAndOtherEpisodes() {
        // Every entry is a season 1 tv result whose release name ends with E0 and the episode
        // number.
        fun entry(id: String?, url: String, episode: Int) = JSONObject().put("type", "tv").put("season", 1)
            .put("episode", episode).put("zipUrl", url).put("releaseName", "Dark.Matter.S01E0$episode").also { if (id != null) it.put("id", id) }
        stub.subtitle("Dark Matter", entry("a", " https://subs.example/a.zip ", 2))
        stub.subtitle("Dark Matter", entry("dead", "https://subs.example/dead.zip", 2))
        stub.subtitle("Dark Matter", entry("dup", "https://subs.example/a.zip", 2))
        stub.subtitle("Dark Matter", entry("blank", "  ", 2))
        // Of the six entries, the first survives with its URL trimmed. dead is marked dead, dup
        // repeats the first URL once trimmed, blank holds only spaces and e3 is episode 3. This
        // id-less entry is fifth, at index 4, so its id becomes 4.
        stub.subtitle("Dark Matter", entry(null, "https://subs.example/c.zip", 2))
        stub.subtitle("Dark Matter", entry("e3", "https://subs.example/e3.zip", 3))
        StreamHelper.markDeadUrl(context, "https://subs.example/dead.zip")

        val found = search("Dark Matter", true, 1, 2).getOrThrow()
        // A missing id falls back to the entry's index among the results.
        assertEquals(listOf("a", "4"), found.map { it.id })
        assertEquals("https://subs.example/a.zip", found[0].url)
        // Exactly one request went out, with spaces in the title encoded as + and the season and
        // episode filled in.
        assertEquals(1, stub.count("/api/subtitles?title=Dark+Matter&type=tv&season=1&episode=2"))
        // A movie query never carries season or episode.
        search("Dark Matter", false, 1, 2)
        assertEquals(1, stub.count("/api/subtitles?title=Dark+Matter&type=movie UA="))
    }

    @Test
    fun serverErrorBecomesAFailedResult() {
        // Every request to the subtitles path now answers with status 503.
        stub.fail("/api/subtitles", 503)
        val error = search("Heat", false, null, null).exceptionOrNull()
        // The error comes back inside the Result rather than being thrown out of the call.
        assertTrue(error is CodedIllegalStateException)
    }
}
