/*
 * Modifier.clip: Clip as the platform badges use.
 */
package app.player;

public final class ClipModifier extends Clip {
}
