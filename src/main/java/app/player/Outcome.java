/*
 * Kotlin's ResultKt under another name.
 */
package app.player;

public final class Outcome {
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
