/*
 * Modifier.clip(shape) under the name the playlist rows call.
 */
package app.player;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ClipModifiers {
    public static Modifier clip(Modifier modifier, Shape shape) {
        return Clip.clip(modifier, shape);
    }
}
