/*
 * Modifier.clip: Clip as the playlist rows call.
 */
package app.player;

public final class ClipModifiers extends Clip {
}
