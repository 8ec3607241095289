/*
 * Shapes as the playlist screens call: rounded(dp) is RoundedCornerShape(dp) (the
 * Kotlin bridge He0.a), circle() the circle shape.
 */
package app.player;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class ShapeFactory {
    public static final CornerBasedShape CIRCLE = Shapes.circle;

    public static CornerBasedShape dotShape() {
        return Shapes.circle;
    }

    public static RoundedCornerShape rounded(float radius) {
        return (RoundedCornerShape) He0.a(radius);
    }

    public static CornerBasedShape circle() {
        return Shapes.circle;
    }

    public static CornerBasedShape roundedTop(float topStart, float topEnd) {
        return He0.top(topStart, topEnd);
    }
}
