/*
 * The window local the screens read (WindowSizeLocal.LocalWindowSize: an ActionHandler2 with the
 * window's compactness and motion preference; MainScreen provides it) and the default text style
 * kept in the same class (read by MainScreenContent only to load it).
 */
package app.player;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

public final class WindowSizeLocal {
    public static final ProvidableCompositionLocal LocalWindowSize =
            CompositionLocalKt.staticCompositionLocalOf(() -> new ActionHandler2(false, false));
    public static final TextStyle defaultValue = TextStyle.Companion.getDefault();

    /* PlayerScreenContent's mark of the hidden bottom bar, at the workspace's start edge (PlayerScreenLayers.kt). */
    public static void provide(kotlin.jvm.functions.Function0 collapsed, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        PlayerScreenLayersKt.CollapsedBarMark(collapsed, modifier, composer, changed);
    }
}
