/*
 * The circle shape under the name the home top bar uses.
 */
package app.player;

import androidx.compose.ui.graphics.Shape;

public final class RoundShapes {
    public static final Shape circle = Shapes.circle;
}
