/*
 * The three kinds of catalog entry a playlist holds. The database stores the constant's name in
 * the media_type column of channels, favorites and watch_history; ContentType is another name the
 * code uses for it.
 */
package app.player;

public enum ContentType {
    LIVE,
    MOVIE,
    SERIES
}
