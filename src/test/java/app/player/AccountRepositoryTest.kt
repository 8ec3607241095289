/*
 * Checks that AccountRepository reads a stub account's expiry and connection counts, keeps
 * answering from its cache until a call passes true as the last argument, and returns null for an
 * unknown user.
 */
package app.player

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    @Test
    fun accountInfoFetcherReadsExpiryAndConnectionsAndCachesThemUntilForced() = runBlocking {
        IptvStubServer().use { stub ->
            val account = stub.account("u", "p")
            account.expDate = 1_900_000_000L
            account.maxConnections = 3
            account.activeCons = 2
            val repository = AccountRepository(OkHttpClient())
            val info = repository.fetchAccountInfo(stub.url() + "/", "u", "p", false)!!
            assertEquals("1900000000 2/3", "${info.expiresAtSec} ${info.activeConnections}/${info.maxConnections}")
            account.activeCons = 3
            // The stub now reports 3 active connections, but the unforced call still gets 2 from
            // the first fetch, even though this base URL lacks the trailing slash used there.
            assertEquals(2, repository.fetchAccountInfo(stub.url(), "u", "p", false)!!.activeConnections)
            assertEquals(3, repository.fetchAccountInfo(stub.url(), "u", "p", true)!!.activeConnections)
            assertNull(repository.fetchAccountInfo(stub.url(), "nobody", "p", true))
        }
    }
}
