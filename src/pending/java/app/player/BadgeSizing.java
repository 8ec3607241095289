/*
 * Badge size is half the host's diagonal, plus baseOffset in pixels when expanded, e.g. 30×40
 * gives 25.
 */
package app.player;

public abstract class BadgeSizing {
    public static final float baseOffset;

    static {
        baseOffset = 10;
    }

    public static final float sizeFor(PixelDensity density, boolean expanded, long hostSize) {
        float halfDiagonal = OffsetValue.getDistance(CompositeKeys.pack(SizeMath.getWidth(hostSize), SizeMath.getHeight(hostSize))) / 2.0f;
        return expanded ? halfDiagonal + density.toPixels(baseOffset) : halfDiagonal;
    }
}
