/*
 * Font weights of the platform badges: logo letters black, captions medium, wordmarks bold.
 */
package app.player;

import androidx.compose.ui.text.font.FontWeight;

public final class WeightStyles {
    public static FontWeight logoWeight() {
        return FontWeight.Companion.getBlack();
    }

    public static FontWeight captionWeight() {
        return FontWeight.Companion.getMedium();
    }

    public static FontWeight wordmarkWeight() {
        return FontWeight.Companion.getBold();
    }
}
