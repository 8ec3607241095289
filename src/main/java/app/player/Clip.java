/*
 * ClipKt.clip(Modifier, Shape); Clipping, ClipModifier and ClipModifiers extend it.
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
