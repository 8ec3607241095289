/*
 * Robolectric tests that drive MainActivity and its Compose root content: the signer gate, how
 * deep links and picture-in-picture commands are turned into nonce-stamped state, the crash report
 * shown on start, and the workspace's tabs, player and saved settings against local stub servers.
 * Most screen tests follow one path. Preferences mark the login gate passed, then start() installs
 * the settings, a repository over a test ChannelDatabase and the root content in a ComposeView.
 * After that, waitFor() pumps the paused main looper while texts(), click(), tap() and the node
 * finders read and act on the unmerged semantics tree. Each such test tears the activity down and
 * closes its database, and stub servers close through try-with-resources.
 */
package com.eldatec.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import app.player.ComposeRoots;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.player.CardComponentsTest;
import app.player.ChannelItem;
import app.player.ContentType;
import app.player.SyncMode;
import app.player.SyncSession;
import app.player.UrlCipher;
import app.player.ChannelDatabase;
import app.player.IptvRepository;
import app.player.PinRepository;
import app.player.PipReceiver;
import app.player.PlaylistProfile;
import app.player.PlaylistType;
import app.player.RootContentLambda;
import stubs.IptvStubServer;
import stubs.TlsFront;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Runs after every test and drains tasks still queued on the main looper, so work a test
     * posted runs inside that test rather than after it.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An unknown signer (Robolectric's package has no release certificate) is refused at the gate. */
    @Test
    public void startRefusesUnknownSigner() {
        // setup() takes the activity through create, start and resume; the gate must have finished
        // it before the settings and repository fields were assigned, so both stay null.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(activity.prefs);
        assertNull(activity.repo);
    }

    @Test
    public void deepLinkGivesPlaySpecTitleAndNonce() {
        // get() without setup() leaves onCreate unrun, so onNewIntent is exercised apart from the
        // gate.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        // The url parameter is a single encoded space; it counts as blank, so the link is ignored
        // and the nonce stays 0.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ylowstonetv://play?url=%20&title=x")));
        assertEquals(0, activity.getDeepLinkNonce());
        // The url is decoded, the ua value is kept percent-encoded as a "|User-Agent=" suffix, and
        // the blank referer adds nothing, which gives the spec asserted below.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("ylowstonetv://play?url=http%3A%2F%2Fh.example%2Fa.m3u8&ua=My%20UA&referer=%20&title=News")));
        assertEquals("http://h.example/a.m3u8|User-Agent=My%20UA", activity.getDeepLinkPlaySpec());
        assertEquals("News", activity.getDeepLinkPlayTitle());
        // The nonce counts accepted links: only the second one raised it, from 0 to 1.
        assertEquals(1, activity.getDeepLinkNonce());
    }

    @Test
    public void pipBroadcastAndMediaKeysSetCommandAndNonce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        PipReceiver receiver = new PipReceiver(activity);
        // Two identical NEXT broadcasts each raise the nonce, so an observer can tell a repeated
        // command from a stale one: 2 after these two lines.
        receiver.onReceive(activity, new Intent("com.eldatec.tv.PIP_CONTROL").putExtra("cmd", "NEXT"));
        receiver.onReceive(activity, new Intent("com.eldatec.tv.PIP_CONTROL").putExtra("cmd", "NEXT"));
        assertEquals("NEXT", activity.getPipCommandAction());
        assertEquals(2, activity.getPipCommandNonce());
        // the media and channel keys while the player view shows outside TV mode become the same commands; in TV mode they pass on
        activity.isPlayerOverlayActive = true;
        // The key is consumed (true) and CHANNEL_DOWN becomes PREV, which raises the nonce to 3.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CHANNEL_DOWN)));
        assertEquals("PREV", activity.getPipCommandAction());
        activity.isTvModeActive = true;
        // In TV mode the play/pause key passes on, so the nonce stays at 3: two broadcasts plus
        // the one channel key.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        assertEquals(3, activity.getPipCommandNonce());
    }

    @Test
    public void lastCrashShownOnceOnlyInFullAdminModeRedacted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The file name and location under filesDir must match what the activity reads at start.
        File crash = new File(context.getFilesDir(), "eldatec_last_crash.txt");
        writeCrash(crash);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The dialog is shown through posted work, so the looper is drained before checking that
        // none appeared.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The report is consumed even when it is not shown, so it cannot appear on a later launch.
        assertFalse(crash.exists());

        // commit() writes synchronously, so the next activity built sees the flag.
        context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("full_admin_mode", true).commit();
        writeCrash(crash);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        // The URL in the written line must come out as the placeholder, with its host and
        // credentials gone.
        assertTrue(message.contains("[URL_REDACTED]"));
        assertFalse(message.contains("secret.example"));
        // Clears the latest-dialog record, so the null check below proves the third launch showed
        // no dialog of its own.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * E1 behind the gate (what onCreate builds after it): the root content shows the splash, then the
     * mode select (NodeUpdater.ModeSelectionSection); picking TV marks it, Continue saves it and opens the
     * workspace on the stored playlist with its home tab; a home tile moves to the Movies tab, back returns to Home, and back at the top shows the exit hint.
     */
    @Test
    public void mainScreenOpensTheWorkspaceTabsAndBackMovesBetweenThem() {
        Context context = RuntimeEnvironment.getApplication();
        // Only the gate flag is set; has_selected_mode is left unset, so the mode selection
        // appears after the splash.
        context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true).commit();
        // create() only runs onCreate; start() then supplies the settings, the repository and the
        // content.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        ChannelDatabase db = new ChannelDatabase(context);
        List<String> none = Collections.emptyList();
        // Port 1 on loopback is unreachable, so the playlist yields no content and the home tile
        // reads "Movies (0)".
        db.savePlaylist(new PlaylistProfile(0L, "Home", PlaylistType.M3U, "http://127.0.0.1:1/list.m3u", "", "", "", none, none,
                none, none, none, none, "", 0, 0L));
        ComposeView view = start(controller, db);
        // Read before any pick, so the comparison below shows that marking TV alone saves nothing
        // until Continue.
        String savedMode = activity.prefs.prefs.getString("device_mode", "");
        waitFor(view, () -> texts(view).contains("TV"));
        assertTrue(texts(view).toString(), texts(view).contains("Choose Display Mode"));
        click(view, "TV");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(savedMode, activity.prefs.prefs.getString("device_mode", ""));
        click(view, "Continue");
        // "Movies (0)" appears only once the workspace's home tab is composed, which marks the
        // move past mode selection.
        waitFor(view, () -> texts(view).contains("Movies (0)"));
        assertEquals("TV", activity.prefs.prefs.getString("device_mode", ""));
        assertEquals("Home", activity.prefs.prefs.getString("last_active_playlist_name", ""));
        assertFalse(texts(view).contains("Choose Display Mode"));
        // The tile's label leaves the tree once the Movies tab replaces home.
        click(view, "Movies (0)");
        waitFor(view, () -> !texts(view).contains("Movies (0)"));
        assertFalse(texts(view).contains("Movies (0)"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(view, () -> texts(view).contains("Movies (0)"));
        assertTrue(texts(view).contains("Movies (0)"));
        // The first back inside the workspace only changes tabs and raises no toast; the second,
        // at the top level, shows the exit hint.
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Press back again to exit EldatecTV", ShadowToast.getTextOfLatestToast());
        // Pausing, stopping and destroying lets the activity release what the screen started
        // before the database is closed.
        controller.pause().stop().destroy();
        db.close();
    }

    /**
     * Behind the gate the running main screen starts the background jobs. Opening the stored playlist fetches the
     * events feed (the stub behind events.example, reached through the repository's resolver) into the home sports row,
     * and the connection watchdog checks the playlist's account at once.
     */
    @Test
    public void mainScreenFetchesEventsIntoTheHomeSportsRowAndChecksTheAccount() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // TlsFront serves the stub under the host name events.example; the DNS override below
        // sends every host name to loopback, so the feed request reaches it.
        try (IptvStubServer stub = new IptvStubServer(); TlsFront front = new TlsFront(stub, "events.example")) {
            stub.account("u", "p");
            stub.file("/api/events", "{\"events\":[{\"id\":\"e1\",\"leagueName\":\"Liga 1\",\"homeTeam\":\"Persija\","
                    + "\"awayTeam\":\"Persib\",\"state\":\"LIVE\"}]}", "application/json");
            context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true)
                    .putBoolean("has_selected_mode", true).putString("device_mode", "TV").commit();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
            MainActivity activity = controller.get();
            // The settings and repository are built here rather than through start(), so the DNS
            // override is in place before the root content begins its jobs.
            activity.prefs = new PinRepository(context);
            ChannelDatabase db = new ChannelDatabase(context);
            List<String> none = Collections.emptyList();
            db.savePlaylist(new PlaylistProfile(0L, "Home", PlaylistType.XTREAM, stub.url(), "u", "p", "", none, none,
                    none, none, none, none, "", 0, 0L));
            activity.repo = new IptvRepository(context, db);
            activity.repo.setDns(host -> Collections.singletonList(InetAddress.getByName("127.0.0.1")));
            ComposeView view = new ComposeView(activity);
            view.setContent(new RootContentLambda(activity));
            activity.setContentView(view);
            controller.start().resume().visible();
            // The feed's "Liga 1" is expected in upper case on screen, next to its LIVE state.
            waitFor(view, () -> texts(view).contains("LIGA 1"));
            assertTrue(texts(view).toString(), texts(view).containsAll(List.of("LIGA 1", "LIVE")));
            // Exactly one feed request: opening the playlist fetches the events once.
            assertEquals(1, stub.count("GET /api/events"));
            // The watchdog's account check is recognised by the player_api query carrying the
            // stored credentials.
            assertTrue(stub.requests.toString(), stub.count("player_api.php?username=u&password=p") > 0);
            controller.pause().stop().destroy();
            db.close();
        }
    }

    /**
     * Behind the gate the running main screen carries the bottom bar (PlayerScreenContent's panel, BottomNavBar)
     * over the workspace; a touch on its Search tab opens the search tab, one on Home goes back to the home tiles.
     */
    @Test
    public void mainScreenShowsTheBottomBarAndItsTabsSwitchTheWorkspaceTab() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true)
                .putBoolean("has_selected_mode", true).putString("device_mode", "TV").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        ChannelDatabase db = new ChannelDatabase(context);
        List<String> none = Collections.emptyList();
        db.savePlaylist(new PlaylistProfile(0L, "Home", PlaylistType.M3U, "http://127.0.0.1:1/list.m3u", "", "", "", none, none,
                none, none, none, none, "", 0, 0L));
        ComposeView view = start(controller, db);
        // The home tile marks that the workspace is ready before the bottom bar is checked.
        waitFor(view, () -> texts(view).contains("Movies (0)"));
        assertTrue(texts(view).toString(), texts(view).containsAll(List.of("TV", "Search", "Profile")));
        // tap() sends real touch events, since the bar's tabs answer touches rather than the
        // semantics click action.
        tap(view, "Search");
        waitFor(view, () -> texts(view).contains("Search movies, series, channels"));
        assertFalse(texts(view).toString(), texts(view).contains("Movies (0)"));
        assertTrue(texts(view).contains("Search movies, series, channels"));
        tap(view, "Home");
        waitFor(view, () -> texts(view).contains("Movies (0)"));
        assertTrue(texts(view).toString(), texts(view).contains("Movies (0)"));
        // dragging the home screen up collapses the phone bar (its tabs leave the screen)
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Virtual time advances between moves, so Compose sees a timed gesture with a velocity
            // rather than events all at one instant.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 16L * i, MotionEvent.ACTION_MOVE, x, y - 30f * i, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 180, MotionEvent.ACTION_UP, x, y - 300f, 0));
        // The Profile label leaving the tree shows that the bar's tabs left the screen.
        waitFor(view, () -> !texts(view).contains("Profile"));
        assertFalse(texts(view).toString(), texts(view).contains("Profile"));
        controller.pause().stop().destroy();
        db.close();
    }

    /**
     * Home's header row (the top bar's buttons): orientation turns the activity to landscape and back; Refresh Playlist syncs the open
     * playlist under the workspace's loading bar, and the screen still answers afterwards.
     */
    @Test
    public void homeHeaderTurnsTheActivityToLandscapeAndBackAndRefreshesThePlaylist() throws Exception {
        try (IptvStubServer stub = new IptvStubServer()) {
            // A one-channel M3U playlist; the channel URL points at unreachable port 1 and is
            // never played here.
            stub.file("/list.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1:1/one.ts\n", "audio/x-mpegurl");
            Context context = RuntimeEnvironment.getApplication();
            context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true)
                    .putBoolean("has_selected_mode", true).putString("device_mode", "TV").commit();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
            MainActivity activity = controller.get();
            ChannelDatabase db = new ChannelDatabase(context);
            List<String> none = Collections.emptyList();
            db.savePlaylist(new PlaylistProfile(0L, "Home", PlaylistType.M3U, stub.url() + "/list.m3u", "", "", "", none, none,
                    none, none, none, none, "", 0, 0L));
            ComposeView view = start(controller, db);
            // The header buttons carry only icon descriptions, so described() finds the clickable
            // node around the icon, and its click action is invoked directly.
            waitFor(view, () -> described(root(view), "Landscape Mode") != null);
            described(root(view), "Landscape Mode").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            // The button changes its description to the reverse action once landscape is
            // requested, and back again after portrait.
            waitFor(view, () -> described(root(view), "Return to Portrait") != null);
            assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
            described(root(view), "Return to Portrait").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            waitFor(view, () -> described(root(view), "Landscape Mode") != null);
            assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
            // The bar's "Refresh Playlist" loads the open playlist as the playlists pane's Refresh does (a delta sync with
            // nothing new stamps its time), with the pane's toast.
            long before = db.getAllPlaylists().get(0).lastUpdated;
            described(root(view), "Refresh Playlist").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            // The toast carries the channel count, 1 for the single channel in the stubbed list.
            waitFor(view, () -> "Playlist ready (1)".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(db.getAllPlaylists().get(0).lastUpdated > before);
            assertEquals("Playlist ready (1)", ShadowToast.getTextOfLatestToast());
            // The sync ran under the workspace's loading bar; the screen still answers the bottom bar afterwards.
            tap(view, "Profile");
            waitFor(view, () -> texts(view).contains("Settings"));
            assertTrue(texts(view).toString(), texts(view).contains("Settings"));
            controller.pause().stop().destroy();
            db.close();
        }
    }

    /**
     * A3 behind the gate: a deep link arriving while the main screen runs plays its stream (the launcher opens the player
     * view, which the screen reports to the activity); A4: in TV mode, onStop raises the stop nonce, and once the
     * screen runs again (Compose's frame clock waits while the activity is stopped) the player stops and its view closes.
     */
    @Test
    public void deepLinkOpensThePlayerAndATvStopClosesIt() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true)
                .putBoolean("has_selected_mode", true).putString("device_mode", "TV").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        ChannelDatabase db = new ChannelDatabase(context);
        ComposeView view = start(controller, db);
        // The screen reports TV mode to the activity through this field once composed.
        waitFor(view, () -> activity.isTvModeActive);
        assertFalse(activity.isPlayerOverlayActive);
        // The stream host is unreachable; the test only checks that the player view opens, not
        // that anything plays.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ylowstonetv://play?url=http%3A%2F%2F127.0.0.1%3A1%2Fa.m3u8&title=News")));
        waitFor(view, () -> activity.isPlayerOverlayActive);
        assertTrue(activity.isPlayerOverlayActive);
        // Stopping in TV mode raises the stop nonce once, from 0 to 1, while Compose's frame clock
        // pauses.
        controller.pause().stop();
        assertEquals(1, activity.getStopBackgroundNonce());
        // Resuming lets the frame clock run, so the screen can act on the raised nonce and close
        // the player view.
        controller.start().resume();
        waitFor(view, () -> !activity.isPlayerOverlayActive);
        assertFalse(activity.isPlayerOverlayActive);
        controller.pause().stop().destroy();
        db.close();
    }

    /**
     * A4 behind the gate: a channel played from the live list plays with the list as its queue; the PiP window's Next
     * (PipReceiver's broadcast) plays the next channel of that queue; D8: the media notification's Previous the one before.
     */
    @Test
    public void pipNextPlaysTheNextChannelOfTheQueue() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (IptvStubServer stub = new IptvStubServer()) {
            stub.account("user", "pass");
            context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true)
                    .putBoolean("has_selected_mode", true).putString("device_mode", "TV").commit();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
            MainActivity activity = controller.get();
            ChannelDatabase db = new ChannelDatabase(context);
            // Two live channels in order, News One then Sport Two; the list's order becomes the
            // queue order.
            storeHome(db, stub, new ArrayList<Object>(List.of(live(stub, "101", "News One"), live(stub, "102", "Sport Two"))));
            ComposeView view = start(controller, db);
            waitFor(view, () -> texts(view).contains("Live TV"));
            click(view, "Live TV");
            waitFor(view, () -> texts(view).contains("News One"));
            click(view, "News One");
            // Playback is observed through watch_history, whose newest row names the channel last
            // started.
            waitFor(view, () -> lastWatched(db).equals("News One"));
            assertEquals("News One", lastWatched(db));
            // The broadcast goes straight to a receiver bound to this activity, standing in for
            // the PiP window's Next.
            new PipReceiver(activity).onReceive(activity, new Intent("com.eldatec.tv.PIP_CONTROL").putExtra("cmd", "NEXT"));
            waitFor(view, () -> lastWatched(db).equals("Sport Two"));
            assertEquals("Sport Two", lastWatched(db));
            // D8: the media notification shows the playing channel; its "previous" plays the one before in the queue
            android.app.NotificationManager notes = context.getSystemService(android.app.NotificationManager.class);
            // The notification is awaited until its title names the current channel, so its
            // actions belong to Sport Two's playback.
            waitFor(view, () -> !shadowOf(notes).getAllNotifications().isEmpty()
                    && "Sport Two".equals(String.valueOf(shadowOf(notes).getAllNotifications().get(0).extras.getCharSequence("android.title"))));
            // Only the action titled "Previous" has its PendingIntent sent; the others are left
            // alone.
            for (android.app.Notification.Action action : shadowOf(notes).getAllNotifications().get(0).actions) {
                if (action.title.toString().equals("Previous")) {
                    action.actionIntent.send();
                }
            }
            waitFor(view, () -> lastWatched(db).equals("News One"));
            assertEquals("News One", lastWatched(db));
            controller.pause().stop().destroy();
            db.close();
        }
    }

    /**
     * E1/E2/E3/E6 on a phone-size window in phone mode (the saved device mode picks the TV layouts, the window does not):
     * home shows the hero, the live tab's list of 20 channels its A–Z rail; the profile tab's mode row turns on TV mode,
     * whose home is the header row with the category tiles and no hero.
     */
    @Test
    public void phoneModeOnAPhoneGetsThePhoneLayoutsAndTheModeRowTurnsOnTheTvOnes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (IptvStubServer stub = new IptvStubServer()) {
            stub.account("user", "pass");
            context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true)
                    .putBoolean("has_selected_mode", true).putString("device_mode", "SMARTPHONE").commit();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
            MainActivity activity = controller.get();
            ChannelDatabase db = new ChannelDatabase(context);
            ArrayList<Object> rows = new ArrayList<>();
            // Twenty channels named "A Channel" to "T Channel" ('A' + 19 is 'T'), with stream ids
            // 100 to 119, enough for the list to show its A–Z rail.
            for (int i = 0; i < 20; i++) {
                rows.add(live(stub, String.valueOf(100 + i), (char) ('A' + i) + " Channel"));
            }
            // One movie row gives home something to show in its hero, whose Play button marks the
            // phone layout.
            String movie = stub.url() + "/movie/user/pass/201.mkv";
            // Each row pairs a ChannelItem with its stored URL, as storeHome expects.
            rows.add(new kotlin.Pair<>(new ChannelItem(0L, 0L, "201", "Island", "Action", stub.url() + "/p.jpg", movie, ContentType.MOVIE,
                    "mkv", "7.0", false, 0L), UrlCipher.encodeUrl(movie)));
            storeHome(db, stub, rows);
            ComposeView view = start(controller, db);
            waitFor(view, () -> texts(view).contains("Play"));
            assertTrue("the hero's Play: " + texts(view), texts(view).contains("Play"));
            // The phone bar's TV tab leads to the live categories, where All lists every channel.
            tap(view, "TV");
            waitFor(view, () -> texts(view).contains("All"));
            click(view, "All");
            waitFor(view, () -> texts(view).contains("A Channel"));
            // The rail shows letters up to T, the last channel's initial, Q among them.
            assertTrue("the A–Z rail: " + texts(view), texts(view).containsAll(List.of("A Channel", "Q", "T")));
            tap(view, "Profile");
            waitFor(view, () -> texts(view).contains("Phone Mode"));
            // innermostClickable returns the deepest clickable node showing "Phone Mode", so the
            // row's own toggle is hit rather than a clickable container around it.
            innermostClickable(root(view), "Phone Mode").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            // The switch is confirmed through the saved device mode, not through the screen.
            waitFor(view, () -> "TV".equals(activity.prefs.prefs.getString("device_mode", "")));
            tap(view, "Home");
            // TV home shows the header row and category tiles; the hero's Play must be gone.
            waitFor(view, () -> texts(view).contains("Live TV") && !texts(view).contains("Play"));
            assertTrue(texts(view).toString(), texts(view).containsAll(List.of("Home", "Live TV")) && !texts(view).contains("Play"));
            controller.pause().stop().destroy();
            db.close();
        }
    }

    /**
     * D5, D3 behind the gate: the saved relay base and quality cap reach what the main screen plays with (a typed
     * link is fetched through the relay; the player's largest video height is the cap).
     */
    @Test
    public void savedSettingsReachTheNetworkAndThePlayer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (IptvStubServer stub = new IptvStubServer()) {
            context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true)
                    .putBoolean("has_selected_mode", true).putString("device_mode", "TV")
                    .putString("custom_relay_url", stub.url().replace("127.0.0.1", "localhost") + "/relay").putInt("max_video_height", 720).commit();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
            MainActivity activity = controller.get();
            ChannelDatabase db = new ChannelDatabase(context);
            ComposeView view = start(controller, db);
            waitFor(view, () -> activity.isTvModeActive);
            activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ylowstonetv://play?url="
                    + Uri.encode(stub.url() + "/live/a.m3u8") + "&title=News")));
            // Both must hold: the stream was requested through the relay (a "/relay/?url=" request
            // reached the stub), and a PlayerView exists in the tree.
            waitFor(view, () -> stub.count("/relay/?url=") > 0 && playerView(view) != null);
            assertTrue(stub.requests.toString(), stub.count("/relay/?url=") > 0);
            // The player's track selection caps video height at the saved 720.
            assertEquals(720, playerView(view).getPlayer().getTrackSelectionParameters().maxVideoHeight);
            controller.pause().stop().destroy();
            db.close();
        }
    }

    /** C1/E7 on a phone-size window in phone mode: the playlist manager's Add Playlist form offers a local .m3u file for M3U. */
    @Test
    public void phoneModePlaylistFormOffersTheLocalFile() {
        Context context = RuntimeEnvironment.getApplication();
        // full_admin_mode is set along with the phone device mode, and the screen under test is
        // expected to offer Add Playlist.
        context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true).putBoolean("full_admin_mode", true)
                .putBoolean("has_selected_mode", true).putString("device_mode", "SMARTPHONE").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        ChannelDatabase db = new ChannelDatabase(context);
        ComposeView view = start(controller, db);
        waitFor(view, () -> texts(view).contains("Add Playlist"));
        click(view, "Add Playlist");
        waitFor(view, () -> ShadowDialog.getLatestDialog() != null);
        // The form is shown in a dialog with its own window, so its semantics tree is read from
        // that window's decor view, not from the main ComposeView.
        SemanticsNode editor = dialogRoot();
        // The M3U type is picked through its click action; the local-file button must appear for
        // that type.
        clickable(editor, "M3U").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        waitFor(view, () -> CardComponentsTest.texts(dialogRoot()).contains("Choose Local .m3u File"));
        assertTrue(CardComponentsTest.texts(dialogRoot()).toString(), CardComponentsTest.texts(dialogRoot()).contains("Choose Local .m3u File"));
        controller.pause().stop().destroy();
        db.close();
    }

    /**
     * Throws if no dialog is showing or no Compose root is found in it; callers wait for the
     * dialog first.
     */
    private static SemanticsNode dialogRoot() {
        return rootIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Depth-first search for the first view that is a Compose test root; returns null when none is
     * found.
     */
    private static androidx.compose.ui.node.RootForTest rootIn(android.view.View view) {
        if (view instanceof androidx.compose.ui.node.RootForTest) {
            return (androidx.compose.ui.node.RootForTest) view;
        }
        // For a view that is not a ViewGroup the loop condition is false at once, so leaves end
        // the search without casting.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            androidx.compose.ui.node.RootForTest found = rootIn(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Same depth-first search as rootIn, for the first media3 PlayerView; returns null until the
     * player view is attached.
     */
    private static androidx.media3.ui.PlayerView playerView(android.view.View view) {
        if (view instanceof androidx.media3.ui.PlayerView) {
            return (androidx.media3.ui.PlayerView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            androidx.media3.ui.PlayerView found = playerView(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * E4/E5 on a wide window in TV mode: Play S1 E1 in a series' detail sheet opens the full player view at once (TV mode's
     * direct fullscreen setting, on by default), as a channel picked on home does.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w800dp-h1280dp")
    public void tvModeOnAWideWindowPlaysAnEpisodeInTheFullView() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (IptvStubServer stub = new IptvStubServer()) {
            stub.account("u", "p");
            // The stub holds one series, "Lost" with id 31 in category 9 (Drama), and its info
            // lists one season with one episode, Pilot, id 101.
            stub.category("series", "9", "Drama");
            stub.stream("series", new org.json.JSONObject("{\"series_id\":31,\"name\":\"Lost\",\"category_id\":\"9\"}"));
            stub.seriesInfo("31", new org.json.JSONObject("{\"info\":{\"name\":\"Lost\",\"plot\":\"Island.\"},\"episodes\":{\"1\":"
                    + "[{\"id\":\"101\",\"episode_num\":1,\"title\":\"Pilot\",\"container_extension\":\"wav\"}]}}"));
            context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true)
                    .putBoolean("has_selected_mode", true).putString("device_mode", "TV").commit();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
            MainActivity activity = controller.get();
            ChannelDatabase db = new ChannelDatabase(context);
            List<String> none = Collections.emptyList();
            PlaylistProfile saved = new PlaylistProfile(0L, "Home", PlaylistType.XTREAM, stub.url(), "u", "p", "", none, none,
                    none, none, none, none, "", 0, 0L);
            // The copy takes the id that savePlaylist returned, so the sync writes against the
            // stored row.
            PlaylistProfile profile = PlaylistProfile.copy(saved, db.savePlaylist(saved), "", 0, 0L, 0);
            IptvRepository repository = new IptvRepository(context, db);
            // runBlocking calls the suspend syncAccount from Java by passing the coroutine
            // continuation next as its last argument; the series must be in the database before
            // the screen opens.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, next) -> repository.syncAccount(
                    profile, app.player.StreamFormat.TS, new SyncSession(profile.id, new HashSet<>(), new java.util.HashMap<>()), new Object(),
                    "", "main", SyncMode.ALL, true, null, "UTC", new okhttp3.OkHttpClient(), next));
            ComposeView view = start(controller, db);
            // Every click waits first for its target text, since each screen change is composed
            // asynchronously; the path runs through Lost, All and Lost again to the series' detail
            // sheet.
            waitFor(view, () -> texts(view).contains("Lost"));
            click(view, "Lost");
            waitFor(view, () -> texts(view).contains("All"));
            click(view, "All");
            waitFor(view, () -> texts(view).contains("Lost"));
            click(view, "Lost");
            waitFor(view, () -> texts(view).contains("Play S1 E1"));
            click(view, "Play S1 E1");
            // The Profile label leaving marks the bottom bar giving way to the full player view.
            waitFor(view, () -> !texts(view).contains("Profile"));
            assertTrue(activity.isPlayerOverlayActive);
            assertFalse("the bottom bar leaves for the full view: " + texts(view), texts(view).contains("Profile"));
            controller.pause().stop().destroy();
            db.close();
        }
    }

    /** The Xtream playlist "Home" on [stub] (user/pass), stored with [rows] (channel and stored URL pairs) as a full sync commits them. */
    static void storeHome(ChannelDatabase db, IptvStubServer stub, ArrayList<Object> rows) {
        List<String> none = Collections.emptyList();
        long id = db.savePlaylist(new PlaylistProfile(0L, "Home", PlaylistType.XTREAM, stub.url(), "user", "pass", "", none, none,
                none, none, none, none, "", 0, 0L));
        SyncSession session = db.loadFavorites(id);
        // Rows go in under the source "main", and replaceChannels with SyncMode.ALL then commits
        // them as a full sync would.
        db.insertChannels(session, rows, "main", false);
        ChannelDatabase.replaceChannels(db, session, SyncMode.ALL, new HashSet<>(), new HashSet<>(), false, 0);
    }

    /**
     * The stream URL follows the /live/user/pass/<id>.ts path with the credentials storeHome
     * stores; the pair holds the item and its encoded URL.
     */
    static kotlin.Pair<ChannelItem, String> live(IptvStubServer stub, String streamId, String name) {
        String url = stub.url() + "/live/user/pass/" + streamId + ".ts";
        return new kotlin.Pair<>(new ChannelItem(0L, 0L, streamId, name, "News", "", url, ContentType.LIVE, "ts", "", false, 0L),
                UrlCipher.encodeUrl(url));
    }

    /**
     * Returns the name on the newest watch_history row, or "" when the table is empty, so waitFor
     * conditions can call equals without a null check.
     */
    static String lastWatched(ChannelDatabase db) {
        try (android.database.Cursor row = db.getReadableDatabase().rawQuery("SELECT name FROM watch_history ORDER BY last_watched DESC LIMIT 1", null)) {
            return row.moveToFirst() ? row.getString(0) : "";
        }
    }

    /** The clickable node whose icon carries the description. */
    static SemanticsNode described(SemanticsNode node, String description) {
        // Children are searched first, so the deepest clickable match wins over an enclosing one.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = described(child, description);
            if (found != null) {
                return found;
            }
        }
        // Only the direct children of a clickable node are checked for the description; a
        // non-clickable node is never returned.
        boolean clickable = node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
        for (SemanticsNode child : clickable ? node.getChildren() : List.<SemanticsNode>of()) {
            List<String> said = child.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (said != null && said.contains(description)) {
                return node;
            }
        }
        return null;
    }

    /** What onCreate builds behind the gate: the settings, the repository over [db] and the root content in a ComposeView, started and shown. */
    static ComposeView start(ActivityController<MainActivity> controller, ChannelDatabase db) {
        // These replace whatever create() set, so every screen test runs on the given database and
        // fresh settings.
        MainActivity activity = controller.get();
        activity.prefs = new PinRepository(activity.getApplication());
        activity.repo = new IptvRepository(activity.getApplication(), db);
        ComposeView view = new ComposeView(activity);
        view.setContent(new RootContentLambda(activity));
        activity.setContentView(view);
        // Starting, resuming and making the activity visible attaches the view, which lets the
        // composition run.
        controller.start().resume().visible();
        return view;
    }

    /** Drives the paused main looper (the splash's pulse never lets idle() return) until done or 10 s have passed. */
    static void waitFor(ComposeView view, BooleanSupplier done) {
        // The deadline is real time, not looper time; on timeout the method returns quietly and
        // the caller's assertion then reports the failure.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Advancing 50 ms of virtual time runs due frames and animations, which idle() could
            // not do while the splash keeps posting work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Forces measure and layout, so the semantics tree reflects the latest state before
            // the condition is read again.
            ComposeRoots.of(view).measureAndLayoutForTest();
            try {
                // A real pause lets background threads such as network and database work make
                // progress between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The unmerged tree keeps nested texts and descriptions on their own nodes, which the finders
     * below rely on.
     */
    static SemanticsNode root(ComposeView view) {
        return ComposeRoots.of(view).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    static List<String> texts(ComposeView view) {
        return CardComponentsTest.texts(root(view));
    }

    /**
     * Clicks the first clickable node in pre-order whose texts include text, which is the
     * outermost match; throws if none exists.
     */
    static void click(ComposeView view, String text) {
        clickable(root(view), text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /** A touch (down, up) on the last node showing text: the bottom bar's tabs answer touches, not the click action. */
    static void tap(ComposeView view, String text) {
        // The touch lands at the centre of the node's bounds in root coordinates; for example,
        // bounds 0..100 by 700..760 give 50, 730.
        androidx.compose.ui.geometry.Rect bounds = last(root(view), text).getBoundsInRoot();
        float x = (bounds.getLeft() + bounds.getRight()) / 2, y = (bounds.getTop() + bounds.getBottom()) / 2;
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // 50 ms of virtual time between down and up, so the gesture reads as a tap rather than a
        // long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Nodes are visited in pre-order and each later match replaces an earlier one, so the result
     * is the last node showing text, often the deepest one.
     */
    private static SemanticsNode last(SemanticsNode node, String text) {
        SemanticsNode found = CardComponentsTest.texts(node).contains(text) ? node : null;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode inner = last(child, text);
            found = inner != null ? inner : found;
        }
        return found;
    }

    /**
     * Children are searched first, so a clickable descendant is returned before its clickable
     * ancestor; unlike clickable(), which returns the outermost match.
     */
    static SemanticsNode innermostClickable(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = innermostClickable(child, text);
            if (found != null) {
                return found;
            }
        }
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && CardComponentsTest.texts(node).contains(text) ? node : null;
    }

    /**
     * Pre-order search: the first node that is clickable and shows text is returned, even when a
     * clickable child would match as well.
     */
    static SemanticsNode clickable(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && CardComponentsTest.texts(node).contains(text)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * One stack line with a URL holding a host and credentials, which the admin dialog must show
     * redacted.
     */
    private static void writeCrash(File file) throws Exception {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("java.lang.IllegalStateException: http://secret.example/get.php?username=u&password=p\n");
        }
    }
}
