/*
 * Kotlin's StringsKt and a concatenation step, as its callers name it.
 */
package app.player;

public final class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
