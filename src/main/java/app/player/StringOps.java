/*
 * Join class: R8 outlines of kotlin.text.StringsKt: StringUtils under the name StringOps (see
 * joins/kotlin.md), split here with its limit. Each member calls the real StringsKt function; an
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
