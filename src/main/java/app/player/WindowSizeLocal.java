/*
 * The window local the screens read (WindowSizeLocal.LocalWindowSize: an ActionHandler2 with the
 * window's compactness and motion preference; MainScreen provides it) and the default text style
 * R8 kept in the same class (read by MainScreenContent only to load it).
 */
package app.player;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

public final class WindowSizeLocal {
    public static final ProvidableCompositionLocal LocalWindowSize =
            CompositionLocalKt.staticCompositionLocalOf(() -> new ActionHandler2(false, false));
    public static final TextStyle defaultValue = TextStyle.Companion.getDefault();
}
