/*
 * Empty subclass; it inherits all behavior from MediaSessionCompat.
 */
package app.player;

public final class PlaybackStateCompat extends MediaSessionCompat {
}
