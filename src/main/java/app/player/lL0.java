/*
 * ClipKt: t is Modifier.clip(shape).
 */
package app.player;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Forwards to Compose's Modifier.clip, which adds clipping to the given shape onto the end of the
 * modifier chain.
 */
public final class lL0 {
    public static Modifier t(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
