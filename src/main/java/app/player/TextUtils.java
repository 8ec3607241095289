/*
 * Kotlin text functions (StringsKt.isBlank, trim): StringUtils under the name the match card calls
 * them by.
 */
package app.player;

public final class TextUtils extends StringUtils {
}
