/*
 * Box: e is the box measure policy (BoxKt.maybeCachedBoxMeasurePolicy), a the empty
 * BoxKt.Box(Modifier).
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Gc {
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxFactory.measurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxFactory.Box(modifier, composer, changed);
    }
}
