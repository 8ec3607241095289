/*
 * Kotlin's StringsKt under another name.
 */
package app.player;

public final class StringExtensions {
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
