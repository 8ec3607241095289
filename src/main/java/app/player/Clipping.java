/*
 * Modifier.clip: Clip as the home top bar uses.
 */
package app.player;

public final class Clipping extends Clip {
}
