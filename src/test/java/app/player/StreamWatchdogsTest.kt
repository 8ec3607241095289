package app.player

import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.util.Size
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.ExoPlayer
import com.google.common.collect.ImmutableList
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.IptvStubServer

/**
 * The player as a device shows a live stream that plays on while its picture or its playlist has
 * stopped moving: READY and playing, a video track on a surface whose decoder has put out the same
 * 120 frames, and the manifest it was given. (Robolectric has no video decoder.)
 */
private class StuckPlayer(val real: ExoPlayer) : ExoPlayer by real {
    var manifest: Any? = null
    private val counters = DecoderCounters().apply { renderedOutputBufferCount = 120 }
    override fun getPlaybackState() = Player.STATE_READY
    override fun isPlaying() = true
    override fun isCurrentMediaItemLive() = true
    override fun getCurrentManifest() = manifest
    override fun getSurfaceSize() = Size(1280, 720)
    override fun getVideoDecoderCounters() = counters
    override fun getCurrentTracks() = Tracks(ImmutableList.of(Tracks.Group(
        TrackGroup(Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).build()), false, intArrayOf(C.FORMAT_HANDLED), booleanArrayOf(true))))
}

@RunWith(RobolectricTestRunner::class)
class StreamWatchdogsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stub = IptvStubServer()
    private val player = StuckPlayer(ExoPlayer.Builder(context).build())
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
        player.real.release()
        shadowOf(Looper.getMainLooper()).idle()
        stub.close()
    }

    private fun advance(seconds: Int) = repeat(seconds * 5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

    /** D4: a live TS stream whose decoder has put out no new frame for two samples switches to HLS. */
    @Test
    fun frozenVideoSwitchesTheProtocol() {
        val source = MediaInfo2.fromUrl(stub.url() + "/live/ch3.ts", true, SourceHint.DEFAULT)
        controller.currentSource = source
        controller.protocol = StreamProtocol.MPEG_TS
        scope.launch { FreezeWatchdog(controller, source)() }
        advance(13)
        assertTrue(controller.logLines.value.toString(), controller.logLines.value.none { "Freeze" in it })
        advance(2)
        assertTrue(controller.logLines.value.toString(), controller.logLines.value.any { "Video beku -> beralih HLS" in it })
        assertEquals(StreamProtocol.HLS_M3U8, controller.resolver.protocolOverrides[StreamResolver.buildSourceKey(source)])
    }

    /** D4: a live HLS playlist that keeps the same sequence and last segment while playing fails its source (ghost loop). */
    @Test
    fun stuckHlsPlaylistFailsTheSource() {
        val url = stub.url() + "/live/ch4.m3u8"
        stub.file("/live/ch4.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:7\n#EXTINF:2.0,\nseg7.ts\n", "application/x-mpegURL")
        player.real.setMediaItem(MediaItem.Builder().setUri(url).setMimeType(MimeTypes.APPLICATION_M3U8).build())
        player.real.prepare()
        val end = System.currentTimeMillis() + 20000
        while (player.real.currentManifest == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        player.manifest = player.real.currentManifest
        val source = MediaInfo2.fromUrl(url, true, SourceHint.DEFAULT)
        controller.currentSource = source
        controller.protocol = StreamProtocol.HLS_M3U8
        val reasons = mutableListOf<String>()
        controller.failoverHandler = { reason: String -> reasons += reason; true }
        scope.launch { HlsStallWatchdog(controller, source).run(this) }
        advance(36)
        assertEquals(emptyList<String>(), reasons)
        advance(4)
        assertEquals(listOf("Ghost loop (sequence HLS macet)"), reasons)
    }

    /**
     * D4: a live channel the decoy guard finds to be a dummy stream is marked a decoy and the screen
     * says so (LivePlaybackHandler, the controller's decoy listener, as the main screen sets it).
     */
    @Test
    fun dummyLiveStreamIsMarkedAndReported() {
        val url = stub.url() + "/live/ch6.ts"
        val prefs = PinRepository(context)
        fun holder(value: Any?): StateHolder4<Any?> = SnapshotStateHolder.of(value, androidx.compose.runtime.structuralEqualityPolicy())
        val error = holder(null)
        controller.decoyListener = LivePlaybackHandler(prefs, scope, holder(ChannelItem(6L, 1L, "6", "Ch 6", "News", "", url,
            ContentType.LIVE, "", "", false, 0L)), CounterValue(0), CounterValue(0), holder(prefs.loadSettings()), HashSet<String>(),
            LongArray(1), arrayOfNulls<String>(1), arrayOfNulls<String>(1), IntArray(1), LongArray(1), arrayOfNulls<String>(1), context,
            error, HashSet<Long>(), player, holder(null), IptvRepository(context, ChannelDatabase(context)), holder(null), holder(null),
            holder(emptyList<PlaylistProfile>()), holder(null), holder(null), holder(null), controller, network)
        val source = MediaInfo2.fromUrl(url, true, SourceHint.DEFAULT)
        controller.currentSource = source
        StreamController.triggerDecoyGuard(controller, source, "Layar gelap (0 frame video)")
        advance(1)
        assertEquals("Dummy stream", error.value)
        assertTrue(prefs.loadKeyMap(System.currentTimeMillis(), "decoy_live_keys_v1").containsKey(ChannelClassifier.urlKey(url)))
        // The ranker holds the decoy back too, not counting it as a good play.
        val item = ChannelItem(6L, 1L, "6", "Ch 6", "News", "", url, ContentType.LIVE, "", "", false, 0L)
        assertTrue(StreamRanker.isCoolingDown(item, System.currentTimeMillis()))
    }
}
