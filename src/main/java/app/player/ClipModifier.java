/*
 * Modifier.clip: Clip under the name the platform badges use.
 */
package app.player;

public final class ClipModifier extends Clip {
}
