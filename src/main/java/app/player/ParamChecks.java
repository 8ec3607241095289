/*
 * Kotlin's null and equality checks (Intrinsics): app.player.Intrinsics as its callers name it; here checkNotNull(value, name) is the parameter check.
 */
package app.player;

public final class ParamChecks extends Intrinsics {
    public static void checkNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
