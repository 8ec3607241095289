/*
 * A merged class; its Compose members, each a fixed code shape the Compose compiler makes:
 * materialize (composer, modifier) is ComposedModifierKt.materializeModifier.
 * It extends ModifierMaterializer unchanged.
 */
package app.player;

public final class Modifiers extends ModifierMaterializer {
}
