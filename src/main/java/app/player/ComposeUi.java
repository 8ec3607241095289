/*
 * A merged R8 class; its Compose members, each a fixed code shape the compiler or R8 made:
 * materialize, materializeModifier (composer, modifier) is ComposedModifierKt.materializeModifier.
 * It is CornerRadius under this name.
 */
package app.player;

public final class ComposeUi extends CornerRadius {
}
