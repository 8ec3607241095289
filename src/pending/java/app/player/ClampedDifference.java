/*
 * Subtracts one edge measure from another for each query (measured width and height under
 * constraints, and minimum width and height), and clamps any negative result to zero so the
 * combined size is never negative. Both operands are asked the same question with the same density
 * and constraints before the subtraction. Equality and hashing depend on both operands in order.
 */
package app.player;

// Each edge is the first measure minus the second, never below zero.
public final class ClampedDifference implements EdgeMeasure {
    public final EdgeMeasure first;
    public final EdgeMeasure second;

    public ClampedDifference(EdgeMeasure minuend, EdgeMeasure subtrahend) {
        first = minuend;
        second = subtrahend;
    }

    @Override
    public final int measureWidth(DensityScale density, Direction constraints) {
        // Example: a first width of 10 and a second of 24 gives -14, which is returned as 0.
        // Swapping them gives 14, so operand order matters.
        int diff = first.measureWidth(density, constraints) - second.measureWidth(density, constraints);
        return diff < 0 ? 0 : diff;
    }

    @Override
    public final int measureHeight(DensityScale density, Direction constraints) {
        int diff = first.measureHeight(density, constraints) - second.measureHeight(density, constraints);
        return diff < 0 ? 0 : diff;
    }

    @Override
    public final int minWidth(DensityScale density) {
        int diff = first.minWidth(density) - second.minWidth(density);
        return diff < 0 ? 0 : diff;
    }

    @Override
    public final int minHeight(DensityScale density) {
        int diff = first.minHeight(density) - second.minHeight(density);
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
