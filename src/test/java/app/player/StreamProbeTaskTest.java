/*
 * Runs StreamProbeTask against a loopback HttpServer and checks the StreamResult it returns. The
 * server sends a 300,000-byte body typed video/mp2t at one path only. The task is passed to
 * runBlocking as its coroutine block, so each probe finishes before its assertions run.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamProbeTaskTest {
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only /live/1.ts has a context, so any other path gets the server's 404.
        server.createContext("/live/1.ts", exchange -> {
            byte[] body = new byte[300_000];
            exchange.getResponseHeaders().add("Content-Type", "video/mp2t");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private StreamResult probe(String url) throws Exception {
        StreamNetwork network = new StreamNetwork("Agent", false);
        // The cast is needed because runBlocking is generic when called from Java.
        return (StreamResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new StreamProbeTask(url, Collections.emptyList(), network, null));
    }

    @Test
    public void gradesAServedStreamAndFailsAMissingOne() throws Exception {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The "|ua=LabAgent" suffix sets the user agent that the curl command later shows.
        StreamResult ok = probe(base + "/live/1.ts|ua=LabAgent");
        assertEquals(200, ok.statusCode);
        assertEquals("127.0.0.1", ok.hostAddress);
        assertEquals("video/mp2t", ok.contentType);
        // The grade may start with A or be B or C. The failure message shows the grade actually
        // given.
        assertTrue(ok.grade, ok.grade.startsWith("A") || ok.grade.equals("B") || ok.grade.equals("C"));
        assertTrue(ok.throughputMbps > 0);
        assertTrue(ok.curlCommand, ok.curlCommand.startsWith("curl -iL --max-time 8 -H 'User-Agent: LabAgent'"));

        // /live/2.ts has no handler, so the probe sees a 404 and must grade it F.
        StreamResult missing = probe(base + "/live/2.ts");
        assertEquals(404, missing.statusCode);
        assertEquals("F", missing.grade);
    }
}
