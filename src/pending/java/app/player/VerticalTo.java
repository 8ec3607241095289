/*
 * ScrollAction carrying a single vertical target y, compared by value.
 */
package app.player;

public final class VerticalTo extends ScrollAction {
    public final float y;

    public VerticalTo(float y) {
        super(3, false, false);
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerticalTo)) {
            return false;
        }
        VerticalTo other = (VerticalTo)o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        // Float.hashCode follows the same rule, which keeps equals and hashCode consistent.
        return Float.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return ComposerRecreate.appendFloat(new StringBuilder("VerticalTo(y="), this.y, ')');
    }
}
