package app.player

import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.IptvStubServer
import stubs.TlsFront
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class SubtitleAutoSelectorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val front = TlsFront(stub, "media.example")
    private val prefs = PinRepository(context)
    private val player = ExoPlayer.Builder(context).build()
    private val trackFlow = mutableStateOf(SubtitleParams())
    private val counter = CounterValue(0)

    /**
     * The client is set before any test runs, so every download StreamHelper makes goes to
     * loopback.
     */
    init {
        StreamHelper.init(context)
        StreamHelper.setClient(OkHttpClient.Builder()
            .dns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getByName("127.0.0.1")) })
            .build())
    }

    @After
    fun close() {
        player.release()
        front.close()
        stub.close()
    }

    /**
     * Two cues: "text" from 1 to 3 s, and "text 2" from 5 to 7 s.
     */
    private fun srt(text: String) = "1\n00:00:01,000 --> 00:00:03,000\n$text\n\n2\n00:00:05,000 --> 00:00:07,000\n$text 2\n"

    /** A zip archive holding the given subtitle files, served by the stub at path; returns its URL. */
    private fun zip(path: String, vararg files: Pair<String, String>): String {
        val out = ByteArrayOutputStream()
        // use closes the zip stream, which writes the archive's central directory before the bytes
        // are read out.
        ZipOutputStream(out).use { z -> files.forEach { (name, body) -> z.putNextEntry(ZipEntry(name)); z.write(body.toByteArray()) } }
        stub.media(path, out.toByteArray(), "application/zip")
        return stub.url() + path
    }

    /**
     * An offer is registered under the series name with season 1, its episode and archive URL.
     * fullSeason marks a season pack.
     */
    private fun offer(release: String, url: String, episode: Int, pack: Boolean = false) = stub.subtitle("Dark Matter",
        JSONObject().put("type", "tv").put("season", 1).put("episode", episode).put("releaseName", release).put("zipUrl", url).put("fullSeason", pack))

    private fun play(name: String, url: String) = runBlocking {
        // The channel's category holds the series name, and its name carries the SxxEyy tag.
        val item = ChannelItem(0L, 1L, "9", name, "Dark Matter", "", url, ContentType.SERIES, "mkv", "", false, 0L)
        SubtitleAutoSelector(player, prefs, context, mutableStateOf(item), mutableStateOf(prefs.loadSettings()), trackFlow, counter).run()
    }

    @Test
    fun foundSubtitleIsAppliedAndItsCuesDrawnWithTheSeriesOffset() {
        val url = "http://line.example/series/u/p/102.mkv"
        // A 1500 ms offset stored under the series and URL key must come back as applied.offsetMs.
        prefs.setSubtitleOffset(1500L, resolveKey("Dark Matter", url))
        offer("Dark.Matter.S01E02.WEB", zip("/subs/e2.zip", "Dark.Matter.S01E02.srt" to srt("Halo")), 2)
        // Two offers for episode 2 exist. The one whose release name matches the episode is
        // applied, and both are listed.
        offer("Dark.Matter.S01E02.Other", zip("/subs/o2.zip", "x.srt" to srt("Lain")), 2)

        play("Dark Matter S01E02", url)

        val applied = trackFlow.value
        assertEquals(url, applied.streamUrl)
        assertEquals("Dark.Matter.S01E02.WEB", applied.label)
        assertEquals(2, applied.candidates.size)
        // The player's own text track type must end up disabled.
        assertTrue(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT))
        assertEquals("VERCEL", prefs.prefs.getString("last_subtitle_track_mode", ""))
        // The counter moves by one for the single applied subtitle.
        assertEquals(1, counter.intValue)
        // The player screen draws the cue at position + offset: 0.5 s shows the 1-3 s cue.
        fun drawn(positionMs: Long) = StreamHelper.cueTextAt(applied.cues, positionMs + applied.offsetMs, applied.fpsScale)
        // 500 + 1500 = 2000 ms falls inside the 1–3 s cue. 2000 + 1500 = 3500 ms lies between
        // cues, and 4000 + 1500 = 5500 ms is inside the second cue.
        assertEquals("Halo", drawn(500L))
        assertEquals("", drawn(2000L))
        assertEquals("Halo 2", drawn(4000L))
    }

    @Test
    fun rememberedSeasonPackAndAudioLanguageApplyOnTheNextEpisode() {
        val url = "http://line.example/series/u/p/103.mkv"
        val pack = zip("/subs/pack.zip", "S01E02.srt" to srt("Dua"), "Dark.Matter.S01E03.srt" to srt("Tiga"))
        // The remembered pack holds files for episodes 2 and 3. The episode 3 file, whose cue
        // reads "Tiga", must be picked from it.
        prefs.setSubtitleRelease(resolveKey("Dark Matter", url), "Dark.Matter.S01.Pack", pack, true)
        // The remembered audio language must reach the player's preferred audio languages.
        prefs.setSeriesAudioLang("Dark Matter", "ja")
        offer("Dark.Matter.S01E03.WEB", zip("/subs/e3.zip", "a.srt" to srt("Web")), 3)
        offer("Dark.Matter.S01.Pack", pack, 3, pack = true)

        play("Dark Matter S01E03", url)

        assertEquals(listOf("ja"), player.trackSelectionParameters.preferredAudioLanguages)
        val applied = trackFlow.value
        assertEquals("Dark.Matter.S01.Pack", applied.label)
        assertEquals("Tiga", applied.cues[0].text)
        // The search still runs; the remembered pack ranks first in the list offered.
        assertEquals(pack, applied.candidates[0].url)
        assertEquals(1, counter.intValue)
    }

    @Test
    fun nextEpisodeWithoutALoadableSubtitleDropsThePreviousOnesCues() {
        offer("Dark.Matter.S01E02.WEB", zip("/subs/e2.zip", "Dark.Matter.S01E02.srt" to srt("Halo")), 2)
        play("Dark Matter S01E02", "http://line.example/series/u/p/102.mkv")
        assertEquals("Halo", trackFlow.value.cues[0].text)
        // The only offer for episode 3 is an archive without it: listed, but nothing is applied.
        val url = "http://line.example/series/u/p/103.mkv"
        // This archive holds only episodes 1 and 2, so no file fits episode 3.
        offer("Dark.Matter.S01.Other", zip("/subs/other.zip", "S01E01.srt" to srt("Satu"), "S01E02.srt" to srt("Dua")), 3)
        play("Dark Matter S01E03", url)

        // streamUrl moves to the new episode and the old cues are cleared, so "Halo" from episode
        // 2 is not shown.
        assertEquals(url, trackFlow.value.streamUrl)
        assertEquals(listOf("Dark.Matter.S01.Other"), trackFlow.value.candidates.map { it.name })
        assertTrue(trackFlow.value.cues.isEmpty())
        assertEquals("", trackFlow.value.label)
    }

    @Test
    fun deadCandidateIsSkippedMarkedAndDropped() {
        val url = "http://line.example/series/u/p/102.mkv"
        // gone.zip is never registered, so its download fails. empty.zip below holds no .srt file.
        offer("Gone", stub.url() + "/subs/gone.zip", 2)
        offer("Empty", zip("/subs/empty.zip", "readme.txt" to "-"), 2)
        offer("Good", zip("/subs/good.zip", "a.srt" to srt("Ok")), 2)

        play("Dark Matter S01E02", url)

        assertEquals("Good", trackFlow.value.label)
        assertEquals(listOf("Good"), trackFlow.value.candidates.map { it.name })
        // Both failed archives must be remembered as dead, and neither is listed as a candidate.
        assertTrue(StreamHelper.isDeadUrl(context, stub.url() + "/subs/gone.zip"))
        assertTrue(StreamHelper.isDeadUrl(context, stub.url() + "/subs/empty.zip"))
    }
}
