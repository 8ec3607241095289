/*
 * Kotlin's string functions (StringsKt): StringUtils as its callers name it. requireParam is the shared step for a parameter check that hands the value back.
 */
package app.player;

public final class StringHelpers extends StringUtils {
    /* the shared step for string concatenation: the prefix followed by the number. */
    public static String joinNumber(int number, String prefix) {
        return prefix + number;
    }

    public static String requireParam(Object value, String name, String result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return result;
    }
}
