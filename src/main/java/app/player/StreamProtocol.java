/*
 * How a stream is played. StreamController picks the kind of media source by the declaration
 * order (ordinal), so the order of these entries matters: HLS, MPEG-TS, DASH, RTSP, progressive,
 * and automatic detection.
 */
package app.player;

public enum StreamProtocol {
    HLS_M3U8,
    MPEG_TS,
    DASH_MPD,
    RTSP_LIVE,
    PROGRESSIVE_VOD,
    AUTO_DETECT
}
