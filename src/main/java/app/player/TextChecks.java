/*
 * Kotlin's isBlank under another name.
 */
package app.player;

public final class TextChecks {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
