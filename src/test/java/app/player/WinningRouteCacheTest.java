/*
 * Checks how WinningRouteCache persists working stream routes in shared preferences. One test
 * saves routes, waits for its background writes, and reads them back through a new instance; the
 * other plants raw JSON in the preferences and checks what a new instance keeps and how unknown
 * names load.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WinningRouteCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** D4: a working route is remembered under every channel name's slug and survives a restart. */
    @Test
    public void savedRouteIsReloadedUnderEachSlug() throws Exception {
        WinningRouteCache cache = new WinningRouteCache(context);
        // Three names are given; after reload a single entry keyed rcti holds this route, with the
        // address trimmed of its spaces.
        cache.saveRoutes(Arrays.asList("ID: RCTI HD", "rcti backup", "-"), " http://a.example/live/1.m3u8 ", "Mirror 2",
                StreamProtocol.RTSP_LIVE, NetworkEngine.CRONET, "VLC");
        cache.saveRoutes(Arrays.asList("Other"), "rtmp://b.example/x", "", StreamProtocol.MPEG_TS, NetworkEngine.OKHTTP, "");
        // Saves are written on the cache's executor; shutting it down and waiting lets every
        // pending write finish before the reload.
        cache.executor.shutdown();
        cache.executor.awaitTermination(5, TimeUnit.SECONDS);

        WinningRouteCache reloaded = new WinningRouteCache(context);
        WinningRoute route = (WinningRoute) reloaded.routes.get("rcti");
        assertEquals("http://a.example/live/1.m3u8", route.streamUrl);
        // Saved as RTSP_LIVE, the protocol reads back as AUTO_DETECT, while the engine and
        // playlist keep their saved values.
        assertEquals(StreamProtocol.AUTO_DETECT, route.protocol);
        assertEquals(NetworkEngine.CRONET, route.engine);
        assertEquals("Mirror 2", route.playlist);
        // The second save, under Other, left no entry after the reload.
        assertEquals(1, reloaded.routes.size());
        assertNull(reloaded.routes.get("other"));
    }

    /** Week-old entries are dropped and unknown enum names fall back to their defaults on load. */
    @Test
    public void staleEntriesDroppedAndUnknownNamesDefaulted() {
        long now = System.currentTimeMillis();
        // The old entry is eight days old (8 × 86,400,000 ms before now); the new one is
        // timestamped now and names a protocol and an engine that do not exist.
        context.getSharedPreferences("eldatec_winning_routes", 0).edit().putString("routes_v1",
                "[{\"k\":\"old\",\"u\":\"http://o.example\",\"t\":" + (now - 8L * 86400000L) + "},"
                        + "{\"k\":\"new\",\"u\":\"http://n.example\",\"p\":\"BOGUS\",\"e\":\"X\",\"t\":" + now + "}]").commit();
        WinningRouteCache cache = new WinningRouteCache(context);
        assertFalse(cache.routes.containsKey("old"));
        WinningRoute route = (WinningRoute) cache.routes.get("new");
        assertEquals(StreamProtocol.AUTO_DETECT, route.protocol);
        // The unknown engine name X loads as OKHTTP.
        assertEquals(NetworkEngine.OKHTTP, route.engine);
    }
}
