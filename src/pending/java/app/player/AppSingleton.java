/*
 * Provides one process-wide AppSingleton, built lazily with kind 0, which holds a kind 1 instance
 * as its lock.
 */
package app.player;

import java.util.concurrent.Executors;

public final class AppSingleton extends TaskExecutor {
    /**
     * Null until the first getInstance call, which writes it only while holding the class monitor.
     */
    public static volatile AppSingleton instance;
    public final Object lock;

    public AppSingleton(int kind) {
        super();
        // Kind 1 is the plain executor; any other kind delegates to a kind 1 instance.
        switch (kind) {
            case 1:
                this.lock = new Object();
                Executors.newFixedThreadPool(4, new DiskIoThreadFactory());
                break;
            default:
                this.lock = new AppSingleton(1);
                break;
        }
    }

    public static AppSingleton getInstance() {
        // Double-checked locking: the volatile read skips the monitor once the instance is set,
        // and the second read inside the monitor stops two racing threads from each building one.
        AppSingleton appSingleton = instance;
        if (appSingleton == null) {
            synchronized (AppSingleton.class) {
                try {
                    appSingleton = instance;
                    if (appSingleton == null) {
                        appSingleton = new AppSingleton(0);
                        instance = appSingleton;
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return appSingleton;
    }
}
