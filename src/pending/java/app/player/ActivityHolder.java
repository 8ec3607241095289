/*
 * Keeps a MainActivity reference behind the ActivityCallback interface, adding no behaviour.
 */
package app.player;

import com.eldatec.tv.MainActivity;

public final class ActivityHolder implements ActivityCallback {
    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
