/*
 * Box(modifier) and the box measure policy as the list rows call.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Forwards to BoxFactory, so the list rows get the same Box and the same policy as the other
 * callers.
 */
public final class BoxLayout {
    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxFactory.Box(modifier, composer, changed);
    }

    /**
     * Same policy as BoxFactory.boxMeasurePolicy for the same alignment and flag.
     */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxFactory.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
