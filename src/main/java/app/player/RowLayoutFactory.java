/*
 * A merged class; its Compose members, each a fixed code shape the Compose compiler makes:
 * measurePolicy, placement, rowMeasurePolicy, b, rowPolicy (arrangement, alignment, composer,
 * changed) is the Row measure policy (RowKt.rowMeasurePolicy).
 */
package app.player;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Not final, so RowFactory, RowLayouts and RowPolicies extend it and reach these static methods
 * under their own names; each one goes through RowLayout.rowMeasurePolicy, which then calls RowKt.
 */
public class RowLayoutFactory {
    /**
     * RowFactory declares a measurePolicy that takes Arrangement.Vertical, so
     * RowFactory.measurePolicy is picked by argument type: a Horizontal arrangement lands here on
     * the row policy, and a Vertical one lands on the column policy.
     */
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy placement(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Forwards exactly as placement and rowPolicy do, so all five names give one policy.
     */
    public static MeasurePolicy b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
