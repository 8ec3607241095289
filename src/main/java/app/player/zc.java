/*
 * A merged R8 class of the settings screens: e0 is the focus border of D-pad-navigable rows
 * (AppHelpers.focusBorder).
 */
package app.player;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class zc {
    public static Modifier e0(Modifier modifier, boolean enabled, Shape shape, boolean flag) {
        return AppHelpers.focusBorder(modifier, enabled, shape, flag);
    }
}
