/*
 * R8 name for ColorKt.Color(long): an ARGB value as a packed colour.
 */
package app.player;

public final class Graphics {
    public static long fromArgb(long argb) {
        return ColorFactory.fromArgb(argb);
    }
}
