/*
 * Kotlin's Intrinsics under the name FavoriteToggleAction gives it.
 */
package app.player;

public final class CloudSyncManager {
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
