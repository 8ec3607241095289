/*
 * Color.copy(alpha) on a packed colour (see Color2.withAlpha).
 */
package app.player;

public final class ColorValue {
    /** The hash seed a Color field's data-class hashCode starts from (read, then unused). */
    public static final int typeId = 0;

    /** Color equality: equal packed values. */
    public static boolean areEqual(long first, long second) {
        return Color2.same(first, second);
    }

    /** Color.toString of a packed colour, e.g. Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1). */
    public static String describe(long color) {
        return Color2.box(color).toString();
    }

    public static long withAlpha(float alpha, long color) {
        return Color2.withAlpha(alpha, color);
    }

    public static final long white = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
}
