/*
 * The circle shape as the home top bar uses.
 */
package app.player;

import androidx.compose.ui.graphics.Shape;

public final class RoundShapes {
    public static final Shape circle = Shapes.circle;

    /* The player controls' name for it (PlayerControlsContent2). */
    public static Shape rounded() {
        return circle;
    }
}
