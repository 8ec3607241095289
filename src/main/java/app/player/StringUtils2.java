/*
 * Kotlin's prefix and suffix tests (StringsKt): StringUtils as its callers name it, with
 * more names; StringOpsJvm and TextReplace extend it.
 */
package app.player;

import kotlin.text.StringsKt;

/**
 * Adds Kotlin's suffix, equality, repeat, replace and number-parsing calls to the StringUtils set,
 * each a single pass-through to StringsKt. The three two-argument equality methods all compare
 * whole texts with case ignored.
 */
public class StringUtils2 extends StringUtils {
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        // Case is ignored and nulls are handled: ("Abc", "aBC") is true, (null, null) is true and
        // (null, "") is false.
        return kotlin.text.StringsKt.equals(first, second, true);
    }

    public static boolean matches(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, true);
    }

    public static boolean textEquals(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, true);
    }

    public static String repeat(int count, CharSequence text) {
        // repeat(3, "ab") is "ababab"; a count of 0 gives "", and a negative count throws
        // IllegalArgumentException.
        return kotlin.text.StringsKt.repeat(text, count);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        // Replaces every occurrence, not just the first: ("a-b-c", "-", "+", false) gives "a+b+c".
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean equals(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean matchesText(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer N(String text) {
        // Returns null instead of throwing: "42" gives 42, while "4x" and "99999999999" (past the
        // Int range) give null.
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Integer parseIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
