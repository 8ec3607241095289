/*
 * A merged R8 class; its Compose members, each a fixed code shape the compiler or R8 made:
 * materialize (composer, modifier) is ComposedModifierKt.materializeModifier.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class LayoutNodes {
    public static final androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /* ComposeUiNode.Companion, the holder of the layout node's constructor and setters. */
    public static final Object COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
}
