/*
 * kotlin.io.CloseableKt, called through Closeables: each member calls the real function.
 */
package app.player;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public class Closeables {

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
