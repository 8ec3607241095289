/*
 * materializeModifier as home/HomeScreenKt calls it.
 * It extends ModifierMaterializer unchanged.
 */
package app.player;

public final class ModifierSupport extends ModifierMaterializer {
}
