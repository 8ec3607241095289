/*
 * Result of StreamUrlParser.parseStreamInput: the URL to open, its request headers, the user agent
 * given by the options or a rule (null when none), the DRM scheme and licence key (empty when
 * none), and the protocol given by the options or a rule (null when none).
 */
package app.player;

import java.util.LinkedHashMap;

public final class StreamRequest {
    public final String url;
    public final LinkedHashMap<String, String> headers;
    public final String userAgent;
    public final String drmScheme;
    public final String drmLicense;
    public final StreamProtocol protocol;

    public StreamRequest(String url, LinkedHashMap<String, String> headers, String userAgent, String drmScheme,
            String drmLicense, StreamProtocol protocol) {
        this.url = url;
        this.headers = headers;
        this.userAgent = userAgent;
        this.drmScheme = drmScheme;
        this.drmLicense = drmLicense;
        this.protocol = protocol;
    }
}
