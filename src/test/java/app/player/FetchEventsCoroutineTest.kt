/*
 * Checks how IptvRepository.fetchEvents treats a feed that turns empty: the returned events become
 * empty while the saved copy keeps the last non-empty feed.
 */
package app.player

import kotlinx.coroutines.runBlocking
import okhttp3.Dns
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
class FetchEventsCoroutineTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun anEmptyFeedClearsMemoryButKeepsTheSavedFeed() = IptvStubServer().use { stub ->
        TlsFront(stub, "events.example").use {
            val repository = IptvRepository(context, ChannelDatabase(context))
            // Every host name resolves to loopback, so requests for events.example reach the local
            // front.
            repository.setDns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getByName("127.0.0.1")) })
            stub.file("/api/events", """{"events":[{"id":"e1","homeTeam":"Arsenal","awayTeam":"Chelsea"}]}""", "application/json")
            // getOrThrow makes a failed first fetch fail the test instead of leaving nothing
            // saved.
            runBlocking { repository.fetchEvents(false) }.getOrThrow()
            stub.file("/api/events", """{"events":[]}""", "application/json")
            // A feed with no events is not reused: every call within two minutes asks again.
            assertTrue(runBlocking { repository.fetchEvents(true) }.getOrThrow().events.isEmpty())
            runBlocking { repository.fetchEvents(false) }
            // Three requests came in for three calls, so neither call after the feed emptied was
            // answered from memory.
            assertEquals(3, stub.count("GET /api/events"))
            // The saved copy still holds the last feed that had events.
            assertEquals("Arsenal", repository.loadCachedEvents()!!.events[0].homeTeam)
        }
    }
}
