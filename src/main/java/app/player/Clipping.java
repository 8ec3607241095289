/*
 * Modifier.clip under the name the home top bar uses.
 */
package app.player;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class Clipping {
    public static Modifier clip(Modifier modifier, Shape shape) {
        return Clip.clip(modifier, shape);
    }
}
