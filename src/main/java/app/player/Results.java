/*
 * Join class: kotlin.ResultKt under the name Results (see joins/kotlin.md).
 */
package app.player;

import kotlin.ResultKt;

public final class Results {
    private Results() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object failureOf(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
