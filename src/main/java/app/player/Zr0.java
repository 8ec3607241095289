/*
 * Kotlin's StringsKt under its obfuscated name.
 */
package app.player;

public final class Zr0 {
    public static boolean b0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence v0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
