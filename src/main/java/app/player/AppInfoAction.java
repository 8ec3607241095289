/*
 * The tap on the settings footer's app ID: opens the system's App info screen for this app.
 */
package app.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;

public final class AppInfoAction implements Action {
    public final Context context;

    public AppInfoAction(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        try {
            this.context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + this.context.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException e) {
            // No settings screen on this device: nothing to open.
        }
        return Unit.INSTANCE;
    }
}
