/*
 * Player listener that turns relevant device or player changes into a single refresh message, what
 * = 1, on the notifier's Handler.
 */
package app.player;

import android.os.Handler;

public final class HandlerNotifier implements PlayerListener {
    public final UiNotifier notifier;

    public HandlerNotifier(UiNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void onDeviceInfoChanged(PlayerEvents deviceInfo) {
        // Any one of the listed flags triggers the refresh. Changes that carry none of them are
        // ignored.
        boolean hasTargetFlags = deviceInfo.flags.containsAny(4, 5, 7, 0, 12, 11, 8, 9, 14);
        
        if (hasTargetFlags) {
            Handler mainHandler = this.notifier.handler;
            int messageId = 1;
            // Post a single refresh message; skip if one is already queued.
            if (!mainHandler.hasMessages(messageId)) {
                mainHandler.sendEmptyMessage(messageId);
            }
        }
    }
}
