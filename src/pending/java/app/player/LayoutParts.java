/*
 * Groups a content source, a layout state and a measure policy into one immutable holder that is
 * passed around as a unit.
 */
package app.player;

public final class LayoutParts {
    public final MeasureStrategy measurePolicy;
    public final LayoutState layoutState;
    public final MediaSourceBase contentSource;

    public LayoutParts(MediaSourceBase contentSource, LayoutState state, MeasureStrategy measurePolicy) {
        this.contentSource = contentSource;
        this.layoutState = state;
        this.measurePolicy = measurePolicy;
    }
}
