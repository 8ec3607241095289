/*
 * Handler that reacts only to messages whose what is 1. It checks availability against
 * ClientVersion.CODE and shows the checker's error notification for statuses 1, 2, 3 and 9.
 */
package app.player;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ErrorNotificationHandler extends MainHandler {
    public final AvailabilityChecker availability;
    public final Context context;

    public ErrorNotificationHandler(final AvailabilityChecker availability, final Context context) {
        // Binds to the calling thread's looper, or to the main looper when the calling thread has
        // none.
        super((Looper.myLooper() == null) ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.availability = availability;
        // Only the application context is kept, so the handler does not hold on to the context
        // object it was given.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(final Message message) {
        if (message.what != 1) {
            return;
        }
        final int minVersion = ClientVersion.CODE;
        final AvailabilityChecker availability = this.availability;
        final Context context = this.context;
        final int status = availability.getAvailabilityStatus(context, minVersion);
        final AtomicBoolean flag = ErrorNotificationState.SHOWN;
        // Any other status returns without a notification.
        if (status != 1 && status != 2 && status != 3 && status != 9) {
            return;
        }
        final Intent intent = availability.getErrorResolutionIntent(status, context, "n");
        // When no resolution intent exists, the notification is shown with a null PendingIntent.
        availability.showErrorNotification(context, status, (intent == null) ? null : PendingIntent.getActivity(context, 0, intent, 67108864 | 134217728));
    }
}
