/*
 * Kotlin's Result helpers (ResultKt) under the name these files give them: the failure value a
 * coroutine body returns for a caught exception, and the check that rethrows a failed resume value.
 * For the files that name ResultKt without an import; h/logError = createFailure, t = throwOnFailure.
 */
package app.player;


public final class ResultKt {
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object h(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object logError(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void t(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
