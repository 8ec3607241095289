/*
 * Checks, under Robolectric in a 360 by 800 dp window, that a long press on a live channel row
 * opens the item's action sheet, and that the sheet's favourite action writes to the
 * ChannelDatabase. The test seeds the gate preferences and two live channels, then starts
 * MainActivity through MainActivityTest.start. It reaches the All list by touching the TV tab and
 * invokes the row's long-click action. The sheet is a dialog with its own compose root, so
 * sheetRoot, rootIn and sheet look it up again from the latest dialog each time they run, and the
 * assertions read its texts through CardComponentsTest.
 */
package com.eldatec.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import app.player.CardComponentsTest;
import app.player.ChannelDatabase;
import app.player.ChannelItem;
import app.player.ContentType;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubs.IptvStubServer;

/** The long press on a live channel's row, behind the gate on a phone-size window in phone mode. */
@RunWith(RobolectricTestRunner.class)
public class ChannelItemSheetTest {
    /** B4/E3: a long press on a live row opens the item's sheet; its Add to Favorites saves the channel for the playlist. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void longPressOnALiveRowOpensItsSheetWhoseFavouriteIsSaved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (IptvStubServer stub = new IptvStubServer()) {
            stub.account("user", "pass");
            // With passed_login_gate set, the activity opens past the sign-in gate, and SMARTPHONE
            // is stored as the device mode.
            context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true)
                    .putBoolean("has_selected_mode", true).putString("device_mode", "SMARTPHONE").commit();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
            ChannelDatabase db = new ChannelDatabase(context);
            MainActivityTest.storeHome(db, stub, new ArrayList<Object>(List.of(MainActivityTest.live(stub, "101", "News One"),
                    MainActivityTest.live(stub, "102", "Sport Two"))));
            ComposeView view = MainActivityTest.start(controller, db);
            MainActivityTest.waitFor(view, () -> MainActivityTest.texts(view).contains("Profile"));
            // Real touch events are used here instead of a semantics click. last chooses among
            // several nodes that show "TV".
            touch(view, last(MainActivityTest.root(view), "TV"));
            MainActivityTest.waitFor(view, () -> MainActivityTest.texts(view).contains("All"));
            MainActivityTest.click(view, "All");
            MainActivityTest.waitFor(view, () -> MainActivityTest.texts(view).contains("News One"));
            // Invoking the row's long-click semantics action takes the place of a held press.
            MainActivityTest.clickable(MainActivityTest.root(view), "News One").getConfig().get(SemanticsActions.INSTANCE.getOnLongClick())
                    .getAction().invoke();
            // Waits until a dialog exists and its content has composed the favourite action, since
            // the dialog can appear before its content does.
            MainActivityTest.waitFor(view, () -> ShadowDialog.getLatestDialog() != null && sheet().contains("Add to Favorites"));
            assertNotNull("the long press opens no sheet", ShadowDialog.getLatestDialog());
            assertTrue(sheet().toString(), sheet().containsAll(List.of("News One", "Copy Stream Link", "Check Stream Status",
                    "Cast to TV (Wi-Fi)", "Add to Favorites")));
            MainActivityTest.clickable(sheetRoot(), "Add to Favorites").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            // The id of the first stored playlist, which storeHome filled, keys the favourites
            // query.
            long id = db.getAllPlaylists().get(0).id;
            // Repeats the same query as below until the write lands, because the favourite is
            // saved asynchronously to the click.
            MainActivityTest.waitFor(view, () -> !db.loadFavorites(id, ContentType.LIVE, Collections.emptySet(), 100).isEmpty());
            List<ChannelItem> saved = db.loadFavorites(id, ContentType.LIVE, Collections.emptySet(), 100);
            assertEquals("News One", saved.get(0).name);
            // The sheet stays open after the click, and its action now offers removal instead of
            // adding.
            assertTrue(sheet().toString(), sheet().contains("Remove from Favorites"));
            controller.pause().stop().destroy();
            db.close();
        }
    }

    /**
     * Looks up the latest dialog again on each call, so it sees the sheet's current content after
     * recomposition. It throws when no dialog is showing.
     */
    private static SemanticsNode sheetRoot() {
        return rootIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Searches depth-first for the first compose root in the view tree, and returns null if there
     * is none. The loop condition also keeps the ViewGroup cast off plain views.
     */
    private static RootForTest rootIn(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RootForTest found = rootIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static List<String> sheet() {
        return CardComponentsTest.texts(sheetRoot());
    }

    /**
     * Returns the match found last in a parent-first walk: a child's match replaces its parent's,
     * and a later child's match replaces an earlier child's. For example, with "TV" shown under
     * the first and third children, the third's node is returned.
     */
    private static SemanticsNode last(SemanticsNode node, String text) {
        SemanticsNode found = CardComponentsTest.texts(node).contains(text) ? node : null;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode inner = last(child, text);
            found = inner != null ? inner : found;
        }
        return found;
    }

    /** A touch (down, up) on the node: the bottom bar's tabs answer touches. */
    private static void touch(ComposeView view, SemanticsNode node) {
        // Aims at the centre of the node's bounds in root coordinates. For example, bounds 0..90
        // by 700..760 give x 45 and y 730.
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
        float x = (bounds.getLeft() + bounds.getRight()) / 2, y = (bounds.getTop() + bounds.getBottom()) / 2;
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the main looper 50 ms between down and up, matching the up event's time of now
        // + 50, which keeps the gesture a short tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }
}
