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
}
