/*
 * Intrinsics.areEqual under the name the platform badges use.
 */
package app.player;

public final class EqualityChecks {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
