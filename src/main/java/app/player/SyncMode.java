/*
 * Six sync modes; any code that branches on ordinal depends on this declaration order.
 */
package app.player;

public enum SyncMode {
    SERVER_DELTA,
    ALL,
    MERGED_ONLY,
    LIVE_ONLY,
    MOVIE_ONLY,
    SERIES_ONLY
}
