/*
 * Spacer with the composer first (a shared step): spacer is SpacerKt.Spacer(modifier).
 */
package app.player;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerComposable {
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /* The hero card's rating badge mark (a star). */
    public static androidx.compose.ui.graphics.vector.ImageVector imdbIcon() {
        return RatingIcons.star();
    }

    /* The material Rounded SkipNext icon (the auto-next episode row). */
    public static androidx.compose.ui.graphics.vector.ImageVector nextIcon() {
        return androidx.compose.material.icons.rounded.SkipNextKt.getSkipNext(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
