/*
 * The orientation button's icons: a landscape phone to switch to landscape, a portrait phone to
 * return to portrait.
 */
package app.player;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.StayCurrentLandscapeKt;
import androidx.compose.material.icons.rounded.StayCurrentPortraitKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DeviceIcons {
    public static ImageVector landscape() {
        return StayCurrentLandscapeKt.getStayCurrentLandscape(Icons.Rounded.INSTANCE);
    }

    public static ImageVector portrait() {
        return StayCurrentPortraitKt.getStayCurrentPortrait(Icons.Rounded.INSTANCE);
    }
}
