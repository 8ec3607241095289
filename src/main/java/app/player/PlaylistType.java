/*
 * The kinds of playlist source. The ordinal order is fixed: PlaylistProfile's URL builders branch
 * on 0 (Xtream get.php), 1 and 2 (a plain URL) and 3 (a Stalker portal with a MAC). The playlists
 * table stores the name. DIRECT is the form's name for STREAM.
 */
package app.player;

public enum PlaylistType {
    XTREAM,
    M3U,
    STREAM,
    STALKER;

    public static final PlaylistType DIRECT = STREAM;
}
