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
}
