/*
 * The circle shape (RoundedCornerShapeKt.CircleShape).
 */
package app.player;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class Shapes {
    public static final RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();

    /* RoundedCornerShape(radius.dp); roundedTop rounds the two top corners only (sheets). */
    public static androidx.compose.foundation.shape.CornerBasedShape rounded(int radius) {
        return He0.a(radius);
    }

    public static androidx.compose.foundation.shape.CornerBasedShape roundedTop(float topStart, float topEnd) {
        return He0.top(topStart, topEnd);
    }

    /* The match card's shapes: a pill, rounded corners of a radius in dp, a circle. */
    public static final RoundedCornerShape CIRCLE = circle;

    public static RoundedCornerShape pill() {
        return RoundedCornerShapeKt.RoundedCornerShape(50);
    }

    public static androidx.compose.foundation.shape.CornerBasedShape roundedDp(int radius) {
        return rounded(radius);
    }

    public static RoundedCornerShape rounded(float radius) {
        return MatchCardPartsKt.roundedShape(radius);
    }

    /* The playlist manager row's unused default corner (square). */
    public static final RoundedCornerShape DEFAULT = RoundedCornerShapeKt.RoundedCornerShape(0);

    public static RoundedCornerShape circle() {
        return circle;
    }
}
