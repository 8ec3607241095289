/*
 * StringsKt.replace(text, old, new, ignoreCase) under the name the match card calls it by.
 */
package app.player;

import kotlin.text.StringsKt;

public final class TextReplace {
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
