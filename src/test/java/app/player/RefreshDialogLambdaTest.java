/*
 * The refresh dialog's choices composed under Robolectric: the five choices show, and a choice
 * closes the dialog and hands the playlist to the refresh handler with its sync mode.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefreshDialogLambdaTest {
    /**
     * Drains the main looper after the test so composition work it posted does not spill into
     * later tests.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choiceClosesTheDialogAndRefreshesWithItsMode() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // This profile is both what the choice must hand to the refresh handler and the starting
        // value of the open-dialog target.
        PlaylistProfile profile = new PlaylistProfile(5L, "Demo", PlaylistType.XTREAM, "http://stub.example", "u", "p", "",
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), "", 0, 0L);
        // The target holds the profile whose dialog is open. The final null check is how the test
        // sees that the dialog closed.
        SnapshotStateHolder target = SnapshotStateHolder.of(profile, null);
        List<Object> refreshed = new ArrayList<>();
        // The handler records the profile and then the mode, so a single call adds exactly two
        // entries. Composing goes through PlaylistActionBarTest's shared helper.
        SemanticsNode root = PlaylistActionBarTest.compose(activity, new RefreshDialogLambda(false, (AppColors) new ServiceFactory(15).invoke(),
                (p, mode) -> { refreshed.add(p); refreshed.add(mode); return Unit.INSTANCE; }, profile, target));
        List<String> texts = new ArrayList<>();
        PlaylistActionBarTest.collect(root, texts, null, null);
        // The exact-list comparison fixes both the set and the order: the prompt first, then the
        // five choices.
        assertEquals(List.of("Choose how to refresh this playlist:", "Sync Server Changes (Fast)", "Refresh All Catalogs", "Live TV Only",
                "Movies Only", "Series Only"), texts);
        PlaylistActionBarTest.click(root, "Movies Only");
        // Two entries in this order mean the handler ran once, with this profile and the
        // movie-only mode.
        assertEquals(List.of(profile, SyncMode.MOVIE_ONLY), refreshed);
        assertNull(target.getValue());
    }
}
