/*
 * Shared step for a checked case conversion.
 */
package app.player;

public final class CaseConverter {
    public static String toUpperCase(java.util.Locale locale, String localeName, String text, java.util.Locale sameLocale, String call) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, localeName);
        return text.toUpperCase(sameLocale);
    }
}
