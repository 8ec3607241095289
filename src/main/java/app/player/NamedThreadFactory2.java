/*
 * Names and configures each new thread by kind. 0 gives a daemon thread; 1 gives a thread named
 * for ExoPlayer's audio track release, which inherits its daemon status from the creating thread;
 * any other value gives a daemon thread at priority 1, Thread.MIN_PRIORITY.
 */
package app.player;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory2(int i) {
        this.kind = i;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable, "yl-sync-enc");
                thread.setDaemon(true);
                return thread;
            case 1:
                return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
            default:
                Thread thread2 = new Thread(runnable, "yl-route-persist");
                thread2.setDaemon(true);
                thread2.setPriority(1);
                return thread2;
        }
    }
}
