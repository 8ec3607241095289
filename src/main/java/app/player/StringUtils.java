/*
 * Kotlin's string functions (StringsKt) as its callers name them; each member calls
 * the real one (dropLast takes its count first here). TextUtils, StringHelpers, StringOps and
 * StringUtils2 (with StringOpsJvm and TextReplace) extend it.
 */
package app.player;

import kotlin.text.StringsKt;

/**
 * Gives Java callers static names for Kotlin's kotlin.text string functions. Each method hands its
 * arguments straight to one StringsKt call and returns that result, with no shared state and no
 * order between calls. Several names reach the same call: take backs take, takeChars, limitLength
 * and u0; isBlank backs isBlank and b0; trim backs trim and v0. The take-style methods and
 * dropLast take the count before the text.
 */
public class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * Strips only from the end, and only characters listed in chars: trimEnd("ab..", '.') gives
     * "ab". With no chars passed, nothing is removed.
     */
    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /**
     * The count comes first here but is passed second to StringsKt: dropLast(2, "abcd") gives
     * "ab". A count past the length gives "", and a negative count throws
     * IllegalArgumentException.
     */
    public static String dropLast(int count, String text) {
        return StringsKt.dropLast(text, count);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /**
     * Returns the index of the first match at or after startIndex, or -1 when there is none; mask
     * is not passed on.
     */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    /**
     * Null counts as blank, so null, "" and "  " all give true.
     */
    public static boolean isNullOrBlank(String text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    public static String removePrefix(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static String replaceChars(String text, char... chars) {
        return kotlin.text.StringsKt.trim(text, chars);
    }

    public static String trimChars(String text, char... chars) {
        return kotlin.text.StringsKt.trim(text, chars);
    }

    public static java.util.List split(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static java.util.List split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String substringBefore(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    /**
     * Keeps the first count characters: take(3, "abcdef") is "abc". A count over the length
     * returns the whole text, and a negative count throws IllegalArgumentException.
     */
    public static String take(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    public static boolean b0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence v0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean isNotBlank(CharSequence text) {
        return !kotlin.text.StringsKt.isBlank(text);
    }

    public static String takeChars(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    public static String limitLength(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    public static String u0(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    /**
     * Pads on the left with spaces up to length: padStart(5, "42") is "   42". Text already that
     * long comes back unchanged.
     */
    public static String padStart(int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, ' ');
    }

    public static String w0(String text, char... chars) {
        return kotlin.text.StringsKt.trim(text, chars);
    }

    public static String replaceChar(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /**
     * Cuts at the last delimiter and returns the whole text when the delimiter is absent: "a/b/c"
     * with '/' gives "a/b".
     */
    public static String substringBeforeLast(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, text);
    }

    /**
     * When delimiter is absent the result is missing, not text: substringAfter("k=v", "=", "") is
     * "v".
     */
    public static String substringAfter(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    /**
     * Returns text unchanged unless it starts with prefix: removePrefix("tt123", "tt") is "123".
     */
    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /* contains without ignoreCase (PlayerUi.PlayerControls' "/series/" test). */
    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }
}
