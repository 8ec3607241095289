/*
 * Receives the picture-in-picture control broadcasts (com.eldatec.tv.PIP_CONTROL) that the PiP
 * window's Prev, Play/Pause and Next buttons send. The command in the "cmd" extra is written to the
 * activity first and the nonce incremented after, so the composed player sees every press, even
 * the same command twice.
 */
package app.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.eldatec.tv.MainActivity;

public final class PipReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public PipReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String command = intent != null ? intent.getStringExtra("cmd") : null;
        // A broadcast without a command changes nothing.
        if (command == null || command.length() == 0) {
            return;
        }
        this.activity.setPipCommandAction(command);
        this.activity.setPipCommandNonce(this.activity.getPipCommandNonce() + 1);
    }
}
