/*
 * Composes the home screen's list (HomeContent, the content HomeScreen hands to its lazy column)
 * with rows from the test's database: continue watching, the movies row, the live picks row and
 * My List show, and a card tap runs the row's action.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The 2400dp-high screen qualifier gives the lazy column room to compose many rows at once, so the
 * card texts the tests look for can be reached in the semantics tree.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h2400dp")
public class HomeContentTest {
    /**
     * Runs after every test and drains the main looper, so work posted during one test finishes
     * before the next test starts.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /* The rows of one playlist show in the home list; a movie card opens its detail, a live card plays with its row as the list. */
    @Test
    public void homeListShowsRowsOfThePlaylistAndRunsTheirActions() throws Exception {
        // Each test opens its own ChannelDatabase on the Robolectric application and closes it as
        // its last step.
        ChannelDatabase db = new ChannelDatabase(RuntimeEnvironment.getApplication());
        ChannelItem news = ChannelDatabaseTest.channel("News One", "News", "http://stub.example/live/1.ts", ContentType.LIVE);
        ChannelItem watched = ChannelDatabaseTest.channel("Old Film", "Drama", "http://stub.example/movie/2.mp4", ContentType.MOVIE);
        ChannelItem favourite = ChannelDatabaseTest.channel("Fav Film", "Action", "http://stub.example/movie/3.mp4", ContentType.MOVIE);
        ChannelItem fresh = ChannelDatabaseTest.channel("New Movie", "Action", "http://stub.example/movie/4.mp4", ContentType.MOVIE);
        // All four channels go into one saved playlist, and its id then scopes the history entry,
        // the favourite and the loader.
        long id = ChannelDatabaseTest.savePlaylistWith(db, news, watched, favourite, fresh);
        // Only the watched film gets a history entry, and it is passed through
        // ChannelDatabaseTest.inPlaylist with the playlist id first.
        ChannelDatabase.saveWatchHistory(db, ChannelDatabaseTest.inPlaylist(watched, id), "Home");
        db.setFavorite(favourite, "Home", true, id);
        // The loader is handed to runBlocking below as the coroutine body itself, and its Triple
        // result is read by position: the first element feeds My List and the second feeds
        // Continue Watching.
        HomeFeedLoader loader = new HomeFeedLoader(new IptvRepository(RuntimeEnvironment.getApplication(), db), id, new HomeFeedLoaderTest.Locked(), "Home", null);
        Triple rows = (Triple) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
        // Each callback appends a string here, so the final assertion checks which callbacks ran
        // and also their order.
        List<Object> actions = new ArrayList<>();
        // The play callback records the channel's name and the size of the list it received, so
        // "play News One 1" later shows that the live card passed its own one-item row as the
        // list.
        SuspendFunction2 onPlayChannelList = (channel, list) -> { actions.add("play " + ((ChannelItem) channel).name + " " + ((List) list).size()); return Unit.INSTANCE; };
        ActionCallback onOpenVodDetail = channel -> { actions.add("detail " + ((ChannelItem) channel).name); return Unit.INSTANCE; };
        // The history is copied into a fresh ArrayList because that is the parameter type of
        // content(); the movies row gets only the fresh film and the live picks row gets only the
        // news channel, both supplied directly rather than loaded.
        HomeContent content = content(new ArrayList((List) rows.getSecond()), false, (List) rows.getFirst(), onPlayChannelList,
                List.of(fresh), onOpenVodDetail, List.of(news));
        SemanticsNode root = compose(content);
        // CardComponentsTest.texts on the root gathers the text of the whole tree, so every row's
        // header and card labels can be checked in one list.
        List<String> texts = CardComponentsTest.texts(root);
        // containsAll ignores order and any extra text; the message prints every collected text if
        // something is missing.
        assertTrue(texts.toString(), texts.containsAll(List.of("Continue Watching", "Old Film", "Movies", "New Movie", "TV Picks",
                "News One", "My List", "Fav Film")));
        List<SemanticsNode> clickable = new ArrayList<>();
        collectClickable(root, clickable);
        // click invokes the first node that both has a click action and contains the label, and
        // the expected action string shows which callback that node is wired to.
        click(clickable, "New Movie");
        click(clickable, "News One");
        // The exact list fixes the order: the movie tap runs onOpenVodDetail before the live tap
        // runs onPlayChannelList.
        assertEquals(List.of("detail New Movie", "play News One 1"), actions);
        db.close();
    }

    /* While the rows load, the empty movies and series shelves show their shimmer, and nothing is left to tap. */
    @Test
    public void emptyShelvesShowShimmerWhileLoading() {
        // Loading is true and every list and row state is empty, so only placeholder content can
        // appear.
        HomeContent content = content(new ArrayList(), true, Collections.emptyList(), (channel, list) -> Unit.INSTANCE,
                Collections.emptyList(), channel -> Unit.INSTANCE, Collections.emptyList());
        SemanticsNode root = compose(content);
        // Exact equality means the headers appear in this order and nothing else carries text; the
        // Continue Watching and My List headers are absent when their lists are empty.
        assertEquals(List.of("Movies", "Series", "TV Picks"), CardComponentsTest.texts(root));
        List<SemanticsNode> clickable = new ArrayList<>();
        collectClickable(root, clickable);
        // No node has a click action while loading, so neither the shelves nor their headers can
        // be tapped.
        assertEquals(0, clickable.size());
    }

    /*
     * The home tab (home.HomeScreenKt.HomeScreen, BrowseScreen's home call) over the test's database: a
     * watched movie with a resume position shows in Continue Watching, a favourite in My List;
     * tapping the watched movie hands it, with its playlist name, to the open action, and the My List
     * header opens the favourites sheet, whose entry opens its detail.
     */
    @Test
    public void homeScreenShowsContinueWatchingAndMyListAndOpensTheChannel() throws Exception {
        ChannelDatabase db = new ChannelDatabase(RuntimeEnvironment.getApplication());
        ChannelItem watched = ChannelDatabaseTest.channel("Old Film", "Drama", "http://stub.example/movie/2.mp4", ContentType.MOVIE);
        ChannelItem favourite = ChannelDatabaseTest.channel("Fav Film", "Action", "http://stub.example/movie/3.mp4", ContentType.MOVIE);
        long id = ChannelDatabaseTest.savePlaylistWith(db, watched, favourite);
        ChannelDatabase.saveWatchHistory(db, ChannelDatabaseTest.inPlaylist(watched, id), "Home");
        // The progress is 600000 ms of 1200000 ms, that is halfway, which gives the watched movie
        // the resume position that puts it in Continue Watching.
        db.saveWatchProgress(600000L, 1200000L, watched.streamUrl);
        db.setFavorite(favourite, "Home", true, id);
        IptvRepository repository = new IptvRepository(RuntimeEnvironment.getApplication(), db);
        Triple rows = (Triple) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new HomeFeedLoader(repository, id, new HomeFeedLoaderTest.Locked(), "Home", null));
        // get(0) relies on the playlist saved above being the first profile the repository
        // returns.
        PlaylistProfile playlist = (PlaylistProfile) repository.loadProfiles().get(0);
        List<Object> opened = new ArrayList<>();
        // none and none1 fill every callback slot the test does not check; detail and open record
        // into opened.
        kotlin.jvm.functions.Function0 none = () -> Unit.INSTANCE;
        kotlin.jvm.functions.Function1 none1 = x -> Unit.INSTANCE;
        kotlin.jvm.functions.Function1 detail = x -> { opened.add("detail " + ((ChannelItem) x).name); return Unit.INSTANCE; };
        // open records the channel name followed by its second argument, and the expected "Old
        // Film Home" shows that this argument is the playlist name.
        kotlin.jvm.functions.Function2 open = (channel, tag) -> { opened.add(((ChannelItem) channel).name + " " + tag); return Unit.INSTANCE; };
        // HomeScreen takes its full positional argument list; only the playlist, the repository,
        // the two loaded rows, open and detail carry test data.
        ComposeView view = CardComponentsTest.compose(composer -> home.HomeScreenKt.HomeScreen(playlist, repository,
                Collections.emptySet(), Collections.emptyMap(), (List) rows.getFirst(), (List) rows.getSecond(), Collections.emptyList(),
                Collections.emptyList(), null, false, "", false, false, 0, new ScrollConnectionHolder(0F), none, none, none, none, none, none, open,
                (channel, list) -> Unit.INSTANCE, detail, none1, none, none, none, none, none, none, none1, false, false, false,
                false, false, false, Collections.emptySet(), none, Composer.of(composer), 0, 0, 0, 0));
        // The screen fills in after asynchronous work, so this polls up to 20 rounds; each round
        // sleeps 20 ms, advances the looper 50 ms and lays out again, until "Fav Film" appears; if
        // it never appears, the assertion below fails and prints the texts.
        for (int i = 0; i < 20 && CardComponentsTest.texts(root(view)).indexOf("Fav Film") < 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ComposeRoots.of(view).measureAndLayoutForTest();
        }
        SemanticsNode root = root(view);
        List<String> texts = CardComponentsTest.texts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("Continue Watching", "Old Film", "My List", "Fav Film")));
        List<SemanticsNode> clickable = new ArrayList<>();
        collectClickable(root, clickable);
        // Old Film is tapped before the My List header, which gives opened its order.
        click(clickable, "Old Film");
        click(clickable, "My List");
        // Advancing the looper by 500 ms lets the favourites sheet's dialog be shown before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The sheet lives in its own dialog window, so its compose root is found by walking that
        // window's decor view rather than the home view; get(0) takes the first shown dialog.
        RootForTest sheet = rootIn(((android.app.Dialog) org.robolectric.shadows.ShadowDialog.getShownDialogs().get(0)).getWindow().getDecorView());
        sheet.measureAndLayoutForTest();
        List<SemanticsNode> panelRows = new ArrayList<>();
        // Clickable rows are gathered from the sheet's own semantics tree, kept apart from the
        // home screen's nodes.
        collectClickable(sheet.getSemanticsOwner().getUnmergedRootSemanticsNode(), panelRows);
        click(panelRows, "Fav Film");
        assertEquals(List.of("Old Film Home", "detail Fav Film"), opened);
        db.close();
    }

    /*
     * The hero on a phone: a featured movie shows as the first commit's hero card (ChannelPagerItem, CardComponents.movieCard);
     * Play plays it with the movies row as its queue, My List saves it as a favourite of the playlist, the card opens its detail.
     */
    @Test
    public void heroCardPlaysSavesToMyListAndOpensTheDetail() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ChannelDatabase db = new ChannelDatabase(app);
        ChannelItem film = ChannelDatabaseTest.channel("Big Film", "Action", "http://stub.example/movie/9.mp4", ContentType.MOVIE);
        long id = ChannelDatabaseTest.savePlaylistWith(db, film);
        IptvRepository repository = new IptvRepository(app, db);
        PlaylistProfile playlist = (PlaylistProfile) repository.loadProfiles().get(0);
        ChannelItem hero = ChannelDatabaseTest.inPlaylist(film, id);
        List<Object> actions = new ArrayList<>();
        // HomeContent launches work on this MainScope, which runs on the main looper; it is
        // cancelled near the end of the test.
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        // nothing is an empty composable placed in every slot the test does not render.
        ComposableLambda nothing = ComposableLambdaKt.composableLambdaInstance(3, true, (Function2) (composer, changed) -> Unit.INSTANCE);
        // The hero list and the movies row state both hold only the hero, and the pager has a
        // single page, so Play should hand over a queue of size 1.
        HomeContent content = new HomeContent(true, new ArrayList(), false, Collections.emptyList(), false, Collections.emptyList(), nothing,
                nothing, new androidx.compose.foundation.lazy.LazyListState(0, 0), 100, 420, 360, 16, state(false), List.of(hero), false,
                androidx.compose.foundation.pager.PagerStateKt.PagerState(0, 0F, () -> 1), false, scope, Collections.emptySet(), false,
                (channel, list) -> { actions.add("play " + ((ChannelItem) channel).name + " " + ((List) list).size()); return Unit.INSTANCE; },
                state(List.of(hero)), channel -> { actions.add("detail " + ((ChannelItem) channel).name); return Unit.INSTANCE; },
                state(Collections.emptyMap()), repository, playlist, app, () -> Unit.INSTANCE, 10, state(Collections.emptyMap()),
                (channel, tag) -> Unit.INSTANCE, true, channel -> Unit.INSTANCE, state(HomePanel.NONE), nothing, 60, 80, () -> Unit.INSTANCE,
                state(Collections.emptyList()), () -> Unit.INSTANCE, state(Collections.emptyList()));
        SemanticsNode root = compose(content);
        assertTrue(CardComponentsTest.texts(root).toString(), CardComponentsTest.texts(root).containsAll(List.of("Big Film", "Play")));
        List<SemanticsNode> clickable = new ArrayList<>();
        collectClickable(root, clickable);
        // collectClickable adds a node before its descendants, and a node's texts include its
        // descendants' texts; reversing makes click pick the innermost node holding "Play" rather
        // than an enclosing card.
        Collections.reverse(clickable);
        click(clickable, "Play");
        for (SemanticsNode node : clickable) {
            // The My List button is found by content description through describes, not by text,
            // still searching innermost first.
            if (describes(node, "My List")) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                break;
            }
        }
        // Idling lets coroutines queued on the main looper finish, so the favourite is stored
        // before the database is read below.
        shadowOf(Looper.getMainLooper()).idle();
        // Restoring tree order makes click pick the outermost node holding "Big Film", the card
        // itself, whose action opens the detail.
        Collections.reverse(clickable);
        click(clickable, "Big Film");
        assertEquals(List.of("play Big Film 1", "detail Big Film"), actions);
        // Reading the playlist's movie favourites back shows that the My List tap wrote to the
        // database and did more than change on-screen state.
        assertEquals("Big Film", db.loadFavorites(id, ContentType.MOVIE, Collections.emptySet(), 10).get(0).name);
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        db.close();
    }

    /**
     * Recursive search that returns true if this node or any descendant has a content-description
     * list containing text as a whole element; List.contains does not match substrings.
     */
    private static boolean describes(SemanticsNode node, String text) {
        List<String> description = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (description != null && description.contains(text)) return true;
        for (SemanticsNode child : node.getChildren()) {
            if (describes(child, text)) return true;
        }
        return false;
    }

    /**
     * Depth-first search for the first view that implements RootForTest; a view that is no
     * ViewGroup fails the loop condition at once, and null comes back when the subtree has none.
     */
    private static RootForTest rootIn(android.view.View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RootForTest found = rootIn(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Reads the unmerged semantics root of the view's compose root, so each clickable node and
     * text is seen on its own.
     */
    private static SemanticsNode root(ComposeView view) {
        return ComposeRoots.of(view).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Builds a HomeContent in which only the history, loading flag, favourites, the two callbacks
     * and the movies and live states vary; the hero list is empty and the lazy list state, pager,
     * scope, repository, playlist and context are null, and the tests that use this builder never
     * reach them.
     */
    private static HomeContent content(ArrayList history, boolean loading, List favourites, SuspendFunction2 onPlayChannelList,
            List movies, ActionCallback onOpenVodDetail, List live) {
        ComposableLambda nothing = ComposableLambdaKt.composableLambdaInstance(3, true, (Function2) (composer, changed) -> Unit.INSTANCE);
        return new HomeContent(false, history, false, Collections.emptyList(), loading, favourites, nothing, nothing, null, 0, 0, 0,
                16, state(false), Collections.emptyList(), false, null, false, null, Collections.emptySet(), false,
                onPlayChannelList, state(movies), onOpenVodDetail, state(Collections.emptyMap()), null, null, null,
                () -> Unit.INSTANCE, 10, state(Collections.emptyMap()), (channel, tag) -> Unit.INSTANCE, true,
                channel -> Unit.INSTANCE, state(HomePanel.NONE), nothing, 60, 80, () -> Unit.INSTANCE,
                state(Collections.emptyList()), () -> Unit.INSTANCE, state(live));
    }

    /* In a compact window (MainScreen's local), as on a phone: the shimmer's brush stands still there, so the looper idles. */
    private static SemanticsNode compose(HomeContent content) {
        // WindowSizeLocal.LocalWindowSize is given a fixed value, and the HomeContent itself is
        // passed as the LazyColumn's content lambda, so it builds the column's items directly.
        ComposeView view = CardComponentsTest.compose(composer -> androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(
                WindowSizeLocal.LocalWindowSize.provides(new ActionHandler2(true, false)),
                (Function2) ComposableLambdaKt.composableLambdaInstance(2, true, (Function2<androidx.compose.runtime.Composer, Integer, Unit>)
                        (inner, changed) -> { LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false,
                                (kotlin.jvm.functions.Function1) content, inner, 0, 255); return Unit.INSTANCE; }), composer, 48));
        return ComposeRoots.of(view).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Wraps a value in mutable state with the structural equality policy, the form HomeContent
     * takes for its state arguments.
     */
    private static StateHolder4 state(Object value) {
        return ComposeValues.mutableStateOf(value, ColorDefaults.structuralPolicy);
    }

    /**
     * Takes the first node in list order whose texts contain the label, so the caller's ordering
     * decides between nested matches; throws AssertionError when none matches, so a missing card
     * fails the test.
     */
    private static void click(List<SemanticsNode> nodes, String text) {
        for (SemanticsNode node : nodes) {
            if (CardComponentsTest.texts(node).contains(text)) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return;
            }
        }
        throw new AssertionError("no clickable " + text);
    }

    /**
     * Pre-order traversal: a node is added before its children, which is the order that click and
     * the reversal above rely on.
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
