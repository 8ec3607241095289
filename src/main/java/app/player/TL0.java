/*
 * material3's HorizontalDivider under R8's name (see CoroutineUtils.drawDivider): modifier,
 * thickness in dp, packed colour, composer, changed bits, default mask.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TL0 {
    public static void b(Modifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        CoroutineUtils.drawDivider(modifier, thickness, color, composer, changed, mask);
    }
}
