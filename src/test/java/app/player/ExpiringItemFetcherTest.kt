/*
 * Checks that ExpiringItemFetcher, given a repository, an Xtream profile and a live channel,
 * writes the programme airing now from the stub's EPG into a state holder.
 */
package app.player

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
class ExpiringItemFetcherTest {
    @Test
    fun publishesTheProgrammeAiringNow() = IptvStubServer().use { stub ->
        val context = RuntimeEnvironment.getApplication()
        val repository = IptvRepository(context, ChannelDatabase(context))
        stub.account("u", "p")
        // EPG times are in seconds, so the current time is divided down from milliseconds.
        val now = System.currentTimeMillis() / 1000L
        // Earlier runs from 20 to 10 minutes ago and Match Day from 10 minutes ago to 20 minutes
        // ahead, so only Match Day covers the present.
        stub.epg("11", "Earlier", "", now - 1200, now - 600, false)
        stub.epg("11", "Match Day", "", now - 600, now + 1200, false)
        val profile = PlaylistProfile(7L, "Demo", PlaylistType.XTREAM, stub.url(), "u", "p", "", emptyList<String>(), emptyList<String>(),
            emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)
        val channel = ChannelItem(0L, 7L, "11", "CNN", "News", "", stub.url() + "/live/u/p/11.ts", ContentType.LIVE, "", "", false, 0L)
        val state = mutableStateOf<EpgProgramItem?>(null)
        // The holder delegates to state, so the value the fetcher writes is read back through
        // state.value.
        val holder = object : StateHolder4<EpgProgramItem?>, androidx.compose.runtime.MutableState<EpgProgramItem?> by state {}
        // Launched the way the channel row hands it on: as a (scope, continuation) block.
        runBlocking { CoroutineBuilders.launch(this, null, ExpiringItemFetcher(repository, profile, channel, holder, null), 2).join() }
        assertEquals("Match Day", state.value?.title)
    }
}
