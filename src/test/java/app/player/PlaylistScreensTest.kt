/*
 * Runs `PlaylistScreens.selectPlaylist` against a local IPTV stub with one account. It checks that
 * the target playlist is set at once and that the probe finishes in the background and clears the
 * busy flag. It also checks that the probe's result is kept both as the current status and in the
 * status map under the profile's id.
 */
package app.player

import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
class PlaylistScreensTest {
    /**
     * Holders are typed `Any?`, so the assertions cast values back when they read them.
     */
    private fun holder(value: Any?) = ComposeValues.mutableStateOf(value, structuralEqualityPolicy<Any?>())

    @Test
    fun statusCheckProbesThePlaylistShowsAndCachesItsStatus() {
        val context = RuntimeEnvironment.getApplication()
        val repository = IptvRepository(context, ChannelDatabase(context))
        IptvStubServer().use { stub ->
            stub.account("u", "p")
            val profile = PlaylistProfile(7L, "Demo", PlaylistType.XTREAM, stub.url(), "u", "p", "", emptyList<String>(),
                emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)
            val target = holder(null)
            val statuses = holder(emptyMap<Long, ProbeResult>())
            val status = holder(null)
            val busy = holder(false)
            PlaylistScreens.selectPlaylist(CoroutineScope(Dispatchers.IO), repository, target, statuses, status, busy, profile)
            // The target is set before the probe finishes, so it can be checked right after the
            // call returns.
            assertSame(profile, target.value)
            // `selectPlaylist` returns while the probe still runs on `Dispatchers.IO`, so the test
            // polls the busy flag for up to 10 seconds; if that time runs out, the next assertion
            // fails instead of the test hanging.
            val deadline = System.currentTimeMillis() + 10_000
            while (busy.value == true && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertEquals(false, busy.value)
            assertEquals(SourceStatus.ACTIVE, (status.value as ProbeResult).status)
            // `assertSame` requires the cached entry under id 7 to be the same object as the shown
            // status, not an equal copy.
            assertSame(status.value, (statuses.value as Map<*, *>)[7L])
        }
    }
}
