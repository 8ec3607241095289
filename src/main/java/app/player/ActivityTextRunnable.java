/*
 * Runnable that MainActivity posts to its decor view with a text: kind 9 shows the crash report
 * left by the previous run.
 */
package app.player;

import com.eldatec.tv.MainActivity;

public final class ActivityTextRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;
    public final String text;

    public ActivityTextRunnable(MainActivity activity, int kind, String text) {
        this.activity = activity;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final void run() {
        MainActivity.showCrashReport(this.activity, this.text);
    }
}
