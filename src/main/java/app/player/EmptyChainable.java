/*
 * Modifier.Companion (the empty Modifier every chain starts from): ModifierCompanion under the name
 * EmptyChainable.
 */
package app.player;

public final class EmptyChainable extends ModifierCompanion {
}
