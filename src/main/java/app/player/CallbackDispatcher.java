/*
 * What the media notification shows for MediaNotificationHelper: its title, its artwork and its
 * tap intent (case 18 of the merged class; the number selects nothing else here).
 */
package app.player;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;

public final class CallbackDispatcher implements PlayerNotificationManager.MediaDescriptionAdapter {
    private final MediaNotificationHelper helper;

    public CallbackDispatcher(int kind, MediaNotificationHelper helper) {
        this.helper = helper;
    }

    @Override
    public CharSequence getCurrentContentTitle(Player player) {
        return helper.title;
    }

    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        return helper.contentIntent;
    }

    @Override
    public CharSequence getCurrentContentText(Player player) {
        return null;
    }

    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        return helper.artworkBitmap;
    }
}
