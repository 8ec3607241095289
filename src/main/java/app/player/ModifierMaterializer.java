/*
 * A merged R8 class; its member materialize is ComposedModifierKt.materializeModifier: the modifier with its
 * composed parts built in the current composition.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public class ModifierMaterializer {
    public static final androidx.compose.ui.graphics.Shape RECTANGLE = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static final androidx.compose.ui.graphics.Shape rectangleShape = RECTANGLE;
    public static final androidx.compose.ui.graphics.Shape RECTANGLE_SHAPE = RECTANGLE;

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
