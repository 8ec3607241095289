/*
 * Measure result with a fixed width and height and an alignment-line map. placeChildren does
 * nothing and getRulers always returns null.
 */
package app.player;

import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class LayoutInfo implements MeasureResult {
    public final int width;
    public final int height;
    public final Map attributes;

    public LayoutInfo(int width, int height, Map attributes) {
        this.width = width;
        this.height = height;
        // The map is stored as given, without a copy, so changes the caller makes to it show
        // through getAlignmentLines.
        this.attributes = attributes;
    }

    @Override
    public final void placeChildren() {
    }

    @Override
    public final Map getAlignmentLines() {
        return this.attributes;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Function1 getRulers() {
        return null;
    }
}
