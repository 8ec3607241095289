/*
 * Keeps at most one coroutine, launched from the given suspend function, in a scope made from the
 * given context, and drives it from the StateListener callbacks.
 */
package app.player;

import java.util.concurrent.CancellationException;

public final class RestartableJob implements StateListener {
    public LaunchedJob job;
    public final SuspendFunction2 scope;
    public final ContextScope coroutineScope;

    public RestartableJob(final CoroutineContext coroutineContext, final SuspendFunction2 scope) {
        this.scope = scope;
        this.coroutineScope = CoroutineUtils2.createScope(coroutineContext);
    }

    @Override
    public final void onStart() {
        final Job job = this.job;
        if (job != null) {
            // onStart and onDispose both cancel with CompositionLeftException and clear the field,
            // leaving nothing to cancel later.
            job.cancelWith(new CompositionLeftException());
        }
        this.job = null;
    }

    @Override
    public final void onStop() {
        final Job job = this.job;
        if (job != null) {
            // A job still held when onStop runs again is cancelled before the replacement is
            // launched, so the old job is told to stop before the new one starts.
            final CancellationException e = new CancellationException("Old job was still running!");
            e.initCause(null);
            job.cancel(e);
        }
        this.job = CoroutineBuilders.launch(this.coroutineScope, null, null, this.scope, 3);
    }

    @Override
    public final void onDispose() {
        final Job job = this.job;
        if (job != null) {
            job.cancelWith(new CompositionLeftException());
        }
        this.job = null;
    }
}
