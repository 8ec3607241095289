/*
 * Kotlin's String.toFloatOrNull as CatalogUiKt calls it.
 */
package app.player;

public final class StringUtils2Float {
    public static Float parse(String text) {
        return kotlin.text.StringsKt.toFloatOrNull(text);
    }
}
