/*
 * Main part of CategoryUtils (the rest waits in src/pending/java/app/player/CategoryUtils.java):
 * withGraphicsLayer clips a modifier to a shape through a graphics layer.
 */
package app.player;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class CategoryUtils {
    public static Modifier clip(Modifier modifier, Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    public static Modifier withGraphicsLayer(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** The count badge beside a channel-browser row's title (CategoryBadge.countBadge). */
    public static void countBadge(String text, Modifier modifier, int height, float radius,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CategoryBadge.countBadge(text, modifier, height, radius, composer, changed, defaults);
    }
}
