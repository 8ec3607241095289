/*
 * Contract for placing items: arrange takes a density, an int, two int arrays and a layout
 * direction, and spacing defaults to 0.
 */
package app.player;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface ItemArranger {
    default float spacing() {
        return 0;
    }

    void arrange(Density density, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2);
}
