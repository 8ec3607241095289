/*
 * Modifier.Companion (the empty Modifier every chain starts from): ModifierCompanion under the name
 * ModifierRoot.
 */
package app.player;

public final class ModifierRoot extends ModifierCompanion {
}
