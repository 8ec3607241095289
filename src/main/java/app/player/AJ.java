/*
 * A merged class; its member D is ComposedModifierKt.materializeModifier: the modifier with its
 * composed parts built in the current composition.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class AJ {
    // The stream-health row's icon, built on first use.
    public static androidx.compose.ui.graphics.vector.ImageVector n;
    // RectangleShape, the default background shape.
    public static final androidx.compose.ui.graphics.Shape l = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    public static Modifier D(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
