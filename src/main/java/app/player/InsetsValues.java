/*
 * Immutable holder for four int insets, whose equality, hash and text form all cover left, top,
 * right and bottom in that order.
 */
package app.player;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsValues)) {
            return false;
        }
        InsetsValues insetsValues = (InsetsValues) obj;
        return this.left == insetsValues.left && this.top == insetsValues.top && this.right == insetsValues.right && this.bottom == insetsValues.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31, so (1, 2, 3, 4) hashes to ((1*31+2)*31+3)*31+4
        // = 31810, and equal values always hash equally.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InsetsValues(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        // Yields text such as InsetsValues(left=1, top=2, right=3, bottom=4); closeWith receives
        // the bottom value and the closing parenthesis.
        return ComposerRecreate.closeWith(sb, this.bottom, ')');
    }
}
