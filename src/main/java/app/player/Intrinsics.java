/*
 * Kotlin's Intrinsics for the files that name it without an import: the real members plus the names
 * its callers give some of them (l = checkNotNullParameter, d/isEqual = areEqual, k = checkNotNullExpressionValue,
 * i = checkNotNull, m = compare) and the other names the files call (Checks, NullChecks, RuntimeChecks,
 * ParamChecks, CoreUtils, CommonUtils, eK … extend it.); each calls the real one.
 */
package app.player;


/**
 * Every member delegates to kotlin.jvm.internal.Intrinsics, so a failed check throws exactly as it
 * would in Kotlin code; the class is not final so that other classes can extend it and call these
 * through their own names.
 */
public class Intrinsics {
    /**
     * Null-safe equality: areEqual(null, null) is true, areEqual("a", null) is false, and
     * otherwise the result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Same result as areEqual; d, isEqual and equal are only aliases.
     */
    public static boolean d(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Returns normally for a non-null value; name is used only in the failure message.
     */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void l(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * expression is the source text that the failure message names; a non-null value passes
     * silently.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void k(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Alias of checkNotNull(value); it throws only when value is null.
     */
    public static void i(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /**
     * Returns -1, 0 or 1 without subtracting, so m(Integer.MIN_VALUE, 1) gives -1, where first -
     * second would overflow to a positive number.
     */
    public static int m(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void param(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void notNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParamNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /* checkParameter(value, name, result) checks value and hands back result. */
    public static <T> T checkParameter(Object value, String name, T result) {
        // The check runs first, so a null value throws and result is never handed back.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return result;
    }

    public static void notNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Unlike java.util.Objects.requireNonNull, this returns nothing; callers that need the value
     * must keep their own reference.
     */
    public static void requireNonNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void notNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Same as m, so compare(3, 7) is -1 and compare(7, 7) is 0.
     */
    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /* The playlist manager's header icon when a user has no playlist. */
    public static androidx.compose.ui.graphics.vector.ImageVector emptyIcon() {
        // Static, so the subclasses' names can reach it as well as Intrinsics itself.
        return androidx.compose.material.icons.rounded.InboxKt.getInbox(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
