/*
 * One remembered working route of WinningRouteCache: the stream URL, playlist label, protocol,
 * engine and user agent that last played a channel, saved under its slug key at savedAt.
 */
package app.player;

public final class WinningRoute {
    public final String key;
    public final String streamUrl;
    public final String playlist;
    public final StreamProtocol protocol;
    public final NetworkEngine engine;
    public final String userAgent;
    public final long savedAt;

    public WinningRoute(String key, String streamUrl, String playlist, StreamProtocol protocol, NetworkEngine engine, String userAgent, long savedAt) {
        this.key = key;
        this.streamUrl = streamUrl;
        this.playlist = playlist;
        this.protocol = protocol;
        this.engine = engine;
        this.userAgent = userAgent;
        this.savedAt = savedAt;
    }
}
