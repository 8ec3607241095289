/*
 * Contract for placing items: arrange takes a density, an int, two int arrays and a layout
 * direction, and spacing defaults to 0.
 */
package app.player;

public interface ItemArranger {
    default float spacing() {
        return 0;
    }

    void arrange(ScreenDensity density, int i, int[] iArr, LayoutDir layoutDirection, int[] iArr2);
}
