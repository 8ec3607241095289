/*
 * Executor that runs commands by posting them to an Android Handler. The no-argument constructor
 * targets the main looper through MainHandler and posts without checking the result. The Handler
 * constructor posts to the given handler and rejects any command that the handler refuses.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {

    public final int mode;
    public final Handler handler;

    public MainThreadExecutor() {
        this.mode = 1;
        MainHandler mainHandler = new MainHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        this.handler = mainHandler;
    }

    public MainThreadExecutor(Handler handler) {
        this.mode = 0;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        int mode = this.mode;
        if(mode != 0) {
            ((MainHandler)this.handler).post(command);
        } else {
            Objects.requireNonNull(command);
            Handler handler = this.handler;
            // Handler.post returns false when its looper is quitting. In that case the command is
            // rejected with a RejectedExecutionException naming the handler, instead of being
            // dropped silently.
            if(!handler.post(command)) {
                StringBuilder message = new StringBuilder();
                message.append(handler);
                message.append(" is shutting down");
                throw new RejectedExecutionException(message.toString());
            }
        }
    }
}
