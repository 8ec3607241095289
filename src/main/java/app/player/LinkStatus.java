/*
 * The grade of one stream URL check (UrlStatusChecker, StreamStatusChecker): answered within
 * 1800 ms, answered later, or not playable.
 */
package app.player;

public enum LinkStatus {
    ACTIVE,
    DELAY,
    DEAD
}
