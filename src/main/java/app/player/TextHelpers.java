/*
 * Shared steps of several callers, in TextHelpers.
 */
package app.player;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TextHelpers {
    private TextHelpers() {
    }

    /**
     * Checks only that locale is non-null, with localeName in the error. It then upper-cases text
     * with sameLocale and checks the result, naming call in the error.
     */
    public static String toUpperCase(Locale locale, String localeName, String text, Locale sameLocale, String call) {
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String upper = text.toUpperCase(sameLocale);
        Intrinsics.checkNotNullExpressionValue(upper, call);
        return upper;
    }

    /**
     * Only value is null-checked under name; the returned string is same with its leading and
     * trailing whitespace trimmed.
     */
    public static String checkedTrim(String value, String name, String same) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return kotlin.text.StringsKt.trim(same).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
