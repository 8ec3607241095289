/*
 * Drives the loader that downloads a chosen online subtitle from the stub server and applies it.
 * On success it publishes the cues with the track's label and URL and keeps the requested offset.
 * It also turns the player's own text tracks off and fires the mode, remember and done callbacks
 * in that order. When the download fails, it marks the URL dead, hides the track and drops it from
 * the candidates. Both paths leave the loading state null.
 */
package app.player

import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
class SubtitleLoaderTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own stub server, player and
     * recording lists.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val player = ExoPlayer.Builder(context).build()
    private val channel = ChannelItem(0L, 1L, "9", "Dark Matter S01E02", "", "", "http://line.example/series/9.mkv", ContentType.SERIES, "mkv", "", false, 0L)
    private val published = ArrayList<SubtitleParams>()
    private val saved = ArrayList<String>()
    /**
     * hidden starts as an empty set and gains the ids of tracks that failed. loading starts
     * non-null and must be null once the loader ends.
     */
    private val hidden = SnapshotStateHolder.of<Any?>(emptySet<String>(), null)
    private val loading = SnapshotStateHolder.of<Any?>("pick", null)

    /**
     * StreamHelper is initialised with the context before the loader's download and the dead-URL
     * check use it.
     */
    init { StreamHelper.init(context) }

    @After
    fun close() {
        player.release()
        stub.close()
    }

    /**
     * Each lambda appends to saved in its own form: mode=, then key|name|url|pack, then done. The
     * list therefore shows which callbacks ran and in what order.
     */
    private fun choose(track: SubtitleTrack, request: SubtitleParams) = runBlocking {
        val loader = SubtitleLoader(Triple("Dark Matter", 1, 2), context, track, { published.add(it) }, request, channel, player,
            PinRepository(context).loadSettings(), { saved.add("mode=$it") }, true, { k, name, url, pack -> saved.add("$k|$name|$url|$pack") },
            { saved.add("done") }, true, hidden, loading)
        loader(this)
    }

    @Test
    fun chosenSubtitleIsLoadedAppliedAndRemembered() {
        stub.media("/s.srt", "1\n00:00:01,000 --> 00:00:02,000\nHalo\n".toByteArray(), "application/x-subrip")
        val track = SubtitleTrack("7", "Dark.Matter.S01.Pack", "", true, stub.url() + "/s.srt")
        choose(track, SubtitleParams(channel.streamUrl, listOf(track), offsetMs = 800L))

        val p = published.single()
        assertEquals("Halo", p.cues.single().text)
        assertEquals(Pair("Dark.Matter.S01.Pack", track.url), Pair(p.label, p.subtitleUrl))
        // The sync offset the user set stays.
        assertEquals(800L, p.offsetMs)
        assertTrue(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT))
        assertEquals(listOf("mode=VERCEL", "Dark Matter|Dark.Matter.S01.Pack|${track.url}|true", "done"), saved)
        assertNull(loading.value)
    }

    @Test
    fun unavailableSubtitleIsMarkedDeadHiddenAndDropped() {
        // No media is registered for these paths on this test's stub. The test expects the chosen
        // track to fail.
        val gone = SubtitleTrack("3", "Gone", "", false, stub.url() + "/gone.zip")
        val other = SubtitleTrack("4", "Other", "", false, stub.url() + "/other.zip")
        choose(gone, SubtitleParams(channel.streamUrl, listOf(gone, other)))

        assertEquals(listOf(other), published.single().candidates)
        assertEquals(setOf("3"), hidden.value)
        assertTrue(StreamHelper.isDeadUrl(context, gone.url))
        // A failure fires none of the mode, remember or done callbacks.
        assertTrue(saved.isEmpty())
        assertNull(loading.value)
    }
}
