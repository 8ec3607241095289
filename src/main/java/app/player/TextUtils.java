/*
 * Kotlin text functions (StringsKt.isBlank, trim): StringUtils as the match card calls
 * them by.
 */
package app.player;

public final class TextUtils extends StringUtils {
}
