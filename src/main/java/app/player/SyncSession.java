/*
 * State of one playlist sync while it writes channels: the playlist, the favorite URLs and
 * last-watched times carried over onto the new rows, and how many channels were written so far.
 */
package app.player;

import java.util.Map;
import java.util.Set;

public final class SyncSession {
    public final long playlistId;
    public final Set favoriteUrls;
    public final Map lastWatchedByUrl;
    public int channelCount;

    public SyncSession(long playlistId, Set favoriteUrls, Map lastWatchedByUrl) {
        this.playlistId = playlistId;
        this.favoriteUrls = favoriteUrls;
        this.lastWatchedByUrl = lastWatchedByUrl;
    }
}
