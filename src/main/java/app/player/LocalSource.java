/*
 * A local file path or content/file URI, live or not, with request headers; StreamResolver
 * plays it as given, turning an absolute path into a file URI.
 */
package app.player;

import java.util.Map;

public final class LocalSource extends MediaInfo2 {
    public final String rawUrl;
    public final boolean isLive;
    public final Map<String, String> customHeaders;

    public LocalSource(String rawUrl, boolean isLive, Map customHeaders) {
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
