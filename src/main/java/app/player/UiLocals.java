/*
 * The real platform CompositionLocals (CompositionLocalsKt) as its callers name them:
 * LocalDensity (also localDensity, density, getLocalDensity()), LocalHapticFeedback and
 * layoutDirection. Their values are read with composer.consume.
 */
package app.player;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class UiLocals {
    public static final ProvidableCompositionLocal LocalDensity = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal localDensity = LocalDensity;
    public static final ProvidableCompositionLocal density = LocalDensity;
    public static final ProvidableCompositionLocal LocalHapticFeedback = CompositionLocalsKt.getLocalHapticFeedback();
    public static final ProvidableCompositionLocal layoutDirection = CompositionLocalsKt.getLocalLayoutDirection();

    public static ProvidableCompositionLocal getLocalDensity() {
        return LocalDensity;
    }
}
