/*
 * Exercises DnsResolver against a local JSON DNS-over-HTTPS endpoint that starts before each test
 * and stops after it. The handler counts queries and answers only the A query for tv.example, with
 * a type 5 (CNAME) record followed by a type 1 (A) record. Every other name gets Status 3
 * (NXDOMAIN). The tests check case-insensitive caching, host mappings that need no query, and
 * fallback to the platform resolver for names the endpoint does not know.
 */
package app.player;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DnsResolverTest {
    private HttpServer doh;
    private final AtomicInteger queries = new AtomicInteger();

    /** A local DNS-over-HTTPS JSON resolver standing in for the public DoH servers. */
    @Before
    public void startDoh() throws Exception {
        // Port 0 lets the system pick a free port; the tests read it back through
        // getAddress().getPort().
        doh = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        doh.createContext("/dns-query", exchange -> {
            queries.incrementAndGet();
            // The match is on the lowercase name, so a lookup of TV.example only succeeds if the
            // resolver lowercases the name before sending it.
            boolean known = exchange.getRequestURI().getQuery().contains("name=tv.example&type=A");
            byte[] body = (known ? "{\"Answer\":[{\"type\":5,\"data\":\"cdn.example.\"},{\"type\":1,\"data\":\"10.1.2.3\"}]}"
                    : "{\"Status\":3}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        doh.start();
    }

    @After
    public void stopDoh() {
        doh.stop(0);
    }

    @Test
    public void answersFromDohThenCacheAndHostMappings() throws Exception {
        DnsResolver resolver = new DnsResolver(true);
        resolver.dohServers = Collections.singletonList("http://127.0.0.1:" + doh.getAddress().getPort() + "/dns-query");
        // The mapped address has surrounding spaces, and the lookup must still return 10.9.9.9.
        resolver.hostMappings = Collections.singletonMap("mapped.example", " 10.9.9.9 ");

        List<InetAddress> first = resolver.lookup("TV.example");
        assertEquals("10.1.2.3", first.get(0).getHostAddress());
        // Only the A record's address comes back; the CNAME target is not returned as an address.
        assertEquals(1, first.size());
        assertEquals(first, resolver.lookup("tv.example"));
        // Two lookups that differ only in case cost one query, so the second was answered from the
        // cache.
        assertEquals(1, queries.get());

        assertEquals("10.9.9.9", resolver.lookup("Mapped.example").get(0).getHostAddress());
        // A mapped host is answered without adding a query.
        assertEquals(1, queries.get());
    }

    /** A name the DoH server does not know goes to the platform resolver without benching the server. */
    @Test
    public void unknownNameLeavesDohInUse() throws Exception {
        DnsResolver resolver = new DnsResolver(true);
        resolver.dohServers = Collections.singletonList("http://127.0.0.1:" + doh.getAddress().getPort() + "/dns-query");

        // localhost gets status 3 from the endpoint and is then resolved by the platform; the next
        // name still goes to the same endpoint, so the count reaches 2.
        assertEquals("127.0.0.1", resolver.lookup("localhost").get(0).getHostAddress());
        assertEquals("10.1.2.3", resolver.lookup("tv.example").get(0).getHostAddress());
        assertEquals(2, queries.get());
    }
}
