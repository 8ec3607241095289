/*
 * The clock layer of the full player screen (PlayerContent): Content(style, mask, text, composer, modifier,
 * visible) in the Java argument order, handing on to PlayerScreenParts.kt's ClockText.
 */
package app.player;

import androidx.compose.ui.Modifier;

public final class ClockOverlay {
    public static void Content(int style, int mask, String text, Composer composer, Modifier modifier, boolean visible) {
        PlayerScreenPartsKt.ClockText(style, text, modifier, visible, composer, 0);
    }
}
