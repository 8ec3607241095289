/*
 * Grades links with StreamStatusChecker against a loopback server that chooses its response by
 * path. It serves two HLS playlists, an HTML page typed text/plain, and a short TS body that
 * stalls. Any other path gets a 50,000-byte TS body. The checker runs as a suspend block under
 * runBlocking, and each test compares the StatusResult's status and note with fixed texts.
 */
package app.player

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class StreamStatusCheckerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = IptvRepository(context, ChannelDatabase(context))
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val (type, body) = when (exchange.requestURI.path) {
                "/live.m3u8" -> "application/vnd.apple.mpegurl" to "#EXTM3U\n#EXTINF:4,\nseg1.ts\n".toByteArray()
                "/off.m3u8" -> "application/vnd.apple.mpegurl" to "#EXTM3U\n#EXTINF:4,\noffline.ts\n".toByteArray()
                "/page" -> "text/plain" to ("<html>" + " ".repeat(9000)).toByteArray()
                "/short.ts" -> "video/mp2t" to ByteArray(10000) { 0x47 }
                else -> "video/mp2t" to ByteArray(50000) { 0x47 }
            }
            exchange.responseHeaders.add("Content-Type", type)
            if (exchange.requestURI.path == "/short.ts") {
                // 10000 bytes come at once, 1000 more only after the 2100 ms budget: too few either way.
                exchange.sendResponseHeaders(200, 0)
                exchange.responseBody.write(body)
                exchange.responseBody.flush()
                Thread.sleep(2200)
                // The late write is wrapped in runCatching because the client may already have
                // closed the connection.
                runCatching { exchange.responseBody.write(body, 0, 1000) }
            } else {
                // Every other path gets a fixed-length body sent all at once.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
            }
            exchange.close()
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    @Suppress("UNCHECKED_CAST")
    private fun check(url: String): StatusResult = runBlocking {
        (StreamStatusChecker(url, "", repository, null) as suspend CoroutineScope.() -> StatusResult)(this)
    }

    @Test
    fun gradesHlsPlaylistsAndStreamsByTheirFirstBytes() {
        val live = check("$base/live.m3u8")
        assertEquals(LinkStatus.ACTIVE, live.status)
        assertEquals("HLS Aktif", live.note)
        // The two playlists differ only in their segment name, yet their notes differ.
        assertEquals("HLS tidak aktif", check("$base/off.m3u8").note)
        val flowing = check("$base/ch1.ts")
        assertEquals(LinkStatus.ACTIVE, flowing.status)
        // The note reports 40KB although 50,000 bytes are served.
        assertEquals("Mengalir lancar (40KB)", flowing.note)
        // The text/plain HTML page must be graded DEAD even though 9006 bytes arrive.
        assertEquals(LinkStatus.DEAD, check("$base/page").status)
    }

    @Test
    fun streamStalledPastTheBudgetIsSlow() {
        val slow = check("$base/short.ts")
        assertEquals(LinkStatus.DELAY, slow.status)
        assertTrue(slow.note, slow.note.startsWith("Lambat ("))
    }
}
