/*
 * Colors as the Java files hold them: a packed long (Color.value's bits). withAlpha and copy
 * are Color.copy(alpha = …), same is Color equality (equal packed values), and the named colors
 * are the real Color.Companion values.
 */
package app.player;

import androidx.compose.ui.graphics.ColorKt;

public final class Color2 {
    public static final long WHITE = ColorKt.Color(0xFFFFFFFFL);
    public static final long white = WHITE;
    public static final long BLACK = ColorKt.Color(0xFF000000L);
    public static final long Black = BLACK;
    public static final long black = BLACK;
    public static final long TRANSPARENT = ColorKt.Color(0x00000000L);
    public static final long transparent = TRANSPARENT;
    /* Paint of the tab icons' cut-outs (drawn with DstOut: only its alpha counts). */
    public static final long CUTOUT_COLOR = BLACK;
    /* Black as the player surface's backdrop reads (its callers hold it as black). */
    public static final long Secondary = BLACK;
    /* Color.Unspecified's packed value. */
    public static final long UNSPECIFIED = 16L;

    public static long withAlpha(float alpha, long color) {
        return UiBridgesKt.colorWithAlpha(alpha, color);
    }

    public static long copy(float alpha, long color) {
        return UiBridgesKt.colorWithAlpha(alpha, color);
    }

    /* Color.box-impl: the packed color as a Color object, for lists of colors. */
    public static Object box(long color) {
        return UiBridgesKt.colorBox(color);
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    public static long copyAlpha(float alpha, long color) {
        return UiBridgesKt.colorWithAlpha(alpha, color);
    }

    /* Stability marker the Java code reads before it uses a color constant. */
    public static final int STABLE = 0;
    /* The same marker as the colour sets' hashCode reads (ContextMenuColors, Spacing). */
    public static final int seed = 0;
    public static final int hashSeed = 0;
    public static boolean isSame(long first, long second) {
        return first == second;
    }
    /* Color.toString of a packed colour (a data class's toString). */
    public static String format(long color) {
        return box(color).toString();
    }
    /* The base of the team logo's round backdrop (white, faded by the caller's alpha). */
    public static final long LOGO_BACKDROP = WHITE;

    /* A boxed Color (Color.box-impl's result) back to its packed value. */
    public static long unbox(Object color) {
        return MatchCardPartsKt.colorUnbox(color);
    }

    /* The fill of a built icon's path (black; Icon tints it). */
    public static final long ICON_FILL = BLACK;

    /* The icon tint of the Wi-Fi remote's key cards (NodeUpdater.DeviceCard). */
    public static final long tint = WHITE;
}
