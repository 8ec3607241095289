/*
 * A mutable holder for what a draw pass needs: density, layout direction, the target canvas and
 * the packed size. Equality is by value over all four fields.
 */
package app.player;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public CanvasHolder canvas;
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawParams)) {
            return false;
        }
        DrawParams drawParams = (DrawParams) obj;
        // The size is a packed long compared with SizeUtils, and the direction enum is compared by
        // identity.
        return Intrinsics.d(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && Intrinsics.d(this.canvas, drawParams.canvas) && SizeUtils.sizesEqual(this.size, drawParams.size);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over the same four fields that equals compares. It dereferences
        // density, direction and canvas, so all three must be set before hashing.
        return Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + SizeUtils.toText(this.size) + ')';
    }
}
