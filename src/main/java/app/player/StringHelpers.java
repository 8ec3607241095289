/*
 * Kotlin's string functions (StringsKt) under the name these files give them; each member calls
 * the real one. requireParam is R8's outline of a parameter check that hands the value back.
 */
package app.player;

public final class StringHelpers {
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String trimEnd(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    public static String trimChars(String text, char... chars) {
        return kotlin.text.StringsKt.trim(text, chars);
    }

    /* R8's outline of string concatenation: the prefix followed by the number. */
    public static String joinNumber(int number, String prefix) {
        return prefix + number;
    }

    public static String requireParam(Object value, String name, String result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return result;
    }
}
