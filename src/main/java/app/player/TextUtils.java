/*
 * Kotlin text functions (StringsKt.isBlank, trim) under the name the match card calls them by.
 */
package app.player;

import kotlin.text.StringsKt;

public final class TextUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
