/*
 * Checks under Robolectric that choosing Large on the appearance page's UI scale card is saved,
 * and that the main screen is then laid out at a higher density. The test reaches the card through
 * Profile, Settings and Appearance with MainActivityTest's static helpers, records the card's
 * density and top edge at Normal, clicks Large, and compares both values once the density rises.
 * node finds the innermost node showing a text, and density reads the Density that node's layout
 * was measured with.
 */
package com.eldatec.tv;

import static com.eldatec.tv.MainActivityTest.click;
import static com.eldatec.tv.MainActivityTest.root;
import static com.eldatec.tv.MainActivityTest.start;
import static com.eldatec.tv.MainActivityTest.tap;
import static com.eldatec.tv.MainActivityTest.texts;
import static com.eldatec.tv.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

import app.player.CardComponentsTest;
import app.player.ChannelDatabase;
import app.player.PlaylistProfile;
import app.player.PlaylistType;

@RunWith(RobolectricTestRunner.class)
public class DisplayScaleTest {
    /**
     * Runs the work still queued on the main looper after each test, so nothing is left pending
     * when the test ends.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * E6 behind the gate: Large on the appearance page's UI scale card is saved, and the main screen is laid out at 1.15
     * times the density it had at Normal (its text drawn that much larger, its cards' spacing grown: the card's title
     * moves down). Robolectric measures every line of text at one height, so the density is what shows the text's size.
     */
    @Test
    public void largeUiScaleLaysTheMainScreenOutLarger() {
        Context context = RuntimeEnvironment.getApplication();
        // The passed gate opens the main screen directly, and TV is stored as the device mode.
        context.getSharedPreferences("eldatec_tv_prefs", 0).edit().putBoolean("passed_login_gate", true)
                .putBoolean("has_selected_mode", true).putString("device_mode", "TV").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        ChannelDatabase db = new ChannelDatabase(context);
        List<String> none = Collections.emptyList();
        db.savePlaylist(new PlaylistProfile(0L, "Home", PlaylistType.M3U, "http://127.0.0.1:1/list.m3u", "", "", "", none, none,
                none, none, none, none, "", 0, 0L));
        ComposeView view = start(controller, db);
        waitFor(view, () -> texts(view).contains("Profile"));
        tap(view, "Profile");
        waitFor(view, () -> texts(view).contains("Settings"));
        click(view, "Settings");
        waitFor(view, () -> texts(view).contains("Appearance"));
        click(view, "Appearance");
        waitFor(view, () -> texts(view).contains("UI Display Scale"));
        // These baselines are taken at Normal. node is searched again on each read, because
        // recomposition can replace the node.
        float normal = density(node(root(view), "UI Display Scale"));
        float normalTop = node(root(view), "UI Display Scale").getBoundsInRoot().getTop();
        click(view, "Large");
        // The test waits for the density to rise, not for the saved value, so the assertions below
        // run after the relayout.
        waitFor(view, () -> density(node(root(view), "UI Display Scale")) > normal);
        // The fallback here is 1, so if Large was never written the assertion sees 1 instead of 2.
        assertEquals(2, context.getSharedPreferences("eldatec_visual_motion", 0).getInt("ui_scale", 1));
        SemanticsNode large = node(root(view), "UI Display Scale");
        // For example, a Normal density of 2.0 must become 2.3, within 0.001.
        assertEquals(1.15f * normal, density(large), 0.001f);
        // Larger spacing above the card pushes its title down, so its top in root coordinates must
        // exceed the Normal one.
        assertTrue(normalTop + " -> " + large.getBoundsInRoot(), large.getBoundsInRoot().getTop() > normalTop);
        controller.pause().stop().destroy();
        db.close();
    }

    private static float density(SemanticsNode node) {
        return node.getLayoutInfo().getDensity().getDensity();
    }

    /* The innermost node showing text. */
    private static SemanticsNode node(SemanticsNode node, String text) {
        // Children are searched first, so a matching descendant is returned before any ancestor
        // whose texts also include the text.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode inner = node(child, text);
            if (inner != null) {
                return inner;
            }
        }
        return CardComponentsTest.texts(node).contains(text) ? node : null;
    }
}
