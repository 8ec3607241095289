/*
 * The real platform CompositionLocals under another set of names: DENSITY (also density,
 * LocalDensity), FEEDBACK (also haptics) and LocalFontResolver (LocalFontFamilyResolver).
 */
package app.player;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class CompositionLocals {
    public static final ProvidableCompositionLocal DENSITY = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal density = DENSITY;
    public static final ProvidableCompositionLocal LocalDensity = DENSITY;
    public static final ProvidableCompositionLocal FEEDBACK = CompositionLocalsKt.getLocalHapticFeedback();
    public static final ProvidableCompositionLocal haptics = FEEDBACK;
    public static final ProvidableCompositionLocal LocalFontResolver = CompositionLocalsKt.getLocalFontFamilyResolver();
}
