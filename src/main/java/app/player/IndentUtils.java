/*
 * Kotlin's trimIndent, as its callers name it.
 */
package app.player;

public final class IndentUtils {
    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
