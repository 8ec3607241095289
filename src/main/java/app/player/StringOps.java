/*
 * Kotlin's string functions (kotlin.text.StringsKt) as StringUtils holds them, with split here
 * taking its limit. Each member calls the real StringsKt function; an
 * int mask of a $default call is dropped.
 */
package app.player;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringOps extends StringUtils {
    private StringOps() {
    }

    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static List split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static String checkedTrim(String value, String name, String same) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return kotlin.text.StringsKt.trim(same).toString();
    }

    public static String toLowerCaseChecked(java.util.Locale locale, String localeName, String text, java.util.Locale sameLocale, String call) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, localeName);
        return text.toLowerCase(sameLocale);
    }
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
