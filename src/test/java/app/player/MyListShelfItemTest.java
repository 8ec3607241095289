/*
 * Composes the home screen's My List shelf with the favourites that HomeFeedLoader reads from the
 * test's database, and runs its actions through the semantics tree.
 */
package app.player;

import static org.junit.Assert.assertEquals;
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
public class MyListShelfItemTest {
    /**
     * Runs main-looper work still queued after composition and clicks, so nothing spills into the
     * next test.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /* A favourite channel and movie fill the shelf; the channel plays tagged with its playlist, the movie opens its detail, the header opens the favourites panel. */
    @Test
    public void shelfShowsFavouritesAndRunsTheirActions() throws Exception {
        ChannelDatabase db = new ChannelDatabase(RuntimeEnvironment.getApplication());
        ChannelItem news = ChannelDatabaseTest.channel("News One", "News", "http://stub.example/live/1.ts", ContentType.LIVE);
        ChannelItem movie = ChannelDatabaseTest.channel("Big Movie", "Action", "http://stub.example/movie/2.mp4", ContentType.MOVIE);
        // Stores both channels in one playlist and returns its id, which the favourites and the
        // loader must share.
        long id = ChannelDatabaseTest.savePlaylistWith(db, news, movie);
        db.setFavorite(news, "Home", true, id);
        db.setFavorite(movie, "Home", true, id);
        // The loader reads the "Home" favourites of this playlist through a repository over the
        // same database.
        HomeFeedLoader loader = new HomeFeedLoader(new IptvRepository(RuntimeEnvironment.getApplication(), db), id, new HomeFeedLoaderTest.Locked(), "Home", null);
        // The loader runs as a blocking suspend block; the first element of its Triple is the
        // favourites list handed to the shelf.
        List favourites = (List) ((Triple) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loader)).getFirst();
        List<Object> actions = new ArrayList<>();
        // Each play records the channel name with the tag it arrives with, so the assertion can
        // compare the tag with the entry's playlist name.
        SuspendFunction2 onPlay = (channel, tag) -> { actions.add("play " + ((ChannelItem) channel).name + " " + tag); return Unit.INSTANCE; };
        ActionCallback onDetail = channel -> { actions.add("detail " + ((ChannelItem) channel).name); return Unit.INSTANCE; };
        // The panel state starts at NONE; only the header click should move it to FAVORITES.
        StateHolder4 panel = ComposeValues.mutableStateOf(HomePanel.NONE, ColorDefaults.structuralPolicy);
        // The shelf takes the loaded favourites and the recording callbacks; the extra callback
        // returns Unit and records nothing.
        MyListShelfItem shelf = new MyListShelfItem(false, 16, false, 10, favourites, onPlay, true, channel -> Unit.INSTANCE,
                120, 178, onDetail, panel);
        // The shelf becomes the single item of a LazyColumn, wrapped as a composable lambda so the
        // column can call it.
        Function1<LazyListScope, Unit> column = scope -> {
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(7, true, (Function3) shelf));
            return Unit.INSTANCE;
        };
        ComposeView view = CardComponentsTest.compose(composer -> LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false,
                column, composer, 0, 255));
        // The unmerged tree keeps each card's text under its own node, so click() can tell the
        // cards apart.
        SemanticsNode root = ComposeRoots.of(view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        List<String> texts = CardComponentsTest.texts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("My List", "News One", "Big Movie")));
        List<SemanticsNode> clickable = new ArrayList<>();
        collectClickable(root, clickable);
        click(clickable, "News One");
        click(clickable, "Big Movie");
        // Favourites come back as ChannelEntry objects in saved order: the channel first, whose
        // tag is its playlist name, then the movie.
        assertEquals(List.of("play News One " + ((ChannelEntry) favourites.get(0)).playlistName, "detail Big Movie"), actions);
        // The header text is clickable and switches the panel state directly.
        click(clickable, "My List");
        assertEquals(HomePanel.FAVORITES, panel.getValue());
        db.close();
    }

    /**
     * Clicks the first collected node whose subtree shows the text; since parents are collected
     * before children, an outer clickable wins over an inner one.
     */
    private static void click(List<SemanticsNode> nodes, String text) {
        for (SemanticsNode node : nodes) {
            if (CardComponentsTest.texts(node).contains(text)) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return;
            }
        }
        // Fails the test when no clickable node carries the text.
        throw new AssertionError("no clickable " + text);
    }

    /**
     * Walks the tree depth-first, adding a node before its children whenever it has an OnClick
     * action.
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
