/*
 * kotlin.concurrent.ThreadsKt, called through Threads: each member calls the real function.
 */
package app.player;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

public final class Threads {
    private Threads() {
    }

    /** The outline of thread$default(name = name, isDaemon = daemon != 0): it starts the thread. */
    public static Thread start(String name, int daemon, Function0 block, int mask) {
        return ThreadsKt.thread(true, daemon != 0, null, name, -1, block);
    }
}
