/*
 * Sends coroutine work to the shared scheduler. Yield dispatch differs only in passing true as the
 * third flag.
 */
package app.player;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override  /* CoroutineDispatcher */
    public final void dispatch(CoroutineContext context, Runnable block) {
        SharedScheduler.INSTANCE.scheduler.dispatch(block, true, false);
    }

    @Override  /* CoroutineDispatcher */
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        SharedScheduler.INSTANCE.scheduler.dispatch(block, true, true);
    }

    @Override  /* CoroutineDispatcher */
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        ParallelismCheck.checkParallelism(parallelism);
        // Requests at or above the scheduler's maximum pool size need no limit, so this dispatcher
        // is returned, wrapped only when a name is given. Smaller requests use the base limiting.
        return parallelism >= SchedulerConfig.maxPoolSize ? (name != null ? new NamedDispatcher(this, name) : this) : super.limitedParallelism(parallelism, name);
    }

    @Override  /* CoroutineDispatcher */
    public final String toString() {
        return "Dispatchers.IO";
    }
}
