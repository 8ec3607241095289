/*
 * Checks that StreamResolver turns each kind of source into the URL, protocol and headers to play.
 * The resolver helper builds one over the application's PinRepository, with a null or given
 * StreamNetwork and an optional PortalApi. Tests that need network settings pass them through
 * applyDnsConfig: relay settings in one test, a host mapping in another. IptvStubServer and
 * TlsFront serve the portal and remote-rule responses.
 */
package app.player

import android.net.Uri
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import stubs.IptvStubServer
import stubs.TlsFront
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreamResolverTest {
    /**
     * Each call builds a new resolver but shares the same application preferences.
     */
    private fun resolver(network: StreamNetwork?, portal: PortalApi? = null): StreamResolver {
        val prefs = PinRepository(RuntimeEnvironment.getApplication())
        return StreamResolver(portal, network, HostProtoLookup(prefs, 0), PrefsWriter(prefs, 0),
            NetworkMonitor(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun eachSourceResolvesToItsUrl() = runBlocking {
        val resolver = resolver(null)
        // The expected URL shows the trailing space dropped from the base URL and the "@" in the
        // password encoded as %40.
        val xtream = XtreamSource("http://xt.example:8080/ ", "user", "p@ss", "42")
        val hls = resolver.resolveStream(xtream)!!
        assertEquals("http://xt.example:8080/live/user/p%40ss/42.m3u8", hls.canonicalUrl)
        assertEquals(StreamProtocol.HLS_M3U8, hls.protocol)
        // after an HLS failure the next resolve switches to TS
        assertEquals(StreamProtocol.MPEG_TS, resolver.fallbackProtocol(xtream, StreamProtocol.HLS_M3U8))
        assertEquals("http://xt.example:8080/live/user/p%40ss/42.ts", resolver.resolveStream(xtream)!!.canonicalUrl)

        // The "|ua=Box" suffix leaves the URL and becomes the User-Agent header. The .ts path
        // comes back as .m3u8 with its query kept.
        val direct = resolver.resolveStream(DirectSource("http://d.example/ch/7.ts?t=1|ua=Box", true, emptyMap<String, String>()))!!
        assertEquals("http://d.example/ch/7.m3u8?t=1", direct.canonicalUrl)
        assertEquals("Box", direct.headers["User-Agent"])
        val vod = resolver.resolveStream(VodSource("http://v.example/m.mkv", emptyMap<String, String>()))!!
        assertEquals(StreamProtocol.PROGRESSIVE_VOD, vod.protocol)
        assertEquals(false, vod.verbose)
        assertEquals("file:///sdcard/x.mp4", resolver.resolveStream(LocalSource("/sdcard/x.mp4", false, emptyMap<String, String>()))!!.canonicalUrl)
    }

    /** D2: a Stalker channel's URL, as StalkerLiveLoader writes it, plays the link the portal's create_link gives (stub). */
    @Test
    fun stalkerChannelResolvesThroughThePortal() = IptvStubServer().use { stub ->
        val source = MediaInfo2.fromUrl("stalker://${stub.url()}/c|00:1A:79:00:00:01|ffmpeg http://localhost/ch/7", true, SourceHint.DEFAULT)
        // The portal's create_link answer gives the URL to play, with a play_token query added.
        val link = runBlocking { resolver(null, PortalApi(okhttp3.OkHttpClient())).resolveStream(source, "Box") }!!
        assertTrue(link.canonicalUrl, link.canonicalUrl.startsWith("http://localhost/ch/7?play_token="))
        // The stub's last request must be the create_link call, carrying the channel's cmd with
        // its space encoded as %20.
        assertTrue(stub.requests.last(), stub.requests.last().contains("action=create_link&cmd=ffmpeg%20http"))
    }

    @Test
    fun liveStreamGoesThroughTheRelay() = runBlocking {
        val network = StreamNetwork("Agent", false)
        network.resolveEnabled = false
        network.applyDnsConfig(emptyList(), mapOf("__INDO_RELAY_URL" to "http://relay.example/r/", "__indo_relay_token" to "k1"))
        val target = "http://d.example/live.m3u8"
        val relayed = resolver(network).resolveStream(DirectSource(target, true, emptyMap<String, String>()), verbose = true)!!
        // The target is URL-encoded into the relay's url parameter, and the relay token travels as
        // a header.
        assertEquals("http://relay.example/r/?url=" + Uri.encode(target), relayed.canonicalUrl)
        assertEquals("k1", relayed.headers["X-Eldatec-Relay-Key"])
        // a stream already on the relay's host is not wrapped again
        val onRelay = resolver(network).resolveStream(DirectSource("http://relay.example/x.m3u8", true, emptyMap<String, String>()), verbose = true)!!
        assertEquals("http://relay.example/x.m3u8", onRelay.canonicalUrl)
    }

    /**
     * D5: the remote stream rules are fetched (https://streams.example, pointed at this machine by
     * the network's own host mapping) into the resolver, and a stream on a matching host gets the
     * rule's user agent and referrer.
     */
    @Test
    fun remoteRulesGiveAMatchingStreamItsHeaders() {
        IptvStubServer().use { stub ->
            stub.file("/api/stream-rules", """{"rules":[{"hostPattern":" v.example ","userAgent":"RuleAgent/3","referer":"http://ref.example/"},{"userAgent":"NoHost"}]}""",
                "application/json")
            // TlsFront serves the stub over TLS under streams.example, and applyDnsConfig maps
            // that name to 127.0.0.1.
            TlsFront(stub, "streams.example").use {
                val network = StreamNetwork("VLC/3.0.20 LibVLC/3.0.20", false)
                network.applyDnsConfig(emptyList(), mapOf("streams.example" to "127.0.0.1"))
                val resolver = resolver(network)
                @Suppress("UNCHECKED_CAST")
                val rules = runBlocking { (StreamRulesFetcher(resolver, null) as suspend CoroutineScope.() -> Any?)(this) } as List<*>
                assertEquals(1, rules.size)
                // cdn.v.example matches the trimmed pattern v.example as a subdomain.
                val vod = runBlocking { resolver.resolveStream(VodSource("http://cdn.v.example/m.mp4", emptyMap<String, String>()))!! }
                assertEquals("RuleAgent/3", vod.headers["User-Agent"])
                assertEquals("http://ref.example/", vod.headers["Referer"])
            }
        }
    }
}
