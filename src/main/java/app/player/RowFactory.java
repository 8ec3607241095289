/*
 * A merged class; its Compose members, each a fixed code shape the Compose compiler makes:
 * measurePolicy, create, measure, rowMeasurePolicy (arrangement, alignment, composer, changed) is
 * the Row measure policy (RowKt.rowMeasurePolicy): RowLayoutFactory under this name, with more names.
 */
package app.player;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowFactory extends RowLayoutFactory {
    /* The column policy the poster cards ask for under this name. */
    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measure(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
