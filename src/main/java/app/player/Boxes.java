/*
 * The empty BoxKt.Box(Modifier).
 */
package app.player;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;

/**
 * Box calls BoxKt directly, while the policy names go through BoxFactory.
 */
public final class Boxes {
    public static void Box(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /**
     * Same policy BoxFactory gives for this alignment and flag.
     */
    public static androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return BoxFactory.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
    /* The channel browser's names (ChannelListContent). */
    public static androidx.compose.ui.layout.MeasurePolicy boxPolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        // Routed through boxMeasurePolicy, so it returns the same policy as BoxFactory.
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * Lower-case name for the same empty Box.
     */
    public static void box(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        Box(modifier, composer, changed);
    }
}
