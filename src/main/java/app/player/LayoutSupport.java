/*
 * Node and insets steps as home/HomeScreenKt calls them: setModifier is Updater.set;
 * asPadding is WindowInsets.asPaddingValues, of which its callers read the top in dp.
 */
package app.player;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

public final class LayoutSupport {
    public static void setModifier(Object modifier, Composer composer, Function2 setter) {
        Updater.set(modifier, composer, setter);
    }

    public static Padding asPadding(WindowInsets insets, Composer composer) {
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        return new Padding(insets.getTop(density) / density.getDensity());
    }

    /** Insets as padding in dp (the top side, the one its callers read). */
    public static final class Padding {
        private final float top;

        Padding(float top) {
            this.top = top;
        }

        public float getTop() {
            return top;
        }
    }
}
