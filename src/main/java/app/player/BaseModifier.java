/*
 * Modifier.Companion (the empty Modifier every chain starts from): ModifierCompanion under the name
 * BaseModifier.
 */
package app.player;

public final class BaseModifier extends ModifierCompanion {
}
