/*
 * Kotlin's closeFinally.
 */
package app.player;

/**
 * Wraps Kotlin's closeFinally so Java callers get its close-with-cause behavior.
 */
public final class Q4 {
    /**
     * With a non-null cause, a failure while closing is added to that cause as suppressed instead
     * of replacing it.
     */
    public static void m(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
