/*
 * Checks StreamUrlParser.parseStreamInput, which splits a "url | options" input into a
 * StreamRequest: the URL, headers, user agent, DRM scheme and license, and protocol. The second
 * argument supplies default headers. The third is a list of StreamRule entries matched against the
 * URL's host.
 */
package app.player;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamUrlParserTest {
    @Test
    public void specGivesHeadersClearKeyAndProtocol() {
        // The expected results show several rules at work. Surrounding spaces are trimmed and ua's
        // %20 is decoded. referrer maps to Referer, and an unknown key such as X-Token passes
        // through as a header. The default Accept header is kept.
        StreamRequest request = StreamUrlParser.parseStreamInput(
                " http://cdn.example/live/1.mpd | ua=Tv%20Box&referrer=http://site.example/&cookie=s=1"
                        + "&drm=clearkey&key=a1b2:c3d4&protocol=dash&X-Token=t9",
                Collections.singletonMap("Accept", "*/*"), Collections.emptyList());
        assertEquals("http://cdn.example/live/1.mpd", request.url);
        Map<String, String> headers = request.headers;
        assertEquals("Tv Box", headers.get("User-Agent"));
        assertEquals("http://site.example/", headers.get("Referer"));
        assertEquals("s=1", headers.get("Cookie"));
        assertEquals("t9", headers.get("X-Token"));
        assertEquals("*/*", headers.get("Accept"));
        assertEquals("clearkey", request.drmScheme);
        assertEquals("a1b2:c3d4", request.drmLicense);
        assertEquals(StreamProtocol.DASH_MPD, request.protocol);
    }

    @Test
    public void matchingRuleFillsGapsAndAddsProxyPrefix() {
        // The rule supplies host pattern cdn.example, an agent, a referer, protocol "ts" and a
        // proxy prefix. The empty strings leave their fields unset.
        StreamRule rule = new StreamRule("cdn.example", "RuleAgent", "http://rule.example/", "", "",
                "ts", "http://relay.example/p?u=", "", "");
        StreamRequest request = StreamUrlParser.parseStreamInput("http://a.cdn.example/x y.m3u8|key=abc",
                Collections.emptyMap(), Collections.singletonList(rule));
        // a.cdn.example matches as a subdomain. The URL is then form-encoded (space as +, ":" and
        // "/" escaped) and appended to the proxy prefix.
        assertEquals("http://relay.example/p?u=http%3A%2F%2Fa.cdn.example%2Fx+y.m3u8", request.url);
        assertEquals("RuleAgent", request.userAgent);
        assertEquals("http://rule.example/", request.headers.get("Referer"));
        // a key without "kid:key" and no scheme stays a bare key
        assertEquals("", request.drmScheme);
        assertEquals("abc", request.drmLicense);
        // The rule's "ts" protocol wins over the .m3u8 path.
        assertEquals(StreamProtocol.MPEG_TS, request.protocol);
    }
}
