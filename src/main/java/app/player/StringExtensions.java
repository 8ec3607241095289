/*
 * Kotlin's StringsKt, as its callers name it.
 */
package app.player;

public final class StringExtensions {
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
