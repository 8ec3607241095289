/*
 * Tests the search button action against the stub subtitle service. A successful search publishes
 * the found candidates with the request's stream URL and offset, clears the message and resets the
 * searching flag. An empty result publishes an empty candidate list with a message. A press while
 * searching is already true publishes nothing.
 */
package app.player

import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.IptvStubServer
import stubs.TlsFront
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class SubtitleSearchActionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val front = TlsFront(stub, "media.example")

    init {
        StreamHelper.init(context)
        StreamHelper.setClient(OkHttpClient.Builder()
            .dns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getByName("127.0.0.1")) })
            .build())
    }

    @After
    fun close() {
        front.close()
        stub.close()
    }

    @Test
    fun searchButtonPublishesTheFoundCandidatesOrSaysNoneWereFound() {
        val channel = ChannelItem(0L, 1L, "9", "Dark Matter S01E02", "", "", "http://line.example/series/9.mkv", ContentType.SERIES, "mkv", "", false, 0L)
        val published = ArrayList<SubtitleParams>()
        val searching = SnapshotStateHolder.of<Any?>(false, null)
        val message = SnapshotStateHolder.of<Any?>("old", null)
        // The action gets the runBlocking scope, so whatever it launches there completes before
        // press returns and the assertions run.
        fun press(title: String) = runBlocking {
            SubtitleSearchAction(context, SubtitleParams(offsetMs = 400L), channel, this, ActionCallback { published.add(it as SubtitleParams) },
                searching, message, Triple(title, 1, 2), true, true).invoke()
        }
        // Both entries are registered under one title only, so the later search for Nothing finds
        // none.
        for (id in listOf("a", "b")) stub.subtitle("Dark Matter", JSONObject().put("id", id).put("type", "tv").put("zipUrl", "http://subs.example/$id.zip"))

        press("Dark Matter")
        assertEquals(listOf("a", "b"), published.single().candidates.map { it.id })
        assertEquals(Pair(channel.streamUrl, 400L), Pair(published.single().streamUrl, published.single().offsetMs))
        assertNull(message.value)
        assertEquals(false, searching.value)

        press("Nothing")
        assertEquals(emptyList<SubtitleTrack>(), published[1].candidates)
        assertEquals("Subtitle Indonesia belum ditemukan", message.value)

        // While a search runs, another press starts none.
        searching.value = true
        // Only the searching flag differs from the first press, so the unchanged count of 2 shows
        // the flag alone blocked it.
        press("Dark Matter")
        assertEquals(2, published.size)
    }
}
