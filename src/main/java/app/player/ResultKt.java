/*
 * Kotlin's Result helpers (ResultKt) as its callers name them: the failure value a
 * coroutine body returns for a caught exception, and the check that rethrows a failed resume value.
 * For the files that name ResultKt without an import; h/logError/failure/failureOf = createFailure,
 * t/throwIfFailure = throwOnFailure. ResultUtils, ResultSupport, Results, Outcome(s), ResultChecks
 * and O20 extend it.
 */
package app.player;


public class ResultKt {
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object h(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object logError(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void t(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
