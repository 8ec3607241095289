/*
 * Keeps a media session and a low-importance playback notification in step with the player. The
 * constructor prepares the launch intent, a ControlForwardingPlayer around the ExoPlayer, and the
 * notification channel. updateNotification first builds a MediaSessionHolder, then a
 * NotificationController bound to that session's platform token, attaches the forwarding player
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
import android.media.session.MediaSession;
import android.os.Bundle;

import androidx.media3.exoplayer.ExoPlayer;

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

    private static final int NOTIFICATION_ID = 401;
    private static final String CHANNEL_ID = "eldatec_media_playback";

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
    public NotificationController notificationHolder;
    public final CallbackDispatcher updateHandler;
    public MediaSessionHolder mediaSessionHolder;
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
                notificationHolder.attachPlayer(null);
            }
        } catch (Throwable t) {
            O20.h(t);
        } finally {
            notificationHolder = null;
        }

        try {
            MediaSessionHolder holder = mediaSessionHolder;
            if (holder != null) {
                try {
                    // Unregister the session before releasing it
                    synchronized (MediaSessionHolder.LOCK) {
                        MediaSessionHolder.SESSIONS.remove(holder.session.id);
                    }
                    // Errors from release are dropped; by this point the session is already out of
                    // SESSIONS.
                    holder.session.release();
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
                BasicCallback callback = new BasicCallback(10);
                Objects.requireNonNull(context);
                Objects.requireNonNull(forwardingPlayer);
                // Checks.require stops the build when the wrapped player cannot advertise, and
                // from SDK 31 when the content intent does not target an activity; the catch then
                // leaves the holder null.
                Checks.require(((PlayerImpl) forwardingPlayer.wrappedPlayer).canAdvertise());
                Bundle sessionExtras = new Bundle();
                Bundle commandExtras = new Bundle();
                ItemList emptyList = ItemLists.EMPTY;
                ImmutableSequence noItems = ImmutableSequence.EMPTY;
                Objects.requireNonNull(sessionId);
                PendingIntent activityIntent = contentIntent;
                if (Platform.sdkInt >= 31) {
                    Checks.require(activityIntent.isActivity());
                }
                Objects.requireNonNull(activityIntent);
                LoaderWrapper bitmapLoader = new LoaderWrapper(6, new ContextBitmapLoader(context));
                sessionObj = new MediaSessionHolder(context, sessionId, forwardingPlayer, activityIntent,
                        noItems, noItems, noItems, callback, sessionExtras, commandExtras, bitmapLoader);
            } catch (Throwable t) {
                sessionObj = O20.h(t);
            }
            // A Failure2 result leaves the holder null, so this call skips the notification and
            // the next call builds the session again.
            mediaSessionHolder = sessionObj instanceof Failure2 ? null : (MediaSessionHolder) sessionObj;
        }

        if (mediaSessionHolder != null) {
            // The notification is built only after a session exists, because it needs that
            // session's platform token.
            if (notificationHolder == null) {
                Object notifObj;
                try {
                    NotificationController notifHolder =
                            new NotificationController(appContext, updateHandler);
                    notifObj = notifHolder;
                    MediaSession.Token token = (MediaSession.Token)
                            ((MediaSessionWrapper) mediaSessionHolder.session.stub.compat.impl).compatToken.platformToken;
                    MediaSession.Token currentToken = notifHolder.sessionToken;
                    int sdkInt = Platform.sdkInt;
                    // Each block changes a setting only when it differs, then refreshes. The end
                    // result enables play/pause, next and previous, and hides fast-forward and
                    // rewind.
                    if (!Objects.equals(currentToken, token)) {
                        notifHolder.sessionToken = token;
                        notifHolder.refresh();
                    }
                    if (!notifHolder.usePlayPause) {
                        notifHolder.usePlayPause = true;
                        notifHolder.refresh();
                    }
                    if (!notifHolder.useNext) {
                        notifHolder.useNext = true;
                        notifHolder.refresh();
                    }
                    if (!notifHolder.usePrevious) {
                        notifHolder.usePrevious = true;
                        notifHolder.refresh();
                    }
                    if (notifHolder.useFastForward) {
                        notifHolder.useFastForward = false;
                        notifHolder.refresh();
                    }
                    if (notifHolder.useRewind) {
                        notifHolder.useRewind = false;
                        notifHolder.refresh();
                    }
                } catch (Throwable t) {
                    notifObj = O20.h(t);
                }
                notificationHolder =
                        notifObj instanceof Failure2 ? null : (NotificationController) notifObj;
            }

            try {
                if (notificationHolder != null) {
                    // This runs on every update, not only after the first build, so the
                    // notification stays bound to the forwarding player.
                    notificationHolder.attachPlayer(forwardingPlayer);
                }
            } catch (Throwable t) {
                O20.h(t);
            }
        }

        try {
            // A final refresh brings the visible notification up to date even when nothing was
            // rebuilt.
            if (notificationHolder != null) {
                notificationHolder.refresh();
            }
        } catch (Throwable t) {
            O20.h(t);
        }
    }
}
