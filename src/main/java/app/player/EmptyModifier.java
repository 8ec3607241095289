/*
 * Modifier.Companion (the empty Modifier every chain starts from): ModifierCompanion under the name
 * EmptyModifier.
 */
package app.player;

public final class EmptyModifier extends ModifierCompanion {
}
