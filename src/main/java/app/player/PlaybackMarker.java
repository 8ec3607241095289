/*
 * Declares an empty interface with no methods or constants.
 */
package app.player;

public interface PlaybackMarker {
}
