/*
 * The row measure policy as the headers use (RowKt.rowMeasurePolicy).
 */
package app.player;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ConstraintsKt {
    /** A row's measure policy (RowKt.rowMeasurePolicy), as the channel browser's rows name it. */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowFactory.measurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberConstraints(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowLayouts.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
