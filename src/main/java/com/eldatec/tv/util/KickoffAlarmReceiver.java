/*
 * Posts the kickoff reminder that the match card's "remind me" action schedules with AlarmManager
 * ten minutes before a match starts. The alarm's intent carries the notification id, title and
 * body; tapping the notification opens the app.
 */
package com.eldatec.tv.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class KickoffAlarmReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "eldatec_kickoff";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Pengingat pertandingan", NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int notifId = intent.getIntExtra("notifId", 0);
        Intent open = new Intent().setClassName(context, "com.eldatec.tv.MainActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        nm.notify(notifId, builder.setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("body"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, notifId, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .build());
    }
}
