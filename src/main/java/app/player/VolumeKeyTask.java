/*
 * Runnable that acts on the activity in one of two modes. Mode 0 adjusts the music stream volume
 * according to the sign of value. Any other mode injects value as a key code through the
 * activity's key dispatch. Every failure is caught and wrapped by Results.failure, so running the
 * task never throws.
 */
package app.player;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.eldatec.tv.MainActivity;

public final class VolumeKeyTask implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final int value;

    public VolumeKeyTask(MainActivity activity, int value, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Context context = this.activity;
                AudioManager manager;
                try {
                    // If the service is missing or is not an AudioManager, manager stays null and
                    // no volume change is made.
                    Object service = context.getSystemService("audio");
                    if (service instanceof AudioManager) {
                        manager = (AudioManager) service;
                    } else {
                        manager = null;
                    }
                } catch (Throwable e) {
                    Results.failure(e);
                    return;
                }

                int value = this.value;
                try {
                    if (value > 0) {
                        if (manager != null) {
                            // Stream 3 is the music stream and flag 1 shows the system volume UI.
                            // A positive value raises the volume by one step, a negative value
                            // lowers it, and zero toggles mute.
                            manager.adjustStreamVolume(3, 1, 1);
                        }
                    } else if (value < 0) {
                        if (manager != null) {
                            manager.adjustStreamVolume(3, -1, 1);
                        }
                    } else if (manager != null) {
                        // 101 toggles mute
                        manager.adjustStreamVolume(3, 101, 1);
                    }
                } catch (Throwable e) {
                    Results.failure(e);
                }
                return;
            }
            default: {
                MainActivity activity = this.activity;
                int keyCode = this.value;
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // A down event then an up event, with the same timestamps and no repeat, make
                    // one complete key press.
                    activity.dispatchKeyEvent(new KeyEvent(uptimeMillis, uptimeMillis, 0, keyCode, 0));
                    activity.dispatchKeyEvent(new KeyEvent(uptimeMillis, uptimeMillis, 1, keyCode, 0));
                } catch (Throwable e) {
                    Results.failure(e);
                }
                return;
            }
        }
    }
}
