/*
 * INSTANCE pairs a Gj(18) scheduler with the main looper when the class loads; only the scheduler
 * is kept.
 */
package app.player;

import android.os.Looper;

public final class MainScheduler {
    public static final MainScheduler INSTANCE = new MainScheduler(new Gj(18), Looper.getMainLooper());
    public final Gj scheduler;


    public MainScheduler(Gj scheduler, Looper looper) {
        this.scheduler = scheduler;
    }
}
