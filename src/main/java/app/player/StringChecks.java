/*
 * Kotlin's StringsKt, as its callers name it.
 */
package app.player;

public class StringChecks {
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /* The EVENT list's chip filter (ChannelListContent): same text, case ignored. */
    public static boolean sameText(String text, String other) {
        return kotlin.text.StringsKt.equals(text, other, true);
    }
}
