/*
 * Kotlin's StringsKt.
 */
package app.player;

/**
 * Static forwarders to Kotlin's string comparison and number-parsing functions in StringsKt.
 */
public final class gs0 {
    /**
     * Always ignores case, and two nulls count as equal.
     */
    public static boolean H(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, true);
    }

    public static boolean M(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean F(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /**
     * Returns null instead of throwing for text that is not a whole number, such as "12a", or that
     * overflows an Int.
     */
    public static Integer N(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Long O(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
