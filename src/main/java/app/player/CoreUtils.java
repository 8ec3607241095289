/*
 * Kotlin's null and equality checks (Intrinsics) under the name these files give them; each member
 * calls the real one.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

public final class CoreUtils {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
