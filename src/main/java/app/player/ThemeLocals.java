/*
 * The theme's CompositionLocals as the list rows read them by: LocalColors is the
 * app's colour palette local (LocalColors.current).
 */
package app.player;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeLocals {
    public static final ProvidableCompositionLocal LocalColors = app.player.LocalColors.current;

    public static final ProvidableCompositionLocal LOCAL_COLORS = LocalColors;

    public static ProvidableCompositionLocal localColors() {
        return LocalColors;
    }

    public static final ProvidableCompositionLocal localColors = LocalColors;

    public static final ProvidableCompositionLocal COLORS = LocalColors;
}
