/*
 * Schedules a kickoff reminder through ActionTask with action code 9 and checks the alarm left in
 * Robolectric's AlarmManager, the toast shown, and the notification KickoffAlarmReceiver posts
 * when that alarm's intent is delivered. Kickoffs far enough ahead are reminded ten minutes early,
 * near ones a few seconds from now, and without notification permission nothing is scheduled.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.eldatec.tv.util.KickoffAlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActionTaskTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Parses a one-event JSON feed with id e1, so the kickoff time passed in is the only field
     * that varies between tests.
     */
    private SportsEventItem match(long kickoff) throws Exception {
        return IptvRepository.parseEventsJson("{\"events\":[{\"id\":\"e1\",\"homeTeam\":\"Arsenal\",\"awayTeam\":\"Chelsea\",\"kickoffEpochMs\":"
                + kickoff + ",\"dateLabel\":\"Sab 20:00 WIB\"}]}").events.get(0);
    }

    /**
     * Returns the earliest scheduled alarm, or null when the action scheduled none.
     */
    private ShadowAlarmManager.ScheduledAlarm remind(long kickoff) throws Exception {
        new ActionTask(context, 9, match(kickoff)).invoke();
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    }

    @Test
    public void reminderFiresTenMinutesBeforeKickoffAndPostsTheNotification() throws Exception {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        long kickoff = System.currentTimeMillis() + 3_600_000L;
        ShadowAlarmManager.ScheduledAlarm alarm = remind(kickoff);
        // Kickoff is 3,600,000 ms (one hour) ahead, so the trigger is 600,000 ms (ten minutes)
        // before it.
        assertEquals(kickoff - 600_000L, alarm.triggerAtTime);
        assertEquals("Pengingat dipasang (10 menit sebelum mulai)", ShadowToast.getTextOfLatestToast());
        // The alarm's broadcast reaches the receiver, which posts the reminder.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new KickoffAlarmReceiver().onReceive(context, fired);
        // The receiver posts under the event id's hash code, so the lookup uses "e1".hashCode().
        Notification posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification("e1".hashCode());
        assertEquals("10 Menit Lagi: Arsenal vs Chelsea", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Jadwal Sab 20:00 WIB \u2022 Ketuk untuk membuka StreamBox", posted.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aKickoffLessThanTenMinutesAwayIsRemindedFiveSecondsFromNow() throws Exception {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        long before = System.currentTimeMillis();
        // A kickoff 120,000 ms away is inside the ten-minute window; the trigger must fall between
        // 5,000 ms after the test started and 5,000 ms after the call returned.
        long trigger = remind(before + 120_000L).triggerAtTime;
        assertEquals(true, trigger >= before + 5000L && trigger <= System.currentTimeMillis() + 5000L);
    }

    @Test
    public void withoutNotificationPermissionNothingIsScheduled() throws Exception {
        shadowOf(context).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertNull(remind(System.currentTimeMillis() + 3_600_000L));
        assertEquals("Gagal memasang pengingat", ShadowToast.getTextOfLatestToast());
    }
}
