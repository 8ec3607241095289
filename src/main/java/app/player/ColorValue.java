/*
 * R8 name for Color.copy(alpha) on a packed colour (see Color2.withAlpha).
 */
package app.player;

public final class ColorValue {
    public static long withAlpha(float alpha, long color) {
        return Color2.withAlpha(alpha, color);
    }
}
