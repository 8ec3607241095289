/*
 * Runnables that MainActivity posts to its main thread or decor view, chosen by kind: 2 finishes
 * the task after the hook scan found instrumentation, 3 asks the decor view for unbuffered touch
 * dispatch.
 */
package app.player;

import com.eldatec.tv.MainActivity;

public final class ActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            MainActivity.finishFromHookCheck(this.activity);
        } else {
            MainActivity.configureDecorView(this.activity);
        }
    }
}
