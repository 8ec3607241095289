/*
 * Kotlin's default dispatcher (Dispatchers.Default) as its callers name it. In Java
 * files read it before each switch to the IO dispatcher; that read has no effect.
 */
package app.player;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher DISPATCHER = DEFAULT;
    public static final CoroutineDispatcher dispatcher = DEFAULT;
    public static final CoroutineDispatcher defaultDispatcher = DEFAULT;
    public static final CoroutineDispatcher background = DEFAULT;
    public static final CoroutineDispatcher computeDispatcher = DEFAULT;
}
