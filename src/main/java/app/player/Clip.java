/*
 * R8 name for ClipKt.clip(Modifier, Shape); Clipping, ClipModifier and ClipModifiers are this class
 * under their names.
 */
package app.player;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public class Clip {
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
