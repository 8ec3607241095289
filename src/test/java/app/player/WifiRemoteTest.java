package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;

import com.eldatec.tv.MainActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The Wi-Fi remote (issue 9) as the program runs it: the TV side behind the gate, the phone side on loopback. */
@RunWith(RobolectricTestRunner.class)
public class WifiRemoteTest {
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * F1: the main screen in TV mode starts the remote server (what onCreate builds after the gate); the phone's
     * probe finds it, its Back key reaches the app's back step (the exit hint at the top), its cast plays on the
     * TV and /status tells it; once the activity stops, the server is gone.
     */
    @Test
    public void tvModeServesTheRemoteAndItsKeyAndCastReachTheScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true)
                .putBoolean("has_selected_mode", true).putString("device_mode", "TV").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        activity.prefs = new PinRepository(context);
        ChannelDatabase db = new ChannelDatabase(context);
        List<String> none = Collections.emptyList();
        db.savePlaylist(new PlaylistProfile(0L, "Home", PlaylistType.M3U, "http://127.0.0.1:1/list.m3u", "", "", "", none, none,
                none, none, none, none, "", 0, 0L));
        activity.repo = new IptvRepository(context, db);
        ComposeView view = new ComposeView(activity);
        view.setContent(new RootContentLambda(activity));
        activity.setContentView(view);
        controller.start().resume().visible();
        waitFor(view, () -> texts(view).contains("Movies (0)"));
        DiscoveredDevice[] tv = new DiscoveredDevice[1];
        waitFor(view, () -> (tv[0] = DeviceCommandsKt.connectRequest("127.0.0.1", 8787)) != null);
        assertEquals("", tv[0].getUrl());

        assertTrue(DeviceCommandsKt.sendDeviceCommand("127.0.0.1", 8787, "key", "code", "BACK", "", ""));
        waitFor(view, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Press back again to exit EldatecTV", ShadowToast.getTextOfLatestToast());

        assertTrue(DeviceCommandsKt.sendDeviceCommand("127.0.0.1", 8787, "play", "type", "LIVE", "http://127.0.0.1:1/news.m3u8", "Berita"));
        // Only the posted command runs here: the full player it opens shows a buffering ring whose frames never end here.
        for (int i = 0; i < 20 && DeviceCommandsKt.connectRequest("127.0.0.1", 8787).getUrl().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("Berita", DeviceCommandsKt.connectRequest("127.0.0.1", 8787).getUrl());

        controller.pause().stop();
        Thread.sleep(200);
        assertNull(DeviceCommandsKt.connectRequest("127.0.0.1", 8787));
        controller.destroy();
        db.close();
    }

    private static List<String> texts(ComposeView view) {
        return CardComponentsTest.texts(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
    }

    /** Drives the paused main looper (the splash's pulse never lets idle() return) until done or 10 s have passed. */
    private static void waitFor(ComposeView view, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ((RootForTest) view.getChildAt(0)).measureAndLayoutForTest();
            Thread.sleep(20);
        }
    }
}
