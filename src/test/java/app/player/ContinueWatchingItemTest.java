/*
 * Composes the home screen's continue-watching shelf with rows that HomeFeedLoader reads from the
 * test's database, and runs its actions through the semantics tree.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingItemTest {
    /**
     * Drains the main looper after the test, so work posted during composition or by the clicks
     * runs before the next test starts.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /* Two watched movies fill the shelf under its header; a card tap plays its channel tagged with the playlist, the header opens the history panel. */
    @Test
    public void shelfShowsWatchedTitlesAndRunsItsActions() throws Exception {
        ChannelDatabase db = new ChannelDatabase(RuntimeEnvironment.getApplication());
        // Both channels are movies from ChannelDatabaseTest's helper, each with its own stream
        // URL.
        ChannelItem first = ChannelDatabaseTest.channel("Big Movie", "Action", "http://stub.example/movie/2.mp4", ContentType.MOVIE);
        ChannelItem second = ChannelDatabaseTest.channel("Quiet Film", "Drama", "http://stub.example/movie/3.mp4", ContentType.MOVIE);
        // The playlist id returned here is used both to tag the history rows and to build the
        // loader.
        long id = ChannelDatabaseTest.savePlaylistWith(db, first, second);
        // History rows are saved through inPlaylist copies, so each row carries the playlist id
        // along with the name Home.
        ChannelDatabase.saveWatchHistory(db, ChannelDatabaseTest.inPlaylist(first, id), "Home");
        ChannelDatabase.saveWatchHistory(db, ChannelDatabaseTest.inPlaylist(second, id), "Home");
        // Only the first title gets a saved position (42000 of 90000), keyed by its stream URL.
        db.saveWatchProgress(42000L, 90000L, first.streamUrl);
        // The loader is passed as the block to runBlocking below, and the second member of the
        // Triple it returns is the history list the shelf shows.
        HomeFeedLoader loader = new HomeFeedLoader(new IptvRepository(RuntimeEnvironment.getApplication(), db), id, new HomeFeedLoaderTest.Locked(), "Home", null);
        // The list is copied into a new ArrayList, so the shelf gets a list of its own.
        ArrayList history = new ArrayList((List) ((Triple) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loader)).getSecond());
        List<Object> played = new ArrayList<>();
        // The play callback appends the name and then the tag, so played[0] is the tapped title
        // and played[1] is its tag.
        SuspendFunction2 onPlay = (channel, tag) -> { played.add(((ChannelItem) channel).name); played.add(tag); return Unit.INSTANCE; };
        StateHolder4 progress = ComposeValues.mutableStateOf(Collections.emptyMap(), ColorDefaults.structuralPolicy);
        // The panel state starts at HomePanel.NONE, so the null read after the header tap shows
        // the tap wrote to it.
        StateHolder4 panel = ComposeValues.mutableStateOf(HomePanel.NONE, ColorDefaults.structuralPolicy);
        ContinueWatchingItem shelf = new ContinueWatchingItem(false, 16, false, 10, history, progress, onPlay, true,
                channel -> Unit.INSTANCE, panel);
        // The lazy column gets a single item whose content is the shelf, wrapped as a composable
        // lambda.
        Function1<LazyListScope, Unit> column = scope -> {
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(7, true, (Function3) shelf));
            return Unit.INSTANCE;
        };
        ComposeView view = CardComponentsTest.compose(composer -> LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false,
                column, composer, 0, 255));
        // The unmerged tree keeps each Text as its own node, so the texts of a card and of the
        // header stay separate.
        SemanticsNode root = ComposeRoots.of(view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        List<String> texts = CardComponentsTest.texts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Continue Watching", "Big Movie", "Quiet Film")));
        List<SemanticsNode> clickable = new ArrayList<>();
        collectClickable(root, clickable);
        click(clickable, "Big Movie");
        assertEquals("Big Movie", played.get(0));
        // The tag passed to play is the playlist name stored on the first history entry.
        assertEquals(((ChannelEntry) history.get(0)).playlistName, played.get(1));
        click(clickable, "Continue Watching");
        assertNull(panel.getValue());
        db.close();
    }

    /**
     * Clicks the first node in list order whose texts contain the label. The list is built parent
     * first, so an outer clickable wins over a clickable inside it.
     */
    private static void click(List<SemanticsNode> nodes, String text) {
        for (SemanticsNode node : nodes) {
            if (CardComponentsTest.texts(node).contains(text)) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return;
            }
        }
        // The failure names the label that had no clickable node.
        throw new AssertionError("no clickable " + text);
    }

    /**
     * Walks the tree depth first and adds each node with an onClick action before its children.
     */
    private static void collectClickable(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collectClickable(child, out);
        }
    }
}
