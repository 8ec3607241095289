/*
 * Keeps a media session and a low-importance playback notification in step with the player. The
 * constructor prepares the launch intent, a ControlForwardingPlayer around the ExoPlayer, and the
 * notification channel. updateNotification first builds a MediaSession, then a
 * PlayerNotificationManager bound to that session's platform token, attaches the forwarding player
 * and refreshes. The started flag and artworkRequest gate all of this: when either is unset,
 * cancelNotification detaches the player and releases the session. A failed build leaves its field
 * null, so the next update call tries again.
 */
package app.player;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;
import androidx.media3.ui.PlayerNotificationManager;

import com.eldatec.tv.MainActivity;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class MediaNotificationHelper {

    public MediaNotificationHelper(
            Context context,
            ExoPlayer player,
            MediaEventListener primaryListener,
            MediaEventListener secondaryListener) {

        this.primaryListener = primaryListener;
        this.secondaryListener = secondaryListener;
        this.appContext = context.getApplicationContext();
        this.title = "";

        // Tapping the notification returns to the running activity: CLEAR_TOP drops any activities
        // above it, and SINGLE_TOP hands the intent to the existing instance instead of starting
        // another.
        Intent launchIntent =
                new Intent(appContext, MainActivity.class);
        launchIntent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The request code reuses NOTIFICATION_ID. FLAG_UPDATE_CURRENT lets a later intent with
        // the same code replace the extras, and FLAG_IMMUTABLE is required for pending intents
        // from Android 12 on.
        contentIntent =
                PendingIntent.getActivity(appContext, NOTIFICATION_ID, launchIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                                | PendingIntent.FLAG_IMMUTABLE);

        this.playerListener = new ControlForwardingPlayer(this, player);

        this.updateHandler = new CallbackDispatcher(18, this);

        Object notificationService = appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManager nm =
                notificationService instanceof NotificationManager
                        ? (NotificationManager) notificationService
                        : null;
        if (nm != null) {
            // Only a missing channel is created, so a channel that already exists keeps the
            // settings it has.
            if (nm.getNotificationChannel(CHANNEL_ID) == null) {
                // IMPORTANCE_LOW shows the controls without sound, and the launcher badge is
                // turned off below.
                NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Pemutar Media Nimbus",
                    NotificationManager.IMPORTANCE_LOW
                );
                channel.setDescription("Kontrol pemutaran aktif di status bar dan panel cepat");
                channel.setShowBadge(false);
                nm.createNotificationChannel(channel);
            }
        }
    }

    static final int NOTIFICATION_ID = 401;
    static final String CHANNEL_ID = "eldatec_media_playback";

    /**
     * Shared by every instance, so each session built in this process gets a new number in its id,
     * even after earlier sessions were released.
     */
    public static final AtomicInteger sessionIdCounter = new AtomicInteger(0);

    /**
     * These fields are volatile so a write on one thread is seen by readers on another;
     * artworkRequest must be non-null for updateNotification to show anything.
     */
    public volatile String title;
    public volatile Bitmap artworkBitmap;
    public volatile ChannelItem artworkRequest;

    /**
     * Both holders stay null until updateNotification builds them, and cancelNotification sets
     * them back to null; started must be true before anything is built.
     */
    public PlayerNotificationManager notificationHolder;
    public final CallbackDispatcher updateHandler;
    public MediaSession mediaSessionHolder;
    public boolean started;

    public final Context appContext;
    public final PendingIntent contentIntent;
    public final ControlForwardingPlayer playerListener;

    public final MediaEventListener primaryListener;
    public final MediaEventListener secondaryListener;

    /**
     * Tears down in order: the player is detached from the notification first, then the session is
     * taken out of the shared registry and released. Each step has its own try, so a failure in
     * one still lets the other run, and the finally blocks clear the fields even when a step
     * throws.
     */
    public final void cancelNotification() {
        try {
            if (notificationHolder != null) {
                notificationHolder.setPlayer(null);
            }
        } catch (Throwable t) {
            O20.h(t);
        } finally {
            notificationHolder = null;
        }

        try {
            MediaSession holder = mediaSessionHolder;
            if (holder != null) {
                try {
                    // release also takes the session's id out of media3's registry.
                    holder.release();
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable t) {
            O20.h(t);
        } finally {
            mediaSessionHolder = null;
        }
    }

    public final void updateNotification() {
        // If either condition is missing, nothing should be shown, so any existing session and
        // notification are torn down instead.
        if (!started || artworkRequest == null) {
            cancelNotification();
            return;
        }

        ControlForwardingPlayer forwardingPlayer = playerListener;
        Object sessionObj;
        if (mediaSessionHolder == null) {
            // Example: the first session in the process takes counter value 1 and the next one
            // takes 2; each is joined with the prefix.
            String sessionId = StringHelpers.joinNumber(sessionIdCounter.incrementAndGet(), "eldatec_tv_ms_");
            try {
                Context context = appContext;
                Objects.requireNonNull(context);
                Objects.requireNonNull(forwardingPlayer);
                // The builder stops when the wrapped player cannot advertise a session, and from
                // SDK 31 when the content intent does not target an activity; the catch then
                // leaves the holder null.
                Objects.requireNonNull(sessionId);
                PendingIntent activityIntent = contentIntent;
                Objects.requireNonNull(activityIntent);
                sessionObj = new MediaSession.Builder(context, forwardingPlayer).setId(sessionId)
                        .setSessionActivity(activityIntent).build();
            } catch (Throwable t) {
                sessionObj = O20.h(t);
            }
            // A failure result leaves the holder null, so this call skips the notification and
            // the next call builds the session again.
            mediaSessionHolder = sessionObj instanceof kotlin.Result.Failure ? null : (MediaSession) sessionObj;
        }

        if (mediaSessionHolder != null) {
            // The notification is built only after a session exists, because it needs that
            // session's platform token.
            if (notificationHolder == null) {
                Object notifObj;
                try {
                    PlayerNotificationManager notifHolder = new PlayerNotificationManager.Builder(
                            appContext, NOTIFICATION_ID, CHANNEL_ID, updateHandler).build();
                    notifObj = notifHolder;
                    android.media.session.MediaSession.Token token = mediaSessionHolder.getPlatformToken();
                    // Each setter changes a setting only when it differs, then refreshes. The end
                    // result enables play/pause, next and previous, and hides fast-forward and
                    // rewind.
                    notifHolder.setMediaSessionToken(token);
                    notifHolder.setUsePlayPauseActions(true);
                    notifHolder.setUseNextAction(true);
                    notifHolder.setUsePreviousAction(true);
                    notifHolder.setUseFastForwardAction(false);
                    notifHolder.setUseRewindAction(false);
                } catch (Throwable t) {
                    notifObj = O20.h(t);
                }
                notificationHolder =
                        notifObj instanceof kotlin.Result.Failure ? null : (PlayerNotificationManager) notifObj;
            }

            try {
                if (notificationHolder != null) {
                    // This runs on every update, not only after the first build, so the
                    // notification stays bound to the forwarding player.
                    notificationHolder.setPlayer(forwardingPlayer);
                }
            } catch (Throwable t) {
                O20.h(t);
            }
        }

        try {
            // A final refresh brings the visible notification up to date even when nothing was
            // rebuilt.
            if (notificationHolder != null) {
                notificationHolder.invalidate();
            }
        } catch (Throwable t) {
            O20.h(t);
        }
    }
}
