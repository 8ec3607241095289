/*
 * Kotlin's StringsKt.
 */
package app.player;

/**
 * Static forwarders to Kotlin's string functions in StringsKt, each making one call with its
 * arguments passed through.
 */
public final class Zr0 {
    public static boolean b0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean P(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence v0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /**
     * Splits on any of the delimiters, case-sensitively and with no limit: "a,b;c" on "," and ";"
     * gives [a, b, c].
     */
    public static java.util.List m0(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static String w0(String text, char... chars) {
        return kotlin.text.StringsKt.trim(text, chars);
    }

    public static String x0(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    /**
     * A negative count throws IllegalArgumentException, and a count past the length returns the
     * whole text.
     */
    public static String u0(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    /**
     * Gives the text before the first delimiter, or the whole text when it has none: "a.b.c" with
     * '.' gives "a".
     */
    public static String r0(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }
}
