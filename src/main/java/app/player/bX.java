/*
 * Modifier.Companion (the empty Modifier every chain starts from): ModifierCompanion under the name
 * bX.
 */
package app.player;

public final class bX extends ModifierCompanion {
}
