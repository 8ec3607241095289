/*
 * Text selection colours of the playlist form's fields: null keeps the theme's own
 * (LocalTextSelectionColors), as FieldColors.colors reads it.
 */
package app.player;

import androidx.compose.foundation.text.selection.TextSelectionColors;

public final class ScopeRunner {
    public static TextSelectionColors selectionColors() {
        return null;
    }

    /* The Wi-Fi remote's text and key colours on its dark panel (white), and its fields' idle border (grey). */
    public static long onSurfaceColor() {
        return ColorFactory.colorOf(4294967295L);
    }

    public static long disabledColor() {
        return ColorFactory.colorOf(4287137928L);
    }
}
