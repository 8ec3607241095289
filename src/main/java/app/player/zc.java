/*
 * A merged class of the settings screens: e0 is the focus border of D-pad-navigable rows
 * (AppHelpers.focusBorder).
 */
package app.player;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class zc {
    // Icon caches of the settings list: m the Rounded.Brush vector, l the Rounded.Archive vector.
    public static androidx.compose.ui.graphics.vector.ImageVector m;
    public static androidx.compose.ui.graphics.vector.ImageVector l;

    public static Modifier e0(Modifier modifier, boolean enabled, Shape shape, boolean flag) {
        return AppHelpers.focusBorder(modifier, enabled, shape, flag);
    }

    /* The item sheet's favourite icon when not saved (Rounded.FavoriteBorder). */
    public static androidx.compose.ui.graphics.vector.ImageVector E() {
        return androidx.compose.material.icons.rounded.FavoriteBorderKt.getFavoriteBorder(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    public static Modifier f0(Modifier modifier, boolean enabled, Shape shape) {
        return AppHelpers.focusBorder(modifier, enabled, shape, false);
    }
}
