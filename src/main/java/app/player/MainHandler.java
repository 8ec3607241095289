/*
 * An Android Handler bound to the Looper it is given, optionally with a callback. The int-taking
 * constructor also reads the main looper in both branches, yet the handler still runs on the
 * looper passed in.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler(Looper looper, int i) {
        super(looper);
        switch (i) {
            case 2:
                Looper.getMainLooper();
                return;
            default:
                Looper.getMainLooper();
                return;
        }
    }

    public MainHandler(Looper looper) {
        super(looper);
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
