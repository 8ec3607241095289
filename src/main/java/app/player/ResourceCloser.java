/*
 * Kotlin's closeFinally under another name.
 */
package app.player;

public final class ResourceCloser {
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
