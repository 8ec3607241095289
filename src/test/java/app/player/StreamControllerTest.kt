package app.player

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.IptvStubServer

@RunWith(RobolectricTestRunner::class)
class StreamControllerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val player = ExoPlayer.Builder(context).build()
    private val scope = MainScope()
    private val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
    private val controller = StreamController(
        context, player, scope,
        PinRepository(context).let { StreamResolver(null, network, HostProtoLookup(it, 0), PrefsWriter(it, 0), NetworkMonitor(context)) },
        network, AccountRepository(network.okHttpClient)
    )

    @After
    fun stop() {
        controller.release()
        scope.cancel()
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
        stub.close()
    }

    /** Drives the main looper (and its clock) until done or 20 s have passed. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 25000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** A mono 8 kHz PCM WAV file of the given length: plays without a codec under Robolectric. */
    private fun wav(seconds: Int): ByteArray {
        val size = 8000 * 2 * seconds
        return ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + size)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(size).array()
    }

    /** D3: a VOD stream from the stub server opened through openUrl plays on ExoPlayer with its user agent. */
    @Test
    fun vodStreamPlaysOnThePlayer() {
        stub.media("/movie/film.wav", wav(3), "audio/wav")
        StreamController.openUrl(controller, stub.url() + "/movie/film.wav", false, "TestAgent/1", null, channelTitle = "Film")
        waitFor { player.isPlaying }
        assertEquals(Player.STATE_READY, player.playbackState)
        assertEquals(3000L, player.duration)
        assertTrue(stub.requests.toString(), stub.count("/movie/film.wav UA=TestAgent/1") > 0)
    }

    /**
     * D9: a stream typed as a spec plays through the direct-stream launcher: it becomes the current
     * live channel "Lab", the controller opens its URL with the spec's user agent, and its backups
     * become the failover's mirror list.
     */
    @Test
    fun typedSpecPlaysThroughTheLauncher() {
        stub.media("/lab/one.wav", wav(3), "audio/wav")
        fun <T> state(value: T) = SnapshotStateHolder.of(value, structuralEqualityPolicy())
        val prefs = PinRepository(context)
        val channel = state<ChannelItem?>(null)
        val mirrors = state<Any?>(null)
        val launcher = DirectStreamLauncher(mirrors, state(null), scope, state(false), state(prefs.loadSettings()), context, state(false),
            controller.resolver, AppUtils.getStrings(ConnectionType.EN), HashSet<Any>(), LongArray(1), arrayOfNulls(1), IntArray(1),
            LongArray(1), arrayOfNulls(1), arrayOfNulls(1), player, channel, CounterValue(0), prefs, state(""),
            IptvRepository(context, ChannelDatabase(context)), CounterValue(0), state(null), state(null), state(null), state(null),
            state(null), controller, state(PlayerMode.NONE), state(null))
        launcher.render(stub.url() + "/lab/one.wav|ua=LabAgent/2", "Lab", listOf(stub.url() + "/lab/two.wav"))
        waitFor { player.isPlaying }
        assertEquals("Lab", channel.value?.name)
        assertEquals(ContentType.LIVE, channel.value?.mediaType)
        assertEquals(listOf(stub.url() + "/lab/two.wav"), mirrors.value)
        assertTrue(stub.requests.toString(), stub.count("/lab/one.wav UA=LabAgent/2") > 0)
    }

    /** D3: a movie with a saved position starts there, and the player screen says so (PlaybackStartJob). */
    @Test
    fun movieResumesFromItsSavedPosition() {
        val url = stub.url() + "/movie/m1.wav"
        stub.media("/movie/m1.wav", wav(3), "audio/wav")
        val db = ChannelDatabase(context)
        val movie = ChannelItem(7L, 1L, "7", "Film", "Movies", "", url, ContentType.MOVIE, "wav", "", false, 0L)
        ChannelDatabase.saveWatchHistory(db, movie, "Home")
        db.saveWatchProgress(65000L, 180000L, url)
        val settings = mutableStateOf(PinRepository(context).loadSettings())
        scope.launch {
            PlaybackStartJob(true, movie, null, context, url, controller, false, IptvRepository(context, db), mutableStateOf(movie),
                settings, mutableStateOf(listOf(movie)))
        }
        waitFor { player.playbackState == Player.STATE_READY }
        assertEquals(65000L, controller.resumePositionMs)
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith(" 01:05"))
    }

    /**
     * D4: a live channel whose server answers 503 moves to the next mirror: first the same stream
     * as MPEG-TS, then, when that fails too, the player screen's failover (StreamSelector, the
     * controller's failover handler) plays the channel's untried mirror, and the health check of the
     * playing stream saves it as the winning route of the channel that was opened (its key, not the mirror's).
     */
    @Test
    fun streamErrorMovesToTheNextMirror() {
        val url = stub.url() + "/live/ch1.m3u8"
        val mirror = stub.url() + "/mirror/ch1.wav"
        stub.fail("/live/ch1.m3u8", 503)
        stub.fail("/live/ch1.ts", 503)
        stub.media("/mirror/ch1.wav", wav(3), "audio/wav")
        val prefs = PinRepository(context)
        val channel = mutableStateOf<ChannelItem?>(ChannelItem(1L, 1L, "1", "Ch 1", "News", "", url, ContentType.LIVE, "", "", false, 0L))
        val tried = HashSet<String>()
        controller.failoverHandler = StreamSelector(tried, controller, scope, HashSet(), LongArray(1), arrayOfNulls(1), IntArray(1),
            LongArray(1), arrayOfNulls(1), arrayOfNulls(1), channel, mutableStateOf(listOf(mirror)), mutableStateOf(true),
            IptvRepository(context, ChannelDatabase(context)), network, mutableStateOf(emptyList()), mutableStateOf(prefs.loadSettings()),
            context, mutableStateOf(null), scope, player, CounterValue(0), prefs, mutableStateOf(null), CounterValue(0),
            mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null))
        // the mirror is a live stream: it keeps playing (a short WAV ends at once under Robolectric)
        player.repeatMode = Player.REPEAT_MODE_ONE
        controller.playStream(url, true, null, "Ch 1")
        waitFor { player.isPlaying }
        assertTrue(stub.requests.toString(), stub.count("GET /live/ch1.ts") > 0)
        assertEquals(mirror, channel.value?.streamUrl)
        assertEquals(setOf(mirror), tried)
        assertEquals(mirror, controller.activeStreamUrl)
        waitFor { controller.routeCache.entries[CacheStore.toSlug(url)] != null }
        assertEquals(mirror, controller.routeCache.entries[CacheStore.toSlug(url)]?.url)
        assertNull(controller.routeCache.entries[CacheStore.toSlug(mirror)])
    }

    /** D4: an Xtream live channel whose remembered route is its own stream as .ts opens as itself, not bypassed. */
    @Test
    fun xtreamChannelWithItsOwnStreamRememberedIsNotBypassed() {
        val key = stub.url() + "/live/u/p/7"
        controller.routeCache.saveRoutes(listOf(key), "$key.ts", "", StreamProtocol.MPEG_TS, NetworkEngine.OKHTTP, "")
        controller.playLiveStream(XtreamSource(stub.url(), "u", "p", "7"), null, "Ch 7")
        assertNull(controller.mainSource)
        assertNull(controller.championUrl)
    }

    /**
     * D4: a live channel the controller gives up on (404) counts against its stream in the ranking,
     * which is saved, and the screen's selected index moves past it (ErrorRetryHandler on the
     * controller's status, as the main screen collects it).
     */
    @Test
    fun failedLiveChannelCountsAgainstItsStream() {
        val url = stub.url() + "/live/ch5.m3u8"
        stub.fail("/live/ch5.m3u8", 404)
        val prefs = PinRepository(context)
        val channel = ChannelItem(5L, 1L, "5", "Ch 5", "News", "", url, ContentType.LIVE, "", "", false, 0L)
        val index = CounterValue(3)
        scope.launch {
            controller.status.collect(ErrorRetryHandler(arrayOfNulls(1), SnapshotStateHolder.of(channel, structuralEqualityPolicy()), index, scope, prefs))
        }
        controller.playStream(url, true, null, "Ch 5")
        waitFor { index.intValue == 4 }
        assertEquals("HTTP 404", (controller.status.value as ErrorStatus).message)
        assertEquals(1, StreamRanker.findStats(url, StreamRanker.lightKeyOf(channel))?.failures)
        waitFor { prefs.prefs.contains("stream_stability_links_v1") }
        assertTrue(prefs.prefs.contains("stream_stability_links_v1"))
    }

    /**
     * D4: a live HLS stream that stays buffering (its server hangs) is taken down the stall ladder:
     * after the live-edge jump the watchdog switches the channel to MPEG-TS.
     */
    @Test
    fun stalledHlsStreamSwitchesToTs() {
        stub.file("/live/ch2.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\nseg0.ts\n", "application/x-mpegURL")
        stub.delayMs = 6000
        StreamController.openUrl(controller, stub.url() + "/live/ch2.m3u8", true, null, null, channelTitle = "Ch 2")
        waitFor { controller.protocol == StreamProtocol.MPEG_TS }
        assertTrue(controller.logLines.value.toString(), controller.logLines.value.any { "Ladder #1" in it })
        assertTrue(controller.logLines.value.toString(), controller.logLines.value.any { "Buffer macet -> beralih TS" in it })
        assertTrue(controller.activeStreamUrl, controller.activeStreamUrl.endsWith("/live/ch2.ts"))
    }

    /** D4: a stalled live HLS stream paused right after the stall ladder's live-edge jump stays on its stream. */
    @Test
    fun stalledHlsStreamPausedAfterTheLiveEdgeJumpStaysPut() {
        stub.file("/live/ch6.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\nseg0.ts\n", "application/x-mpegURL")
        stub.delayMs = 6000
        StreamController.openUrl(controller, stub.url() + "/live/ch6.m3u8", true, null, null, channelTitle = "Ch 6")
        waitFor { controller.logLines.value.any { "Ladder #1" in it } }
        player.pause()
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(controller.logLines.value.toString(), controller.logLines.value.none { "Buffer macet" in it })
        assertEquals(StreamProtocol.HLS_M3U8, controller.protocol)
    }

    /** D4: a VOD whose server keeps answering 429 is retried with backoff, twice without fast failover, then reports the error. */
    @Test
    fun busyStreamIsRetriedThenReported() {
        stub.fail("/movie/busy.wav", 429)
        controller.setFastFailoverEnabled(false)
        StreamController.openUrl(controller, stub.url() + "/movie/busy.wav", false, null, null, channelTitle = "Film")
        waitFor { controller.status.value is ErrorStatus }
        assertEquals("Slot penuh (HTTP 429)", (controller.status.value as ErrorStatus).message)
        assertEquals(2, controller.retryCount)
    }
}
