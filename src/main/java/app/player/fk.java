/*
 * Color.Companion and Color.copy: b is Black, c is White, c(alpha, color) is
 * Color.copy(alpha = …), all as packed longs.
 */
package app.player;

public final class fk {
    public static final long b = Color2.BLACK;
    public static final long c = Color2.WHITE;

    public static long c(float alpha, long color) {
        return Color2.withAlpha(alpha, color);
    }

    // A boxed colour (Color.box-impl) and its packed value (k).
    private final long value;

    private fk(long value) {
        this.value = value;
    }

    public static fk a(long value) {
        return new fk(value);
    }

    public long k() {
        return value;
    }
}
