/*
 * A stream URL given as is (an M3U entry or a typed URL), live or not, with request headers.
 * StreamResolver may switch a live one between .m3u8 and .ts.
 */
package app.player;

import java.util.Map;

public final class DirectSource extends MediaInfo2 {
    public final String rawUrl;
    public final boolean isLive;
    public final Map<String, String> customHeaders;

    public DirectSource(String rawUrl, boolean isLive, Map customHeaders) {
        this.rawUrl = rawUrl;
        this.isLive = isLive;
        this.customHeaders = customHeaders;
    }

    @Override
    public final boolean isVideo() {
        return this.isLive;
    }

    @Override
    public final Map metadata() {
        return this.customHeaders;
    }
}
