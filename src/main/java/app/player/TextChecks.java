/*
 * Kotlin's isBlank, as its callers name it.
 */
package app.player;

public final class TextChecks {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
