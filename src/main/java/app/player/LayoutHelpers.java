/*
 * A merged class; its member materialize is ComposedModifierKt.materializeModifier (and the
 * rectangle shape): CornerRadius under this name.
 */
package app.player;

public final class LayoutHelpers extends CornerRadius {
}
