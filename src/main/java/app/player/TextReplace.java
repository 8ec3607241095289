/*
 * StringsKt.replace(text, old, new, ignoreCase): StringUtils2 as the match card calls it.
 */
package app.player;

public final class TextReplace extends StringUtils2 {
}
