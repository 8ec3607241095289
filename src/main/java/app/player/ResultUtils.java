/*
 * Kotlin's Result helpers (ResultKt) under the name these files give them: the failure value a
 * coroutine body returns for a caught exception, and the check that rethrows a failed resume value.
 */
package app.player;


public class ResultUtils {
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
