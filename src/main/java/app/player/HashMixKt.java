/*
 * Shared step for a data class hashCode step: (hash + field) * multiplier.
 */
package app.player;

public class HashMixKt {
    /** Shared step for five Compose Key(nativeKeyCode) calls whose results the caller drops. */
    public static void keyCodes(int a, int b, int c, int d, int e) {
        for (int code : new int[] {a, b, c, d, e}) {
            androidx.compose.ui.input.key.Key_androidKt.Key(code);
        }
    }

    /** first + second: a shared step for a string concatenation. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** prefix + index + middle + size: a shared step for an index-out-of-bounds message. */
    public static String formatIndexMessage(int index, String prefix, String middle, int size) {
        return prefix + index + middle + size;
    }

    public static int combineIntHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier: a long step of a data-class hashCode. */
    public static int mix(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + Float.hashCode(value)) * multiplier: a float step of a data-class hashCode. */
    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, long value, int multiplier) {
        return mix(hash, value, multiplier);
    }

    /** One colour field of a data-class toString: the colour's text, then the next field's label. */
    public static void appendLongField(long color, String nextLabel, StringBuilder sb) {
        sb.append(Color2.format(color));
        sb.append(nextLabel);
    }

    public static int mixLong(int hash, long value, int multiplier) {
        return mix(hash, value, multiplier);
    }

    public static int combineLongHash(int hash, long value, int multiplier) {
        return mix(hash, value, multiplier);
    }

    /** A username or password made safe inside an Xtream URL (Hashing.encodeCredential). */
    public static String encode(String value) {
        return Hashing.encodeCredential(value);
    }

    /** The same encoding as AccountInfoFetcher calls it. */
    public static String urlEncode(String value) {
        return Hashing.encodeCredential(value);
    }

    public static int combineLongHash(int hash, int multiplier) {
        return hash * multiplier;
    }

    /** Kotlin's checked uppercase(locale) as one shared step; the same as TextHelpers.toUpperCase. */
    public static String toUpperCase(java.util.Locale locale, String localeName, String text, java.util.Locale sameLocale, String call) {
        return TextHelpers.toUpperCase(locale, localeName, text, sameLocale, call);
    }

    /** The same uppercase as CatalogUiKt calls it. */
    public static String toUpperCaseLocalized(java.util.Locale locale, String localeName, String text, java.util.Locale sameLocale, String call) {
        return toUpperCase(locale, localeName, text, sameLocale, call);
    }

    /* Closes the open groups innermost first: true ends a node, false a replace group. */
    public static void endGroups(Composer composer, boolean... nodes) {
        for (boolean node : nodes) {
            composer.end(node);
        }
    }
}
