/*
 * Creates threads that carry the stored name; mode decides whether they also get raised priority.
 */
package app.player;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    public final String threadName;

    public NamedThreadFactory(int mode, String threadName) {
        this.mode = mode;
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.mode) {
            // Mode 0 sets priority 10, which is Thread.MAX_PRIORITY. Every other mode keeps the
            // priority the new Thread inherits.
            case 0:
                Thread thread = new Thread(r, this.threadName);
                thread.setPriority(10);
                return thread;
            default:
                return new Thread(r, this.threadName);
        }
    }
}
