/*
 * Composes the live TV browser's channel rows (ListItemsKt.ItemCard) in a ComposeView under
 * Robolectric for channels read back from the database, and taps them through the semantics tree.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListItemsKtTest {

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /* Two live channels of a synced playlist show as rows with their names; a tap on the second row runs its click, its more button the long-click action. */
    @Test
    public void channelRowsShowNamesAndRunTheirActions() {
        ChannelDatabase db = new ChannelDatabase(RuntimeEnvironment.getApplication());
        long id = ChannelDatabaseTest.savePlaylistWith(db,
                ChannelDatabaseTest.channel("News One", "News", "http://stub.example/live/1.ts", ContentType.LIVE),
                ChannelDatabaseTest.channel("Sport Two", "Sport", "http://stub.example/live/2.ts", ContentType.LIVE));
        List<ChannelItem> channels = ChannelDatabaseTest.live(db, id, Collections.emptySet());
        List<String> played = new ArrayList<>();
        List<String> menus = new ArrayList<>();
        ComposeView view = CardComponentsTest.compose(composer -> {
            for (ChannelItem channel : channels) {
                ListItemsKt.ItemCard(channel, false, false, null, 0.5F, true,
                        () -> played.add(channel.name), () -> menus.add(channel.name), null, Composer.of(composer), 0);
            }
        });
        SemanticsNode root = ComposeRoots.of(view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        List<String> texts = CardComponentsTest.texts(root);
        assertTrue(texts.toString(), texts.contains("News One") && texts.contains("Sport Two"));
        List<SemanticsNode> clickable = new ArrayList<>();
        collectClickable(root, clickable);
        // Each row is the row itself and its more button.
        assertEquals(4, clickable.size());
        clickable.get(2).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        clickable.get(3).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertEquals(List.of(channels.get(1).name), played);
        assertEquals(List.of(channels.get(1).name), menus);
        db.close();
    }

    private static void collectClickable(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collectClickable(child, out);
        }
    }
}
