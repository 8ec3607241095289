/*
 * One remote stream rule, as StreamRulesFetcher reads it from the rules JSON: the host it applies
 * to and the defaults it gives to streams on that host (user agent, referer, origin, cookie,
 * protocol, proxy prefix, DRM scheme and key). StreamUrlParser applies the first matching rule.
 */
package app.player;

public final class StreamRule {
    public final String host;
    public final String userAgent;
    public final String referer;
    public final String origin;
    public final String cookie;
    public final String protocol;
    public final String proxyPrefix;
    public final String drmScheme;
    public final String drmKey;

    public StreamRule(String host, String userAgent, String referer, String origin, String cookie,
            String protocol, String proxyPrefix, String drmScheme, String drmKey) {
        this.host = host;
        this.userAgent = userAgent;
        this.referer = referer;
        this.origin = origin;
        this.cookie = cookie;
        this.protocol = protocol;
        this.proxyPrefix = proxyPrefix;
        this.drmScheme = drmScheme;
        this.drmKey = drmKey;
    }
}
