/*
 * Starts a loopback HttpServer whose reply depends on the request path, runs UrlStatusChecker
 * against it, and checks the graded status, note and HTTP code. The server also records the Range
 * header of every GET, so tests can tell whether the checker went beyond a HEAD request.
 */
package app.player

import org.robolectric.RuntimeEnvironment
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class UrlStatusCheckerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = IptvRepository(context, ChannelDatabase(context))
    private val ranges = mutableListOf<String?>()
    /**
     * Port 0 makes the system pick a free port, read back into base.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Only GETs are recorded; a GET without a Range header adds null.
            if (exchange.requestMethod == "GET") ranges += exchange.requestHeaders.getFirst("Range")
            // The two-second wait before replying is what grades /slow as DELAY.
            if (path == "/slow") Thread.sleep(2000)
            val code = when {
                path == "/gone" -> 404
                path == "/nohead" && exchange.requestMethod == "HEAD" -> 405
                path == "/nohead" -> 206
                else -> 200
            }
            exchange.responseHeaders.add("Content-Type", "video/mp2t")
            // A length of -1 sends the headers with no body.
            exchange.sendResponseHeaders(code, -1)
            exchange.close()
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    /**
     * The checker is cast to a suspend lambda and run in runBlocking's scope, so check blocks
     * until the result is ready.
     */
    @Suppress("UNCHECKED_CAST")
    private fun check(url: String): StatusResult = runBlocking {
        (UrlStatusChecker(url, "", repository, null) as suspend CoroutineScope.() -> StatusResult)(this)
    }

    @Test
    fun gradesActiveDelayAndDead() {
        assertEquals(LinkStatus.ACTIVE, check("$base/live.ts").status)
        val slow = check("$base/slow")
        assertEquals(LinkStatus.DELAY, slow.status)
        assertEquals("HTTP 200", slow.note)
        val gone = check("$base/gone")
        assertEquals(LinkStatus.DEAD, gone.status)
        assertEquals(404, gone.code)
        // No GET for any of the three paths: a HEAD answer, even 404, settled each one.
        assertEquals(emptyList<String?>(), ranges)
    }

    @Test
    fun refusedHeadIsRetriedWithRangedGet() {
        val result = check("$base/nohead")
        assertEquals(LinkStatus.ACTIVE, result.status)
        assertEquals(206, result.code)
        // The 405 on HEAD leads to one ranged GET; its 206 counts as ACTIVE.
        assertEquals(listOf<String?>("bytes=0-1024"), ranges)
    }

    @Test
    fun dummyVideoBadUrlAndNoServerAreDead() {
        assertEquals("Video dummy statis", check("$base/clip.mp4").note)
        assertEquals("URL tidak valid", check("ftp://x").note)
        // With the server stopped the connection fails, and a result with no HTTP reply carries
        // code 0.
        server.stop(0)
        val offline = check("$base/live.ts")
        assertEquals(LinkStatus.DEAD, offline.status)
        assertEquals(0, offline.code)
    }
}
