/*
 * R8 name for the circle shape (RoundedCornerShapeKt.CircleShape).
 */
package app.player;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class Shapes {
    public static final RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
}
