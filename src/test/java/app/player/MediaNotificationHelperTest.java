/*
 * Checks MediaNotificationHelper around a fresh ExoPlayer built for each test. Its
 * ControlForwardingPlayer offers seek-to-next and seek-to-previous, which the bare player lacks,
 * and routes them to the two callbacks counted in previous and next. play and pause reach the
 * player. With started set, updateNotification creates a media session and posts notification 401
 * carrying the session token. With started cleared, it drops both. tearDown cancels the
 * notification and releases the player.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaNotificationHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One-element arrays let the lambdas below count calls.
     */
    private final int[] previous = new int[1];
    private final int[] next = new int[1];
    private ExoPlayer player;
    private MediaNotificationHelper helper;

    @Before
    public void setUp() {
        player = new ExoPlayer.Builder(context).build();
        helper = new MediaNotificationHelper(context, player, () -> previous[0]++, () -> next[0]++);
    }

    @After
    public void tearDown() {
        helper.cancelNotification();
        player.release();
    }

    @Test
    public void forwardingPlayerSendsPreviousAndNextToTheControlsAndTheRestToThePlayer() {
        ControlForwardingPlayer forwarding = helper.playerListener;
        assertFalse(player.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT));
        assertTrue(forwarding.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT));
        assertTrue(forwarding.getAvailableCommands().contains(Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM));
        // seekToNext and seekToNextMediaItem both reach the next callback, giving 2;
        // seekToPrevious gives 1.
        forwarding.seekToPrevious();
        forwarding.seekToNext();
        forwarding.seekToNextMediaItem();
        assertEquals(1, previous[0]);
        assertEquals(2, next[0]);
        forwarding.play();
        assertTrue(player.getPlayWhenReady());
        forwarding.pause();
        assertFalse(player.getPlayWhenReady());
    }

    @Test
    public void updateNotificationPostsAMediaNotificationForTheSessionUntilCancelled() {
        // The player is never prepared, so this URL is only set and never loaded.
        player.setMediaItem(MediaItem.fromUri("http://127.0.0.1:9/live.m3u8"));
        helper.title = "Channel One";
        helper.started = true;
        helper.artworkRequest = new ChannelItem(1L, 1L, "1", "Channel One", "News", "", "http://127.0.0.1:9/live.m3u8", ContentType.LIVE, "", "", false, 0L);
        helper.updateNotification();
        // Idling runs the notification work posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(helper.mediaSessionHolder);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel("eldatec_media_playback"));
        Notification notification = shadowOf(nm).getNotification(401);
        assertNotNull(notification);
        assertEquals("Channel One", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The notification carries this session's platform token, which ties the notification to
        // the session.
        assertEquals(helper.mediaSessionHolder.getPlatformToken(), notification.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION));

        // Clearing started makes the next update drop both the session and notification 401.
        helper.started = false;
        helper.updateNotification();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(helper.mediaSessionHolder);
        assertNull(shadowOf(nm).getNotification(401));
    }
}
