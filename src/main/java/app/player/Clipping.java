/*
 * Modifier.clip: Clip under the name the home top bar uses.
 */
package app.player;

public final class Clipping extends Clip {
}
