/*
 * A merged class; its member materialize is ComposedModifierKt.materializeModifier (and the
 * rectangle shape): CornerRadius under this name.
 */
package app.player;

public final class LayoutNodes extends CornerRadius {
    /* ComposeUiNode.Companion, the holder of the layout node's constructor and setters. */
    public static final Object COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
}
