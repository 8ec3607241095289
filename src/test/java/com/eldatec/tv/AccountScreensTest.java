/*
 * Drives the running MainActivity under Robolectric through its login gate, its sign-in pane and
 * its home match cards. Each test reaches a local IptvStubServer through a TlsFront opened under
 * the sign-in or events host name. Each test writes the gate's shared preferences, builds the
 * activity, seeds a ChannelDatabase and then hands both to startLocal, which installs the
 * repositories and the Compose content before the activity starts. Interaction goes through the
 * semantics tree: helpers find a text field or the innermost clickable node and invoke its action,
 * and MainActivityTest.waitFor polls until the screen, a toast or a dialog shows the expected
 * state. Each test pauses, stops and destroys its own activity and closes its database.
 */
package com.eldatec.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.player.CardComponentsTest;
import app.player.ChannelDatabase;
import app.player.IptvRepository;
import app.player.PinRepository;
import app.player.PlaylistProfile;
import app.player.PlaylistType;
import app.player.RootContentLambda;
import stubs.IptvStubServer;
import stubs.TlsFront;

/** The sign-in pane and home's match cards, behind the gate on the running main screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * One shared empty list, passed for all six list arguments of the PlaylistProfile built for an
     * own playlist.
     */
    private static final List<String> NONE = Collections.emptyList();

    /**
     * Runs whatever the test left queued on the main looper, so pending Compose and view work has
     * finished once each test ends.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What onCreate builds behind the gate, with the login and events hosts pointed at this machine (the app's DNS setting). */
    private static ComposeView startLocal(ActivityController<MainActivity> controller, ChannelDatabase db) {
        MainActivity activity = controller.get();
        // These fields are set on the created but not yet started activity, so the root content
        // built below reads this test's database and preferences.
        activity.prefs = new PinRepository(activity.getApplication());
        activity.repo = new IptvRepository(activity.getApplication(), db);
        // Every host name resolves to the loopback address, so the app's requests to the sign-in
        // and events hosts reach the stub and its TLS front on this machine.
        activity.repo.setDns(host -> Collections.singletonList(InetAddress.getByName("127.0.0.1")));
        ComposeView view = new ComposeView(activity);
        // The content is set before the controller starts the activity, so the first composition
        // already sees the repositories assigned above.
        view.setContent(new RootContentLambda(activity));
        activity.setContentView(view);
        // The activity is started, resumed and made visible only after setContentView, which gives
        // the semantics tree a window to be read from.
        controller.start().resume().visible();
        return view;
    }

    /**
     * Enters the PIN through the first text field that field finds, using its SetText action the
     * way typed input would. If the screen has no field, field returns null and this call throws.
     */
    private static void typePin(ComposeView view, String pin) {
        field(MainActivityTest.root(view)).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(pin, Collections.emptyList(), Collections.emptyList()));
    }

    /**
     * Walks the tree depth-first, testing each parent before its children. It returns the first
     * node that accepts SetText, or null when no node in the subtree does.
     */
    private static SemanticsNode field(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = field(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Records a chosen device mode (PHONE) but leaves passed_login_gate unset, so the activity
     * opens on the gate. commit writes synchronously, so the values are in place before the
     * activity is created.
     */
    private static void firstRun(Context context) {
        context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("has_selected_mode", true)
                .putString("device_mode", "PHONE").commit();
    }

    /** A refused PIN shows the server's message on the sign-in pane; a good one stores the server's playlist, loads it in full and opens it. */
    @Test
    public void aRefusedPinShowsItsMessageAndAGoodOneOpensTheServerPlaylist() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The front answers under the sign-in host name, which startLocal's DNS sends to this
        // machine.
        try (IptvStubServer stub = new IptvStubServer(); TlsFront front = new TlsFront(stub, "demostream.example")) {
            stub.account("u", "p");
            stub.category("live", "1", "News");
            stub.stream("live", new JSONObject().put("stream_id", 11).put("name", "CNN").put("category_id", "1"));
            // Only PIN 4321 is accepted, and its answer lists one playlist that points back at the
            // stub with the account registered above.
            stub.login("4321", new JSONObject().put("playlists", new org.json.JSONArray()
                    .put(new JSONObject().put("name", "Demo").put("url", stub.url()).put("username", "u").put("password", "p"))));
            firstRun(context);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
            ChannelDatabase db = new ChannelDatabase(context);
            ComposeView view = startLocal(controller, db);
            MainActivityTest.waitFor(view, () -> MainActivityTest.texts(view).contains("Sign In & Load Playlist"));
            // The stub was never given this PIN, so the server's refusal text should appear on the
            // pane.
            typePin(view, "0000");
            MainActivityTest.click(view, "Sign In & Load Playlist");
            MainActivityTest.waitFor(view, () -> MainActivityTest.texts(view).contains("Username atau PIN salah"));
            assertTrue(MainActivityTest.texts(view).toString(), MainActivityTest.texts(view).contains("Username atau PIN salah"));
            typePin(view, "4321");
            MainActivityTest.click(view, "Sign In & Load Playlist");
            // The pane disappearing is the sign-in's success signal, and the assertions below then
            // check what the sign-in stored.
            MainActivityTest.waitFor(view, () -> !MainActivityTest.texts(view).contains("Sign In & Load Playlist"));
            assertEquals("Demo", controller.get().prefs.prefs.getString("last_active_playlist_name", ""));
            assertTrue(MainActivityTest.texts(view).toString(), MainActivityTest.texts(view).contains("Live TV"));
            // The loaded count comes from the stub's single live stream (CNN), so the toast reads
            // "Playlist ready (1)".
            MainActivityTest.waitFor(view, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Playlist ready"));
            assertEquals("Playlist ready (1)", ShadowToast.getTextOfLatestToast());
            MainActivityTest.click(view, "Live TV");
            // The stub's one category (News) gives "Categories (1)".
            MainActivityTest.waitFor(view, () -> MainActivityTest.texts(view).contains("Categories (1)"));
            assertTrue(MainActivityTest.texts(view).toString(), MainActivityTest.texts(view).contains("Categories (1)"));
            controller.pause().stop().destroy();
            db.close();
        }
    }

    /** With the user's own playlist loaded and open, signing out of full admin and in with a good PIN opens and loads the server's playlist. */
    @Test
    public void aServerSignInAfterSignOutOpensTheServerPlaylistOverTheOwnOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (IptvStubServer stub = new IptvStubServer(); TlsFront front = new TlsFront(stub, "demostream.example")) {
            // The user's own M3U list has two EXTINF entries in one group, so loading it reports
            // 2.
            stub.file("/list.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"Lokal\",Lokal Satu\nhttp://127.0.0.1:1/1.ts\n"
                    + "#EXTINF:-1 group-title=\"Lokal\",Lokal Dua\nhttp://127.0.0.1:1/2.ts\n", "audio/x-mpegurl");
            stub.account("u", "p");
            stub.category("live", "1", "News");
            stub.stream("live", new JSONObject().put("stream_id", 11).put("name", "CNN").put("category_id", "1"));
            // Only PIN 5678 signs in, and it returns one playlist named "Server Sari" on the stub.
            stub.login("5678", new JSONObject().put("playlists", new org.json.JSONArray()
                    .put(new JSONObject().put("name", "Server Sari").put("url", stub.url()).put("username", "u").put("password", "p"))));
            firstRun(context);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
            ChannelDatabase db = new ChannelDatabase(context);
            // This own playlist reads the M3U served above, so it is what gets opened and
            // refreshed before the sign-out.
            db.savePlaylist(new PlaylistProfile(0L, "Mine", PlaylistType.M3U, stub.url() + "/list.m3u", "", "", "", NONE, NONE,
                    NONE, NONE, NONE, NONE, "", 0, 0L));
            ComposeView view = startLocal(controller, db);
            MainActivityTest.waitFor(view, () -> MainActivityTest.texts(view).contains("Continue with Own Playlist"));
            // The first click shows the wide form. The wait then finds that form's own clickable
            // button, and the second click goes on with the own playlist.
            MainActivityTest.click(view, "Continue with Own Playlist");
            MainActivityTest.waitFor(view, () -> MainActivityTest.clickable(MainActivityTest.root(view), "Continue with Own Playlist") != null);
            MainActivityTest.click(view, "Continue with Own Playlist");
            MainActivityTest.waitFor(view, () -> MainActivityTest.described(MainActivityTest.root(view), "Refresh Playlist") != null);
            // The refresh button carries no text, so it is found by its content description and
            // its click action is invoked directly.
            MainActivityTest.described(MainActivityTest.root(view), "Refresh Playlist").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            // The two entries in list.m3u give "Playlist ready (2)", which confirms the own
            // playlist was loaded before signing out.
            MainActivityTest.waitFor(view, () -> "Playlist ready (2)".equals(ShadowToast.getTextOfLatestToast()));
            MainActivityTest.tap(view, "Profile");
            MainActivityTest.waitFor(view, () -> MainActivityTest.texts(view).contains("Sign Out"));
            // Sign Out on the profile page opens a confirming dialog. The dialog's own Sign Out
            // sits in a separate compose root, which rootIn finds from the dialog's decor view.
            MainActivityTest.innermostClickable(MainActivityTest.root(view), "Sign Out").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            MainActivityTest.waitFor(view, () -> ShadowDialog.getLatestDialog() != null);
            clickIn(rootIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), "Sign Out");
            MainActivityTest.waitFor(view, () -> MainActivityTest.texts(view).contains("Sign In & Load Playlist"));
            typePin(view, "5678");
            MainActivityTest.click(view, "Sign In & Load Playlist");
            MainActivityTest.waitFor(view, () -> !MainActivityTest.texts(view).contains("Sign In & Load Playlist"));
            // The count drops from 2 to 1, the stub's single stream, which shows the server's
            // playlist replaced the own one.
            MainActivityTest.waitFor(view, () -> "Playlist ready (1)".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("Playlist ready (1)", ShadowToast.getTextOfLatestToast());
            assertEquals("Server Sari", controller.get().prefs.prefs.getString("last_active_playlist_name", ""));
            MainActivityTest.click(view, "Live TV");
            // CNN, the stub's only live stream, appears once Live TV opens the server's playlist.
            MainActivityTest.waitFor(view, () -> MainActivityTest.texts(view).contains("CNN"));
            assertTrue(MainActivityTest.texts(view).toString(), MainActivityTest.texts(view).contains("CNN"));
            controller.pause().stop().destroy();
            db.close();
        }
    }

    /** "Continue with Own Playlist" turns full admin mode on over the user's own playlists and opens the last one. */
    @Test
    public void ownPlaylistStartsFullAdminModeAndOpensTheUsersPlaylist() {
        Context context = RuntimeEnvironment.getApplication();
        firstRun(context);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        ChannelDatabase db = new ChannelDatabase(context);
        // No stub runs in this test. The checks below read only preferences and the latest toast.
        db.savePlaylist(new PlaylistProfile(0L, "Mine", PlaylistType.M3U, "http://127.0.0.1:1/list.m3u", "", "", "", NONE, NONE,
                NONE, NONE, NONE, NONE, "", 0, 0L));
        ComposeView view = startLocal(controller, db);
        MainActivityTest.waitFor(view, () -> MainActivityTest.texts(view).contains("Continue with Own Playlist"));
        // The phone form's button shows the wide form, whose button goes on with the own playlists.
        MainActivityTest.click(view, "Continue with Own Playlist");
        // Gives the switch to the wide form 200 ms of main-looper time to settle before the test
        // looks for that form's button.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        MainActivityTest.waitFor(view, () -> MainActivityTest.clickable(MainActivityTest.root(view), "Continue with Own Playlist") != null);
        MainActivityTest.click(view, "Continue with Own Playlist");
        MainActivityTest.waitFor(view, () -> MainActivityTest.texts(view).contains("Live TV"));
        assertTrue(controller.get().prefs.isFullAdminMode());
        assertEquals("Full Admin mode active", ShadowToast.getTextOfLatestToast());
        assertEquals("Mine", controller.get().prefs.prefs.getString("last_active_playlist_name", ""));
        controller.pause().stop().destroy();
        db.close();
    }

    /** A tapped home match card opens the channels matched to its event; one picked plays with them as its queue. */
    @Test
    public void aHomeMatchCardOpensItsChannelsAndAPickPlays() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Here the front answers under the events host name, which supplies the home screen's
        // match cards.
        try (IptvStubServer stub = new IptvStubServer(); TlsFront front = new TlsFront(stub, "events.example")) {
            stub.account("user", "pass");
            // The single LIVE event lists "Arena Bola" among its broadcasters, which is the name
            // of one of the two channels stored below.
            stub.file("/api/events", "{\"events\":[{\"id\":\"e1\",\"leagueName\":\"Liga 1\",\"homeTeam\":\"Persija\","
                    + "\"awayTeam\":\"Persib\",\"state\":\"LIVE\",\"usBroadcasters\":[\"Arena Bola\"]}]}", "application/json");
            // Setting passed_login_gate skips the sign-in pane, so the home screen with its match
            // cards opens directly.
            context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true)
                    .putBoolean("has_selected_mode", true).putString("device_mode", "PHONE").commit();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
            ChannelDatabase db = new ChannelDatabase(context);
            // Two live channels are stored, and only "Arena Bola" matches the event's broadcaster.
            MainActivityTest.storeHome(db, stub, new ArrayList<Object>(List.of(MainActivityTest.live(stub, "101", "News One"),
                    MainActivityTest.live(stub, "104", "Arena Bola"))));
            ComposeView view = startLocal(controller, db);
            MainActivityTest.waitFor(view, () -> MainActivityTest.texts(view).contains("Persija"));
            // clickIn clicks the innermost clickable node that shows the home team's name, which
            // is the match card. It returns false if there is none, and that fails the test.
            assertTrue(clickIn(MainActivityTest.root(view), "Persija"));
            MainActivityTest.waitFor(view, () -> ShadowDialog.getLatestDialog() != null);
            // If no dialog appeared, the assertion message shows the current event sheet state.
            assertTrue(String.valueOf(app.player.BrowsePlayActionsKt.getEventSheet().getValue()), ShadowDialog.getLatestDialog() != null);
            // The event sheet is a dialog with its own compose root, so it is searched from the
            // dialog window's decor view.
            RootForTest sheet = rootIn((android.view.ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView());
            MainActivityTest.waitFor(view, () -> CardComponentsTest.texts(sheet.getSemanticsOwner().getUnmergedRootSemanticsNode()).contains("Arena Bola"));
            // "News One" is not among the event's broadcasters, so the sheet must leave it out.
            assertTrue(!CardComponentsTest.texts(sheet.getSemanticsOwner().getUnmergedRootSemanticsNode()).contains("News One"));
            clickIn(sheet.getSemanticsOwner().getUnmergedRootSemanticsNode(), "Arena Bola");
            // Picking the channel plays it, and the database's last-watched entry is the sign that
            // playback started.
            MainActivityTest.waitFor(view, () -> MainActivityTest.lastWatched(db).equals("Arena Bola"));
            assertEquals("Arena Bola", MainActivityTest.lastWatched(db));
            controller.pause().stop().destroy();
            db.close();
        }
    }

    /**
     * Searches a view tree depth-first for the first view that is a compose root (RootForTest),
     * and returns null when there is none.
     */
    private static RootForTest rootIn(android.view.View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest found = rootIn(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Visits children first, so the deepest clickable node showing the text wins over an enclosing
     * card that shows it too. It clicks at most one node and returns whether it clicked any.
     */
    private static boolean clickIn(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) {
            if (clickIn(child, text)) {
                return true;
            }
        }
        // A node's CardComponentsTest.texts are checked only after none of its children matched.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && CardComponentsTest.texts(node).contains(text)) {
            node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            return true;
        }
        return false;
    }
}
