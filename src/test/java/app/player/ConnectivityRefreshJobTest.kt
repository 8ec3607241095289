/*
 * Runs one ConnectivityRefreshJob pass against a local stub server and reports two things: how the
 * pass reordered a single live event's channel list, and how far it moved the refresh counter. The
 * helper builds a one-event feed with two candidates, one pointing at a path the stub never serves
 * and one at a path it serves. It runs the job to completion inside runBlocking, then reads the
 * event's list back out of the shared channel map. The tests cover three cases: an idle pass puts
 * the reachable stream first, a playing channel blocks all probing, and portal-style candidates
 * are probed through the link their portal creates.
 */
package app.player

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.IptvStubServer
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class ConnectivityRefreshJobTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = IptvRepository(context, ChannelDatabase(context))

    /**
     * Returns the event's channel names in their final order, paired with the counter's value. url
     * maps a stub path to each candidate's stream URL, so a caller can wrap the path in another
     * scheme, as the portal test does.
     */
    private fun pass(stub: IptvStubServer, playing: ChannelItem?, type: PlaylistType = PlaylistType.M3U, mac: String = "",
                     url: (String) -> String = { stub.url() + it }): Pair<List<String>, Int> {
        // Each candidate's id is its name's length, so the two candidates get distinct ids: 4 for
        // Down and 7 for Working.
        fun matched(name: String, path: String) = MatchedChannel(
            ChannelItem(name.length.toLong(), 7L, name, name, "Sports", "", url(path), ContentType.LIVE, "ts", "", false, 0L),
            "", "MATCH", 20, false, "")
        // StreamRanker's probe cooldown per event is JVM-wide: each pass gets an event of its own.
        val id = "live" + System.nanoTime()
        val events = IptvRepository.parseEventsJson("""{"events":[{"id":"$id","homeTeam":"A","awayTeam":"B","state":"LIVE"}]}""").events
        // Down is listed first, so a pass that promotes Working shows up as a changed order. The
        // map is held as Any? and cast back after the run.
        val channelMap = mutableStateOf<Any?>(mapOf(id to listOf(matched("Down", "/gone.ts"), matched("Working", "/ok.ts"))))
        val profile = PlaylistProfile(7L, "Home", type, stub.url(), mac, "", "", emptyList<String>(), emptyList<String>(),
            emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), "", 0, 0L)
        val counter = mutableIntStateOf(0)
        runBlocking {
            // The job gets the runBlocking scope as its own, so any coroutine it launches there
            // must finish before runBlocking returns and the map is read.
            ConnectivityRefreshJob(true, context, AtomicBoolean(true), mutableStateOf(PlayerMode.NONE), mutableStateOf(false),
                mutableStateOf(playing), mutableStateOf(events), channelMap, mutableStateOf(listOf(profile)), repository, counter,
                this, PinRepository(context)).run()
        }
        // The state is typed Any?, so reading it back as a map of matched channels needs an
        // unchecked cast.
        @Suppress("UNCHECKED_CAST")
        return (channelMap.value as Map<String, List<MatchedChannel>>).getValue(id).map { it.channel.name } to counter.intValue
    }

    @Test
    fun idlePassProbesALiveEventsChannelsAndPutsTheWorkingOneFirst() = IptvStubServer().use { stub ->
        stub.media("/ok.ts", ByteArray(50000) { 0x47 }, "video/mp2t")
        // Only /ok.ts is registered on the stub, so Working should move ahead of Down and the
        // counter should end at 1.
        assertEquals(listOf("Working", "Down") to 1, pass(stub, null))
        // The stream found active counts as healthy, so the next pass leaves it on top unprobed.
        val working = ChannelItem(7L, 7L, "Working", "Working", "Sports", "", stub.url() + "/ok.ts", ContentType.LIVE, "ts", "", false, 0L)
        assertTrue(StreamRanker.isHealthy(working, System.currentTimeMillis()))
    }

    @Test
    fun nothingIsProbedWhileAChannelPlays() = IptvStubServer().use { stub ->
        val playing = ChannelItem(1L, 7L, "1", "News", "News", "", stub.url() + "/news.ts", ContentType.LIVE, "ts", "", false, 0L)
        // With a channel playing, the order stays as built and the counter stays at 0.
        assertEquals(listOf("Down", "Working") to 0, pass(stub, playing))
        // No request containing .ts reached the stub, so neither candidate nor the playing stream
        // was fetched.
        assertEquals(0, stub.count(".ts"))
    }

    @Test
    fun stalkerCandidatesAreProbedThroughTheLinkTheirPortalGivesForTheirCommand() = IptvStubServer().use { stub ->
        stub.media("/ok.ts", ByteArray(50000) { 0x47 }, "video/mp2t")
        val mac = "00:1A:79:00:00:01"
        // The candidate URL carries the portal base, the MAC and an ffmpeg command ending in the
        // stub path, so the job must ask the portal for a link before it can probe.
        assertEquals(listOf("Working", "Down") to 1,
            pass(stub, null, PlaylistType.STALKER, mac) { "stalker://${stub.url()}/c|$mac|ffmpeg ${stub.url()}$it" })
        // The stub's request log is the failure message, so a missing create_link call shows what
        // was requested instead.
        assertTrue(stub.requests.toString(), stub.requests.any { "action=create_link" in it && "cmd=ffmpeg" in it })
    }
}
