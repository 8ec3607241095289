/*
 * Spacer(modifier) as the list rows call (composer first, as the outline has it).
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacers {
    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerComposable.spacer(composer, modifier);
    }
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerComposable.spacer(composer, modifier);
    }
}
