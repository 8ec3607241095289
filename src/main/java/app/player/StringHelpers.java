/*
 * Kotlin's string functions (StringsKt): StringUtils under the name these files give it. requireParam is R8's outline of a parameter check that hands the value back.
 */
package app.player;

public final class StringHelpers extends StringUtils {
    /* R8's outline of string concatenation: the prefix followed by the number. */
    public static String joinNumber(int number, String prefix) {
        return prefix + number;
    }

    public static String requireParam(Object value, String name, String result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return result;
    }
}
