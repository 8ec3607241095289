/*
 * Kotlin's null and equality checks (Intrinsics) under the name these files give them; each member
 * calls the real one.
 * checkParameter(value, name, result) checks value and hands back result.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

public final class ParamChecks {
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static <T> T checkParameter(Object value, String name, T result) {
        Intrinsics.checkNotNullParameter(value, name);
        return result;
    }
}
