/*
 * Merged static helpers; only the string concatenation is used here.
 */
package app.player;

/**
 * Small static helpers that finish work for callers: string joins and StringBuilder tails, Kotlin
 * null checks around a lowercase conversion, vector path starts, a chip modifier that also opens a
 * replace group, remember-miss stores, and many names that all forward to Updater.setKeyHash
 * unchanged. The methods share no state; each result depends only on the arguments and, for the
 * builder forms, on what the caller already put in the builder. Call order matters for two kinds:
 * decorate leaves a group open for the caller to close, and the remember helpers expect the slot
 * just read to have been a miss.
 */
public final class ComposerRecreate {
    /**
     * Private constructor: the class is reached only through its static methods.
     */
    private ComposerRecreate() {
    }

    /**
     * Plain concatenation; a null argument appears as the text null, so concat("a", null) gives
     * "anull".
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** builder.append(value).append(suffix).toString(), the tail of a data class toString. */
    public static String appendAndClose(StringBuilder builder, int value, String suffix) {
        // A builder holding "Item(id=" with value 7 and suffix ")" yields "Item(id=7)"; the
        // builder itself keeps the appended text.
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndClose(StringBuilder builder, float value, char suffix) {
        // The float is written by StringBuilder.append(float), so 1.5f becomes "1.5" and 2f
        // becomes "2.0"; the char suffix is appended as one character.
        return builder.append(value).append(suffix).toString();
    }

    public static String closeWith(StringBuilder builder, int value, char suffix) {
        // Same tail as appendAndClose(int, String), but with a single char as suffix.
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        // Appends first, then second; the builder changes in place, so further use of it continues
        // from the full text.
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, String text, String suffix) {
        // finish and build are the same call under two names.
        return appendAndBuild(builder, text, suffix);
    }

    public static String build(StringBuilder builder, String text, String suffix) {
        return appendAndBuild(builder, text, suffix);
    }

    public static String checkParam(String value, String name, String same) {
        // Throws a NullPointerException naming the parameter by name when value is null; otherwise
        // it returns same, not value, so callers get the third argument back.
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
        // Only locale is checked here, under the message localeName; the conversion uses
        // sameLocale, so that argument alone decides the result.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, localeName);
        // The locale changes the output: with Locale.ROOT "TITLE" becomes "title", while a Turkish
        // locale lowers "I" to a dotless i.
        String result = text.toLowerCase(sameLocale);
        // toLowerCase never returns null, so this check passes whenever the conversion returns.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, call);
        return result;
    }

    public static String toLowerCase(java.util.Locale locale, String localeName, String text, java.util.Locale sameLocale, String call) {
        // toLowerCase and j are the same call as lowercase with the arguments unchanged.
        return lowercase(locale, localeName, text, sameLocale, call);
    }

    public static String j(java.util.Locale locale, String localeName, String text, java.util.Locale sameLocale, String call) {
        return lowercase(locale, localeName, text, sameLocale, call);
    }

    /** String-building outline: appends text and suffix to builder and returns the whole string. */
    public static String appendQuoted(StringBuilder builder, String text, String suffix) {
        // A builder holding "Name(" with text "x" and suffix ")" yields "Name(x)".
        return builder.append(text).append(suffix).toString();
    }

    /* Closes the current figure of a vector path and starts the next with a line: z M x,y L x2,y2. */
    public static void closeMoveLine(PathBuilder path, float x, float y, float x2, float y2) {
        // All the drawing is done in PathHelpers.addSegment; this method only passes the four
        // coordinates through in the same order.
        PathHelpers.addSegment(path, x, y, x2, y2);
    }

    /*
     * The playlist form chips' decoration: the focus border in a rounded shape of the given corner, on TV;
     * it also opens the group (key) around the chip's remembered click, which the caller closes.
     */
    public static androidx.compose.ui.Modifier decorate(float corner, int key, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, boolean isTv) {
        // The modifier is built before the group opens, so building it is not recorded inside that
        // group; the group stays open on return until the caller closes it.
        androidx.compose.ui.Modifier decorated = AppHelpers.focusBorder(modifier, isTv, ShapeFactory.rounded(corner), false);
        composer.startReplaceGroup(key);
        return decorated;
    }

    /* A new vector path that starts with moveTo(x, y). */
    public static PathBuilder startPath(float x, float y) {
        // Only the first command is added here; later segments are added by the caller on the
        // returned builder.
        PathBuilder path = new PathBuilder(2);
        path.moveTo(x, y);
        return path;
    }

    /* A new vector path that starts with moveTo(x, y) and lineTo(x2, y2). */
    public static PathBuilder newPathMoveLine(float x, float y, float x2, float y2) {
        // A move followed by one line, so (0, 0) to (4, 0) starts the path with a horizontal
        // segment of length 4.
        PathBuilder path = new PathBuilder(2);
        path.moveTo(x, y);
        path.lineTo(x2, y2);
        return path;
    }

    /* Compose: the SetCompositeKeyHash step of the inlined Layout (Updater.setKeyHash). */
    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        // This and every setKeyHash-style name below pass hash, composer, sameHash and setter to
        // Updater.setKeyHash in the same order, so any one of them behaves exactly like another.
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void setNodeIndex(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void r(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void recordKey(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateNodeIndex(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void reconcileInt(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void reconcile(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        // reconcile, reconcileInt, reconcileGroup and the others only forward to setKeyHash; none
        // of them compares or updates anything itself.
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateCompoundKeyHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void reconcileCompositeKey(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void reconcileGroup(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void applyKey(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateHash(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateCompoundKey(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateCompositeKey(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void setCompositeKey(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    public static void reconcileNode(int hash, androidx.compose.runtime.Composer composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        Updater.setKeyHash(hash, composer, sameHash, setter);
    }

    /* An interaction source made on the remember miss and remembered (the mini-player's card). */
    public static androidx.compose.foundation.interaction.MutableInteractionSource rememberInteractionSource(androidx.compose.runtime.Composer composer) {
        // Meant for the remember miss: the new source is stored in the slot just read, and the
        // same instance is returned so this pass and later passes share it.
        androidx.compose.foundation.interaction.MutableInteractionSource source = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        // Without this store the next pass would read Empty again and build a fresh source.
        composer.updateRememberedValue(source);
        return source;
    }

    /* A focus requester made on the remember miss and remembered. */
    public static androidx.compose.ui.focus.FocusRequester newFocusRequester(androidx.compose.runtime.Composer composer) {
        // Same remember-miss pattern: a fresh requester is stored and returned, so focus requests
        // made later reach this one instance.
        androidx.compose.ui.focus.FocusRequester requester = new androidx.compose.ui.focus.FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    public static String concat(String first, int second, String third, int fourth, String fifth) {
        // The ints are appended as decimal text: concat("w=", 3, ", h=", 4, "") gives "w=3, h=4".
        return first + second + third + fourth + fifth;
    }
}
