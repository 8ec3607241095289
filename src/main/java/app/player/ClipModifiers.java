/*
 * Modifier.clip: Clip under the name the playlist rows call.
 */
package app.player;

public final class ClipModifiers extends Clip {
}
