/*
 * materializeModifier under the name home/HomeScreenKt gives it.
 * It is ModifierMaterializer under this name.
 */
package app.player;

public final class ModifierSupport extends ModifierMaterializer {
}
