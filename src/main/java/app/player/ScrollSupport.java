/*
 * The player menu row's horizontal scroll (ScrollKt's horizontalScroll over a remembered
 * ScrollState) and the row's info icon, as PlayerControlsContent2 calls them.
 */
package app.player;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ScrollSupport {
    private ScrollSupport() {
    }

    public static Modifier scroll(Modifier modifier, ScrollState state) {
        return ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    public static ScrollState rememberState(androidx.compose.runtime.Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static ImageVector infoIcon() {
        return InfoIcons.info();
    }
}
