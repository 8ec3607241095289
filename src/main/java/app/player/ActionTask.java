/*
 * Packs one deferred action into a kind code and two untyped operands, so one class can stand in
 * for many small callbacks. run() switches on kind, casts first and second to the types that
 * branch expects, performs the action and always returns UnitValue.INSTANCE. The caller must pair
 * each kind with operands of matching types, because a mismatch shows up only as a
 * ClassCastException inside run(). The kinds range from updating state holders and invoking
 * callbacks to closing sockets, scheduling a match reminder alarm, styling the system bars and
 * opening a URL. This class holds kinds 2, 5, 7, 8, 9 and 11.
 */
package app.player;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.eldatec.tv.util.KickoffAlarmReceiver;

import java.net.DatagramSocket;
import java.net.ServerSocket;

import kotlin.Result;
import kotlin.ranges.RangesKt;

public final class ActionTask implements Action {
    /**
     * Selects the branch in run(); any value outside 0 to 11 falls to the default branch, which
     * treats first as a position source.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 2, so run() will close the given TCP and UDP sockets; either may be null.
     */
    public ActionTask(LanServer server, ServerSocket tcpSocket, DatagramSocket udpSocket) {
        this.kind = 2;
        this.first = tcpSocket;
        this.second = udpSocket;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                ServerSocket tcpSocket = (ServerSocket) this.first;
                if (tcpSocket != null) {
                    // Each socket is closed in its own try, so a failure closing the TCP socket
                    // still lets the UDP socket close; errors are wrapped by ResultUtils.failure
                    // and go no further.
                    try {
                        tcpSocket.close();
                    } catch (Throwable th) {
                        ResultUtils.failure(th);
                    }
                }
                DatagramSocket udpSocket = (DatagramSocket) this.second;
                if (udpSocket != null) {
                    try {
                        udpSocket.close();
                    } catch (Throwable th2) {
                        ResultUtils.failure(th2);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 5:
                ((ActionCallback) this.first).accept(this.second);
                return UnitValue.INSTANCE;
            case 7: {
                StateHolder4 readableValue = (StateHolder4) this.second;
                int marker = SettingsScreenKt.stateMarker;
                // Calls launch with a fixed backup file name only while the holder reads false;
                // when it reads true nothing happens.
                if (!(Boolean) readableValue.getValue()) {
                    ((ActivityResultLauncher) this.first).launch("StreamBox_Backup_v5.7.2.json");
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                // The mode is read when run() executes, not at construction, so the callback gets
                // the holder's latest value.
                DeviceMode mode = (DeviceMode) ((MutableState) this.second).getValue();
                ((ActionCallback) this.first).accept(mode);
                return UnitValue.INSTANCE;
            }
            case 9: {
                SportsEventItem sportsEventItem = (SportsEventItem) this.second;
                String id = sportsEventItem.id;
                // For example, home "A" and away "B" give the title "A vs B", which is used in the
                // notification title.
                String title = sportsEventItem.homeTeam + " vs " + sportsEventItem.awayTeam;
                Context context = (Context) this.first;
                String schedule = sportsEventItem.dateLabel;
                boolean scheduled;
                // Below API 33 no runtime notification permission exists, so scheduling goes
                // ahead; from 33 on it needs POST_NOTIFICATIONS granted (checkPermission returning
                // 0), otherwise scheduled stays false.
                if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                    // ten minutes before the start, but never sooner than five seconds from now
                    long triggerAt = RangesKt.coerceAtLeast(sportsEventItem.kickoffEpochMs - 600000L, System.currentTimeMillis() + 5000L);
                    // Worked example of the trigger above: a start at 20:00:00 gives 19:50:00; if
                    // it is already 19:55:00, the later value 19:55:05 is used.
                    AlarmManager alarmManager = null;
                    // getSystemService may return null or another type; the instanceof test then
                    // leaves alarmManager null and the reminder unscheduled.
                    Object systemService = context.getSystemService("alarm");
                    if (systemService instanceof AlarmManager) {
                        alarmManager = (AlarmManager) systemService;
                    }
                    if (alarmManager != null) {
                        // The event id's hash is both the notification id extra and the
                        // PendingIntent request code, so scheduling the same event again targets
                        // the same broadcast.
                        int notifId = id.hashCode();
                        Intent intent = new Intent(context, KickoffAlarmReceiver.class);
                        intent.putExtra("notifId", notifId);
                        intent.putExtra("title", "10 Menit Lagi: ".concat(title));
                        intent.putExtra("body", "Jadwal " + schedule + " \u2022 Ketuk untuk membuka StreamBox");
                        PendingIntent broadcast = PendingIntent.getBroadcast(context, notifId, intent, 201326592);
                        Object result;
                        // Any throwable from setAndAllowWhileIdle is turned into a ResultFailure,
                        // which is then mapped to false instead of escaping run().
                        try {
                            alarmManager.setAndAllowWhileIdle(0, triggerAt, broadcast);
                            result = Boolean.TRUE;
                        } catch (Throwable th) {
                            result = ResultUtils.failure(th);
                        }
                        scheduled = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
                    } else {
                        scheduled = false;
                    }
                } else {
                    scheduled = false;
                }
                // A single toast reports the outcome: a success message naming the ten-minute
                // lead, or a failure message when permission, the alarm service or scheduling was
                // missing.
                Toast.makeText(context,
                        scheduled ? "Pengingat dipasang (10 menit sebelum mulai)" : "Gagal memasang pengingat",
                        0).show();
                return UnitValue.INSTANCE;
            }
            case 11: {
                Context context = (Context) this.first;
                String url = (String) this.second;
                try {
                    // Opens the URL with a VIEW intent; a malformed URL or no app able to handle
                    // it throws, and the catch drops that so run() still returns normally.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456));
                } catch (Throwable th3) {
                    ResultUtils.failure(th3);
                }
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionTask kind " + this.kind + " is in ActionTask.2.java");
        }
    }
}

