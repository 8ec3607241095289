/*
 * Named font weights (the real FontWeight.Companion values) under the names the text calls use.
 * buttonWeight is the weight of button labels, SemiBold.
 */
package app.player;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    public static final FontWeight buttonWeight = FontWeight.Companion.getSemiBold();
    /* w: the weight of setting-card titles, SemiBold. */
    public static final FontWeight w = FontWeight.Companion.getSemiBold();
}
