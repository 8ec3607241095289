/*
 * Kotlin's StringsKt, as its callers name it.
 */
package app.player;

public final class StringEquality {
    public static boolean matchesIgnoreCase(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /* Whole-text equality, ignoring case when asked. */
    public static boolean textEquals(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }
}
