/*
 * The backdrop local MainScreenContent reads (LiquidGlassLocals.backdrop): the graphics layer the
 * glass panels blur, or null where no backdrop is recorded.
 */
package app.player;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LiquidGlassLocals {
    public static final ProvidableCompositionLocal backdrop = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
