/*
 * Composes the home screen's collapsing top bar under Robolectric at the top of the list and
 * scrolled past its first row, and taps its buttons through the semantics tree.
 */
package yl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import app.player.ComposeRoots;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.player.Action;
import app.player.CardComponentsTest;
import app.player.UiComposer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Composes HomeScreenKt.SideMenu twice, once with a list state at its first item and once with one
 * past it. Each button's Action appends a name to one shared list. descriptions and click walk the
 * unmerged semantics tree depth-first, so the order of the expected descriptions is the tree
 * order.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenKtTest {
    @After
    public void idle() {
        // Drains the main looper after each test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /* At the top the logo shows and opens the profile; scrolled on, the remote, refresh and orientation buttons take its place. */
    @Test
    public void topBarSwapsLogoForActionsAsTheListScrolls() {
        List<String> taps = new ArrayList<>();
        // Item index 0 at offset 0 is the top of the list, where the logo is shown.
        SemanticsNode top = topBar(new LazyListState(0, 0), taps);
        assertTrue(CardComponentsTest.texts(top).contains("Streamora"));
        // At the top, the logo's description is the only content description in the bar.
        assertEquals(List.of("Streamora"), descriptions(top));
        click(top, "Streamora");
        // Item index 1 puts the list one row past the top, which swaps the logo for the three
        // action buttons.
        SemanticsNode scrolled = topBar(new LazyListState(1, 0), taps);
        assertEquals(List.of("TV Remote", "Refresh Playlist", "Landscape Mode"), descriptions(scrolled));
        click(scrolled, "Refresh Playlist");
        // The shared list holds one tap from each composition, in order. The remote and
        // orientation actions were never tapped.
        assertEquals(List.of("logo", "refresh"), taps);
    }

    private static SemanticsNode topBar(LazyListState state, List<String> taps) {
        Action logo = () -> taps.add("logo");
        Action remote = () -> taps.add("remote");
        Action refresh = () -> taps.add("refresh");
        Action orientation = () -> taps.add("orientation");
        ComposeView view = CardComponentsTest.compose(composer -> HomeScreenKt.SideMenu(state, 200.0F, 0.0F, false, false, false, false,
                logo, remote, refresh, orientation, Modifier.Companion, UiComposer.of(composer), 0, 0));
        return ComposeRoots.of(view).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static List<String> descriptions(SemanticsNode node) {
        // getOrElseNullable falls back to List::of, which gives an empty list for a node without a
        // content description. The copy into an ArrayList keeps the result mutable for the addAll
        // below.
        List<String> out = new ArrayList<>(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), List::of));
        for (SemanticsNode child : node.getChildren()) {
            out.addAll(descriptions(child));
        }
        return out;
    }

    /**
     * Matches against the descriptions of the whole subtree, so the outermost clickable node
     * holding the description gets the click.
     */
    private static boolean click(SemanticsNode node, String description) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && descriptions(node).contains(description)) {
            node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (click(child, description)) {
                return true;
            }
        }
        return false;
    }
}
