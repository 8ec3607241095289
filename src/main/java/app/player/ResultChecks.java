/*
 * Kotlin's Result helpers (ResultKt) under the name these files give them: the failure value a
 * coroutine body returns for a caught exception, and the check that rethrows a failed resume value.
 */
package app.player;


public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
