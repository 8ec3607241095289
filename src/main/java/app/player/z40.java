/*
 * The node helpers: G is Updater.set, H is updateChangedFlags (RecomposeScopeImplKt).
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class z40 {
    public static void G(Object value, Composer composer, Function2 setter) {
        Updater.set(value, composer, setter);
    }

    public static int H(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
