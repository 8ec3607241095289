/*
 * A size in sp as Compose's packed TextUnit (ComposeUtils.sp), as the match card uses.
 */
package app.player;

public final class Sp {
    public static long of(double value) {
        return ComposeUtils.sp(value);
    }

    public static long ofInt(int value) {
        return ComposeUtils.sp(value);
    }
}
