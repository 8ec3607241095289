/*
 * A merged class; its Compose members, each a fixed code shape the Compose compiler makes:
 * materializeModifier (composer, modifier) is ComposedModifierKt.materializeModifier.
 * It extends CornerRadius unchanged.
 */
package app.player;

public final class Widgets extends CornerRadius {
}
