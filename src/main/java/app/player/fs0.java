/*
 * Kotlin's StringsKt (number parsing).
 */
package app.player;

public final class fs0 {
    public static Float E(String text) {
        return kotlin.text.StringsKt.toFloatOrNull(text);
    }
}
