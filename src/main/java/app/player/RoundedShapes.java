/*
 * RoundedCornerShape(radius.dp) as the list rows call.
 */
package app.player;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class RoundedShapes {
    public static RoundedCornerShape rounded(float radius) {
        return ShapeFactory.rounded(radius);
    }
}
