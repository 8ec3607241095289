/*
 * Checks the status SourceProbe reports for a playlist profile. For Xtream accounts the status
 * follows the stub's account fields (connection quota, expiry date, unknown user) or a closed
 * server. For a direct stream it follows how fast the stub answers. Each probe builds a fresh
 * profile with id 7 and blocks on run().
 */
package app.player

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
class SourceProbeTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = IptvRepository(context, ChannelDatabase(context))

    private fun probe(url: String, user: String = "u", type: PlaylistType = PlaylistType.XTREAM) = runBlocking {
        SourceProbe(repository, PlaylistProfile(7L, "Demo", type, url, user, "p", "", emptyList<String>(),
            emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)).run()
    }

    @Test
    fun xtreamAccountIsActiveFullExpiredInactiveOrOffline() {
        IptvStubServer().use { stub ->
            val account = stub.account("u", "p")
            // With two connections allowed and none in use, the account probes as ACTIVE; filling
            // both slots turns it SLOT_FULL, with "2/2" in the message.
            account.maxConnections = 2
            assertEquals(SourceStatus.ACTIVE, probe(stub.url()).status)
            account.activeCons = 2
            val full = probe(stub.url())
            assertEquals(SourceStatus.SLOT_FULL, full.status)
            assertEquals("Kuota koneksi penuh (2/2)", full.message)
            // Expiry in epoch seconds, set one day (86,400 s) before now.
            account.expDate = System.currentTimeMillis() / 1000L - 86_400L
            assertEquals(SourceStatus.EXPIRED, probe(stub.url()).status)
            assertEquals(SourceStatus.INACTIVE, probe(stub.url(), user = "nobody").status)
        }
        // use closes the server after its URL is read, so the probe targets a port nobody listens
        // on and reports DOWN.
        val offline = IptvStubServer().use { it.url() }
        assertEquals(SourceStatus.DOWN, probe(offline).status)
    }

    /** D9: a direct stream's status check (UrlStatusChecker) is ACTIVE when it answers at once, DELAY when it is slow. */
    @Test
    fun directStreamIsActiveOrDelayedBySpeed() {
        IptvStubServer().use { stub ->
            stub.media("/live/one.ts", ByteArray(4096), "video/mp2t")
            assertEquals(SourceStatus.ACTIVE, probe(stub.url() + "/live/one.ts", type = PlaylistType.STREAM).status)
            // A 2000 ms delay on every response turns the same stream into DELAY, while the
            // message still carries the 200 status.
            stub.delayMs = 2000
            val slow = probe(stub.url() + "/live/one.ts", type = PlaylistType.STREAM)
            assertEquals(SourceStatus.DELAY, slow.status)
            assertEquals("HTTP 200", slow.message)
        }
    }
}
