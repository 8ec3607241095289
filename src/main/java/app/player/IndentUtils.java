/*
 * Kotlin's trimIndent under another name.
 */
package app.player;

public final class IndentUtils {
    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
