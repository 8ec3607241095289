/*
 * Runs a MultiTask's blocking run method inside a coroutine and links it to the coroutine's Job.
 * create stores the scope as receiver, and invokeSuspend uses it to find that Job. A
 * ThreadInterruptState is registered as a completion handler on the Job. The block runs when the
 * atomic state reads 0, 2 or 3; any other value throws through invalidState. clearInterrupt always
 * runs after the block. An InterruptedException becomes a CancellationException, and every other
 * throwable is rethrown as it is.
 */
package app.player;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class BlockingRunner extends SuspendLambdaBase implements Function2 {
    /**
     * This is set only in create. invokeSuspend casts it to CoroutineScope to get the Job.
     */
    public Object receiver;
    public final MultiTask $block;

    public BlockingRunner(MultiTask block, Continuation continuation) {
        super(2, continuation);
        this.$block = block;
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((BlockingRunner)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object thisRef, final Continuation continuation) {
        final BlockingRunner suspendLambda = new BlockingRunner(this.$block, continuation);
        suspendLambda.receiver = thisRef;
        return suspendLambda;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            ResultKt.throwOnFailure(o);
            final CoroutineContext coroutineContext = ((CoroutineScope)this.receiver).getCoroutineContext();
            final MultiTask $block = this.$block;
            try {
                if (false) {
                    throw (InterruptedException) null;
                }
                // Hook the thread state to the job's completion, then run the block once the state allows it
                final ThreadInterruptState state = new ThreadInterruptState();
                // The handle is kept on the state object so the completion registration stays tied
                // to this run.
                state.cancelHandle = Jobs.invokeOnCompletion(Jobs.getJob(coroutineContext), true, state);
                while (true) {
                    final AtomicIntegerFieldUpdater updater = ThreadInterruptState.STATE;
                    final int current = updater.get(state);
                    // A state of 0 goes through the compareAndSet step and retries if it fails,
                    // while 2 and 3 go straight to running the block.
                    if (current != 0) {
                        if (current != 2 && current != 3) {
                            ThreadInterruptState.invalidState(current);
                            throw null;
                        }
                    } else if (!updater.compareAndSet(state, current, 0)) {
                        continue;
                    }
                    try {
                        return $block.run();
                    } finally {
                        // The finally makes clearInterrupt run whether the block returns or
                        // throws.
                        state.clearInterrupt();
                    }
                }
            }
            catch (final InterruptedException cause) {
                // The interruption is reported as a CancellationException, and the original
                // exception is kept as its cause.
                throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(cause);
            }
        } catch (final Throwable error) {
            // Every throwable, checked ones included, leaves unwrapped, so callers see the block's
            // own exception type.
            throw rethrow(error);
        }
    }

    /**
     * The unchecked generic cast lets a checked throwable be thrown without a throws clause. The
     * declared return type is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
