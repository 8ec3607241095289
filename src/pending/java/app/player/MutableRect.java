/*
 * Holds an axis-aligned float rectangle that can be clipped in place.
 */
package app.player;

public final class MutableRect {
    public float bottom;
    public float left;
    public float right;
    public float top;

    /**
     * Shrinks the rectangle to its overlap with the given bounds; (0,0,10,10) clipped by
     * (5,5,20,20) becomes (5,5,10,10).
     */
    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    /**
     * Zero or negative width or height counts as empty, so disjoint bounds after intersect()
     * report true.
     */
    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + CoroutineBuilders.formatDecimal(this.left) + ", " + CoroutineBuilders.formatDecimal(this.top) + ", " + CoroutineBuilders.formatDecimal(this.right) + ", " + CoroutineBuilders.formatDecimal(this.bottom) + ')';
    }
}
