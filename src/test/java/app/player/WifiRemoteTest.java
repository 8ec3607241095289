/*
 * Runs both sides of the Wi-Fi remote over loopback port 8787. The first test boots MainActivity
 * in TV mode with its preferences preset, waits for the main screen, then probes the remote server
 * and sends it key and play commands, checking each reaches the app, and confirms the server stops
 * answering once the activity stops. The second runs a LanServer with a constant status and a
 * command recorder, composes the phone's connect dialog, types the TV's address, and sends a key.
 * The private helpers locate a view's compose root and search its unmerged semantics tree by
 * action, text or content description.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;

import com.eldatec.tv.MainActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** The Wi-Fi remote as the program runs it: the TV side behind the gate, the phone side on loopback. */
@RunWith(RobolectricTestRunner.class)
public class WifiRemoteTest {
    /**
     * Drains the main looper after each test.
     */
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
        // Written with commit(), so the values are on disk before onCreate reads them: gate
        // passed, mode chosen, mode TV.
        context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true)
                .putBoolean("has_selected_mode", true).putString("device_mode", "TV").commit();
        // Only created here, so prefs and repo can be replaced before the activity starts.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        activity.prefs = new PinRepository(context);
        ChannelDatabase db = new ChannelDatabase(context);
        List<String> none = Collections.emptyList();
        // The playlist points at loopback port 1, where nothing in this test listens.
        db.savePlaylist(new PlaylistProfile(0L, "Home", PlaylistType.M3U, "http://127.0.0.1:1/list.m3u", "", "", "", none, none,
                none, none, none, none, "", 0, 0L));
        activity.repo = new IptvRepository(context, db);
        ComposeView view = new ComposeView(activity);
        view.setContent(new RootContentLambda(activity));
        activity.setContentView(view);
        // Started, resumed and made visible only after its content is set.
        controller.start().resume().visible();
        waitFor(view, () -> texts(view).contains("Movies (0)"));
        DiscoveredDevice[] tv = new DiscoveredDevice[1];
        // A one-element array lets the lambda keep the probe result; the wait retries until
        // connectRequest returns a device.
        waitFor(view, () -> (tv[0] = DeviceCommandsKt.connectRequest("127.0.0.1", 8787)) != null);
        // An empty url in the probe reply means nothing is playing yet.
        assertEquals("", tv[0].getUrl());

        assertTrue(DeviceCommandsKt.sendDeviceCommand("127.0.0.1", 8787, "key", "code", "BACK", "", ""));
        waitFor(view, () -> ShadowToast.getTextOfLatestToast() != null);
        // Back at the top step answers with the exit hint rather than leaving.
        assertEquals("Press back again to exit EldatecTV", ShadowToast.getTextOfLatestToast());

        assertTrue(DeviceCommandsKt.sendDeviceCommand("127.0.0.1", 8787, "play", "type", "LIVE", "http://127.0.0.1:1/news.m3u8", "Berita"));
        // Only the posted command runs here: the full player it opens shows a buffering ring whose frames never end here.
        for (int i = 0; i < 20 && DeviceCommandsKt.connectRequest("127.0.0.1", 8787).getUrl().isEmpty(); i++) {
            // Runs at most 20 queued main-looper tasks, one at a time, stopping as soon as the
            // status reports something playing.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The status url field carries the cast title, Berita, not the stream address.
        assertEquals("Berita", DeviceCommandsKt.connectRequest("127.0.0.1", 8787).getUrl());

        controller.pause().stop();
        // Gives the server 200 ms to close before probing again.
        Thread.sleep(200);
        assertNull(DeviceCommandsKt.connectRequest("127.0.0.1", 8787));
        controller.destroy();
        db.close();
    }

    /**
     * F2: the phone's remote dialog (NodeUpdater.TvConnectDialog with TvRemoteScreen) connects to the TV by its typed
     * address and shows what it plays; its Up key reaches the TV.
     */
    @Test
    public void remoteDialogFindsTheTvAndSendsAKey() throws Exception {
        // The recorder is filled from the server's IO coroutine while the test thread reads it,
        // hence a concurrent list.
        List<String> commands = new CopyOnWriteArrayList<>();
        // The status supplier always reports Berita; each command is stored as its action and
        // extra joined by a space.
        LanServer tv = new LanServer(() -> new RemoteStatus("Berita", true, true), (action, url, title, extra) -> {
            commands.add(action + " " + extra);
            return Unit.INSTANCE;
        });
        tv.start(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        // Set for this test only and cleared in the finally block.
        System.setProperty("yl.lan.broadcast", "127.0.0.1");
        try {
            // Polls up to 40 times at 50 ms, about two seconds, until the server answers.
            for (int i = 0; i < 40 && DeviceCommandsKt.connectRequest("127.0.0.1", 8787) == null; i++) {
                Thread.sleep(50);
            }
            ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            PinRepository prefs = new PinRepository(activity);
            ChannelItem playing = new ChannelItem(1L, 1L, "7", "Berita", "News", "", "http://s.example/1.m3u8", ContentType.LIVE, "", "", false, 0L);
            ComposeView host = new ComposeView(activity);
            activity.setContentView(host);
            // A composable lambda instance with key 1, wrapping the dialog call with the composer
            // passed through Composer.of and a changed mask of 0.
            host.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                    (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> {
                        NodeUpdater.TvConnectDialog(prefs, playing, null, false, () -> Unit.INSTANCE, () -> Unit.INSTANCE,
                                Composer.of(composer), 0);
                        return Unit.INSTANCE;
                    }));
            shadowOf(Looper.getMainLooper()).idle();
            // The dialog has its own window and compose root, so every search starts from its
            // decor view.
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // Its scan starts at once; the TV's address typed in connects too (discovery never lists this machine's own address).
            click(described(root(dialog), "IP"));
            waitFor(dialog, () -> texts(dialog).contains("Connect"));
            // The first node that takes text input, found depth-first, is the address field.
            SemanticsNode field = withAction(root(dialog).getSemanticsOwner().getUnmergedRootSemanticsNode(), SemanticsActions.INSTANCE.getSetText());
            ((Function1) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()).invoke(new AnnotatedString("127.0.0.1", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
            click(withText(root(dialog).getSemanticsOwner().getUnmergedRootSemanticsNode(), "Connect"));
            waitFor(dialog, () -> texts(dialog).contains("On TV: Berita"));
            // The message lists every text on failure.
            assertTrue(texts(dialog).toString(), texts(dialog).contains("On TV: Berita"));
            // A successful connect stores the typed address as the last TV IP.
            assertEquals("127.0.0.1", prefs.getLastTvIp());

            click(described(root(dialog), "Atas"));
            waitFor(dialog, () -> texts(dialog).contains("Key: Atas"));
            // The Atas button reaches the server as the UP key, and only that one command was
            // sent.
            assertEquals(List.of("key UP"), commands);
        } finally {
            tv.stop();
            System.clearProperty("yl.lan.broadcast");
            // Stops the server, clears the property, and waits 200 ms for the port to close.
            Thread.sleep(200);
        }
    }

    /**
     * Runs the node's OnClick action directly, without a touch event.
     */
    private static void click(SemanticsNode node) {
        ((Function0) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    }

    /**
     * Depth-first pre-order; returns the first node carrying the given action, or null.
     */
    private static SemanticsNode withAction(SemanticsNode node, SemanticsPropertyKey<?> action) {
        if (node.getConfig().contains(action)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withAction(child, action);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Children are searched first, so the deepest clickable match wins; a node is returned only
     * when no descendant matched, it is clickable and its subtree texts include the text. A button
     * whose label is a plain Text child therefore yields the button.
     */
    private static SemanticsNode withText(SemanticsNode node, String text) {
        SemanticsNode found = null;
        for (SemanticsNode child : node.getChildren()) {
            found = found != null ? found : withText(child, text);
        }
        return found != null ? found : node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && CardComponentsTest.texts(node).contains(text) ? node : null;
    }

    /**
     * Depth-first search of the view tree for the first compose root; null when there is none.
     */
    private static RootForTest root(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest found = root(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SemanticsNode described(RootForTest root, String description) {
        return described(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), description);
    }

    /**
     * When a descendant holds the description but cannot be clicked, each level above returns
     * itself instead, so the result climbs to the nearest clickable ancestor. For an icon
     * described IP inside a clickable button inside a row, the icon's level returns nothing
     * special, the button's level returns the button, and the row's level keeps it.
     */
    private static SemanticsNode described(SemanticsNode node, String description) {
        List<String> own = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (own != null && own.contains(description)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = described(child, description);
            if (found != null) {
                return found.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) ? found : node;
            }
        }
        return null;
    }

    /**
     * Texts of the view's compose root, in CardComponentsTest's order.
     */
    private static List<String> texts(View view) {
        return CardComponentsTest.texts(root(view).getSemanticsOwner().getUnmergedRootSemanticsNode());
    }

    /** Drives the paused main looper (the splash's pulse never lets idle() return) until done or 10 s have passed. */
    private static void waitFor(View view, BooleanSupplier done) throws InterruptedException {
        // Each round advances the looper by 50 ms of virtual time, re-measures and lays out the
        // root so new state reaches semantics, then sleeps 20 ms so server and IO threads can
        // progress. On timeout it returns silently, leaving the check to the caller.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root(view).measureAndLayoutForTest();
            Thread.sleep(20);
        }
    }
}
