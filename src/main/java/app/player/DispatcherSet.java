/*
 * Kotlin's IO dispatcher (Dispatchers.IO) as its callers name it.
 */
package app.player;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Static aliases for Dispatchers.IO under the names its callers use. Every field holds the same
 * dispatcher, read once when the class is initialized, so code using any of these names runs on
 * one shared pool.
 */
public final class DispatcherSet {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher IO = io;
    public static final CoroutineDispatcher INSTANCE = io;
    public static final CoroutineDispatcher instance = io;
    public static final CoroutineDispatcher ioDispatcher = io;
    public static final CoroutineDispatcher background = io;
    public static final CoroutineDispatcher p = io;
}
