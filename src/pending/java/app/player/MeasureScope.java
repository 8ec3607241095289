/*
 * Measurement scope whose layout method builds a measure result from a size, alignment lines and a
 * placement block.
 */
package app.player;

import java.util.Map;

public interface MeasureScope extends DensityScope {
    default Track layout(int i, int i2, Map map, ActionCallback actionCallback) {
        return createLayout(i, i2, map, actionCallback);
    }

    Track createLayout(int width, int height, Map alignmentLines, ActionCallback placementBlock);
}
