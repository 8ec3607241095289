/*
 * Shared steps of several callers, in Helpers:
 * a checked lower-casing and a string concatenation.
 */
package app.player;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public class Helpers {

    public static String toLowerCase(Locale locale, String localeName, String text, Locale sameLocale, String call) {
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String lower = text.toLowerCase(sameLocale);
        Intrinsics.checkNotNullExpressionValue(lower, call);
        return lower;
    }

    /* String concatenation of several parts (the shared step for a string template). */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /* Compose: the key-hash step of the inlined Layout (Updater.setKeyHash); materialize is materializeModifier. */
    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /* A count followed by its unit word: 3 and " ch" give "3 ch". */
    public static String appendToNumber(int count, String suffix) {
        return count + suffix;
    }

    /* text.toUpperCase(locale) with the inlined null checks' names. */
    public static String upperCase(Locale locale, String localeName, String text, Locale sameLocale, String call) {
        return text.toUpperCase(locale);
    }

    /* Closes three groups in turn, innermost first (end(true) closes a node). */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    /* Icon path outlines: a path started at x,y, and one that then draws a line to x2,y2. */
    public static PathDataBuilder pathFrom(float x, float y) {
        return PathHelpers.startPath(x, y);
    }

    public static PathDataBuilder pathFromLine(float x, float y, float x2, float y2) {
        return PathHelpers.startPath(x, y).lineTo(x2, y2);
    }
    /* The live browser's group outline (ChannelComposables.ChannelScreen): closes the current group, opens group
       key and reports whether value changed there. */
    public static boolean startAndChanged(androidx.compose.runtime.Composer composer, Object value, int key) {
        return ComposeHelpers.nextGroupChanged(composer, value, key);
    }
}
