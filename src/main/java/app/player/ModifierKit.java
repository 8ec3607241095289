/*
 * Modifier helpers as MainScreenContent calls them: baseModifier keeps the workspace's
 * tab box inside the safe drawing area (MainActivity draws edge to edge).
 */
package app.player;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

public final class ModifierKit {
    public static Modifier baseModifier(Modifier modifier) {
        return WindowInsetsPadding_androidKt.safeDrawingPadding(modifier);
    }
}
