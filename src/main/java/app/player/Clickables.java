/*
 * clickable(enabled, onClick) as the match card calls it; the shape it passes is
 * the one the modifier is already clipped to. Mask bit 1 gives enabled = true.
 */
package app.player;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

public final class Clickables {
    public static Modifier clickable(Modifier modifier, boolean enabled, Shape shape, Function0 onClick, int mask) {
        return androidx.compose.foundation.a.f(modifier, (mask & 1) != 0 || enabled, null, onClick, 2);
    }
}
