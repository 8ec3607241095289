/*
 * The app palette as a CompositionLocal. MainScreen provides the palette the brightness setting picks
 * (BrightnessPalette); outside it the screens read the default, the dark AppColors that ServiceFactory's
 * kind 15 builds. The screens name the local in many ways; each name is the same ProvidableCompositionLocal.
 */
package app.player;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalColors {
    public static final ProvidableCompositionLocal current = CompositionLocalKt.staticCompositionLocalOf(new ServiceFactory(15));
    public static final ProvidableCompositionLocal Current = current;
    public static final ProvidableCompositionLocal LOCAL = current;
    public static final ProvidableCompositionLocal local = current;
    public static final ProvidableCompositionLocal localAppColors = current;
    public static final ProvidableCompositionLocal KEY = current;
    public static final ProvidableCompositionLocal appColors = current;

    public static ProvidableCompositionLocal colorsLocal() {
        return current;
    }

    public static ProvidableCompositionLocal current() {
        return current;
    }

    public static ProvidableCompositionLocal getCurrent() {
        return current;
    }

    public static ProvidableCompositionLocal getKEY() {
        return current;
    }
}
