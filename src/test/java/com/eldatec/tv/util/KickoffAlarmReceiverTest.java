package com.eldatec.tv.util;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class KickoffAlarmReceiverTest {
    @Test
    public void alarmPostsTheReminderUnderTheEventsId() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, KickoffAlarmReceiver.class)
                .putExtra("notifId", 42).putExtra("title", "10 Menit Lagi: A vs B").putExtra("body", "Jadwal 20:00");
        new KickoffAlarmReceiver().onReceive(context, intent);
        Notification posted = Shadows.shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(42);
        assertEquals("10 Menit Lagi: A vs B", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Jadwal 20:00", posted.extras.getString(Notification.EXTRA_TEXT));
    }
}
