/*
 * Merged static helpers under one R8 name; only the string concatenation is used here.
 */
package app.player;

public final class ComposerRecreate {
    private ComposerRecreate() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String checkParam(String value, String name, String same) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return same;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String lowercase(java.util.Locale locale, String localeName, String text, java.util.Locale sameLocale, String call) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String result = text.toLowerCase(sameLocale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, call);
        return result;
    }

    public static String toLowerCase(java.util.Locale locale, String localeName, String text, java.util.Locale sameLocale, String call) {
        return lowercase(locale, localeName, text, sameLocale, call);
    }

    public static String j(java.util.Locale locale, String localeName, String text, java.util.Locale sameLocale, String call) {
        return lowercase(locale, localeName, text, sameLocale, call);
    }

    /** String-building outline: appends text and suffix to builder and returns the whole string. */
    public static String appendQuoted(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }
}
