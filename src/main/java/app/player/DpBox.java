/*
 * A boxed Dp (the inline class Dp as the JVM boxes it, which Java can't name): the value in dp,
 * ordered by it, so that max and coerceAtLeast work on it.
 */
package app.player;

public final class DpBox implements Comparable<DpBox> {
    private final float value;

    private DpBox(float value) {
        this.value = value;
    }

    public static DpBox of(float value) {
        return new DpBox(value);
    }

    public float value() {
        return value;
    }

    @Override
    public int compareTo(DpBox other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpBox && ((DpBox) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
