/*
 * StringsKt.toFloatOrNull.
 */
package app.player;

/**
 * Wraps Kotlin's toFloatOrNull, which returns null for text that is not a number.
 */
public final class FloatParser {
    public static Float parseOrNull(String text) {
        return kotlin.text.StringsKt.toFloatOrNull(text);
    }
}
