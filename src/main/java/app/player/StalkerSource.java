/*
 * A channel of a Stalker (MAG) portal: the portal URL, the box MAC address, the channel command
 * (rawUrl) and request headers. StreamResolver turns it into a playable URL through the portal's
 * create_link; verbose tells whether the channel is live.
 */
package app.player;

import java.util.Map;

public final class StalkerSource extends MediaInfo2 {
    public final String portalUrl;
    public final String macAddress;
    public final String rawUrl;
    public final boolean verbose;
    public final Map<String, String> customHeaders;

    public StalkerSource(String portalUrl, String macAddress, String rawUrl, boolean verbose, Map customHeaders) {
        this.portalUrl = portalUrl;
        this.macAddress = macAddress;
        this.rawUrl = rawUrl;
        this.verbose = verbose;
        this.customHeaders = customHeaders;
    }

    public final String getBaseUrl() {
        return StringUtils.trimEnd(StringUtils.trim(this.portalUrl).toString(), '/');
    }

    @Override
    public final boolean isVideo() {
        return this.verbose;
    }

    @Override
    public final Map metadata() {
        return this.customHeaders;
    }
}
