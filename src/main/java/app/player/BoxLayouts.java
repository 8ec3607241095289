/*
 * Box measure policies as the home top bar uses.
 */
package app.player;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Both names forward to BoxFactory.boxMeasurePolicy, so the top bar gets the same policy as the
 * other callers.
 */
public final class BoxLayouts {
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxFactory.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * Same result as boxPolicy; only the name differs.
     */
    public static MeasurePolicy policyFor(Alignment alignment, boolean propagateMinConstraints) {
        return BoxFactory.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
