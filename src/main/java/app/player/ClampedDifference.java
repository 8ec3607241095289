/*
 * Window insets that subtract one set of insets from another for each edge (left and right with
 * the layout direction, top and bottom), and clamp any negative result to zero so the combined
 * inset is never negative. Both operands are asked the same question with the same density and
 * direction before the subtraction. Equality and hashing depend on both operands in order.
 */
package app.player;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

// Each edge is the first measure minus the second, never below zero.
public final class ClampedDifference implements WindowInsets {
    public final WindowInsets first;
    public final WindowInsets second;

    public ClampedDifference(WindowInsets minuend, WindowInsets subtrahend) {
        first = minuend;
        second = subtrahend;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection constraints) {
        // Example: a first left inset of 10 and a second of 24 gives -14, which is returned as 0.
        // Swapping them gives 14, so operand order matters.
        int diff = first.getLeft(density, constraints) - second.getLeft(density, constraints);
        return diff < 0 ? 0 : diff;
    }

    @Override
    public final int getRight(Density density, LayoutDirection constraints) {
        int diff = first.getRight(density, constraints) - second.getRight(density, constraints);
        return diff < 0 ? 0 : diff;
    }

    @Override
    public final int getTop(Density density) {
        int diff = first.getTop(density) - second.getTop(density);
        return diff < 0 ? 0 : diff;
    }

    @Override
    public final int getBottom(Density density) {
        int diff = first.getBottom(density) - second.getBottom(density);
        return diff < 0 ? 0 : diff;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClampedDifference)) return false;

        ClampedDifference o = (ClampedDifference) other;
        // Operands are compared position by position, so (a - b) never equals (b - a) unless a and
        // b themselves are equal.
        return CoreUtils.areEqual(o.first, first) && CoreUtils.areEqual(o.second, second);
    }

    @Override
    public final int hashCode() {
        return second.hashCode() + 31 * first.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(first);
        sb.append(" - ");
        sb.append(second);
        sb.append(')');
        return sb.toString();
    }
}
