/*
 * How a playlist's live streams are requested: chosen automatically, as HLS (m3u8) or as MPEG-TS.
 * PlaylistProfile puts output=ts into get.php URLs only for TS.
 */
package app.player;

public enum StreamFormat {
    AUTO,
    HLS,
    TS
}
