/*
 * An immutable scroll target that carries one horizontal offset, with value equality, a matching
 * hash and a toString of the form HorizontalTo(x=…).
 */
package app.player;

public final class HorizontalTo extends ScrollTarget {
    public final float xOffset;

    public HorizontalTo(float xOffset) {
        super(3, false, false);
        this.xOffset = xOffset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HorizontalTo)) return false;
        HorizontalTo other = (HorizontalTo) o;
        // Float.compare treats NaN as equal to itself and keeps 0.0f and -0.0f distinct. This
        // matches Float.hashCode, so equal objects always hash alike.
        return Float.compare(this.xOffset, other.xOffset) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(xOffset);
    }

    @Override
    public final String toString() {
        float x = xOffset;
        StringBuilder sb = new StringBuilder("HorizontalTo(x=");
        return StringBuilders.finishWithFloat(sb, x, ')');
    }
}
