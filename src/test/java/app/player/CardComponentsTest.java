/*
 * Composes the home screen's card pieces in a ComposeView under Robolectric and works them
 * through the semantics tree.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Triple;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardComponentsTest {

    @After
    public void idle() {
        // Runs work that the composition left queued on the main looper before the next test
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /* Ten hero pages on page 5: seven dots show pages 3..9, and a click on the last one asks for page 9. */
    @Test
    public void pageIndicatorShowsSevenDotsAndReportsClickedPage() {
        List<Object> clicked = new ArrayList<>();
        // Ten pages with page 5 current; the callback returns Unit.INSTANCE because it implements
        // a Kotlin function type.
        ComposeView view = compose((composer) -> CardComponents.PageIndicator(10, 5, 0.0F, false,
                page -> { clicked.add(page); return Unit.INSTANCE; }, Modifier.Companion, Composer.of(composer), 0));
        List<SemanticsNode> dots = new ArrayList<>();
        collectClickable(ComposeRoots.of(view).getSemanticsOwner().getUnmergedRootSemanticsNode(), dots);
        assertEquals(7, dots.size());
        // Index 6 is the seventh and last dot, which stands for page 9.
        AccessibilityAction<Function0<Boolean>> click = dots.get(6).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        // The page arrives boxed as an Integer, so it equals List.of(9) element by element.
        assertEquals(List.of(9), clicked);
    }

    /* Platform badges: the first provider named wins, HBO Max before HBO, NF as a whole word, else the app's own. */
    @Test
    public void platformOfPicksTheBadgeProvider() {
        // The first provider named in the string wins, so Netflix is chosen over Disney.
        assertEquals(Platform.NETFLIX, CardComponents.platformOf("Netflix | Disney", "Title"));
        // The longer name is recognised first, so HBO MAX does not fall to plain HBO.
        assertEquals(Platform.HBO_MAX, CardComponents.platformOf("HBO MAX Originals", "Title"));
        assertEquals(Platform.HBO, CardComponents.platformOf("HBO", "Title"));
        assertEquals(Platform.ELDATEC, CardComponents.platformOf("Action", "Title"));
    }

    /* Sports-row team codes: a short name of two or three signs as is, else three letters of the name without its club prefix. */
    @Test
    public void buildCodeShortensTeamNames() {
        // "M.U." loses its dots and keeps its two signs.
        assertEquals("MU", CardComponents.buildCode("M.U.", "Manchester United"));
        // With no short name, "FC" is dropped and the first three letters of "Porto" are used.
        assertEquals("POR", CardComponents.buildCode("", "FC Porto"));
        // A blank name gives the fallback code.
        assertEquals("TBA", CardComponents.buildCode("", " "));
    }

    /* A movie watched to 42 of 90 s comes back in the home history row and shows as a continue-watching card; a tap hands it on. */
    @Test
    public void titleCardShowsContinueWatchingEntryAndRunsItsClick() throws Exception {
        // Each test gets its own database, which is closed at the end.
        ChannelDatabase db = new ChannelDatabase(RuntimeEnvironment.getApplication());
        ChannelItem movie = ChannelDatabaseTest.channel("Big Movie", "Action", "http://stub.example/movie/2.mp4", ContentType.MOVIE);
        long id = ChannelDatabaseTest.savePlaylistWith(db, movie);
        ChannelDatabase.saveWatchHistory(db, ChannelDatabaseTest.inPlaylist(movie, id), "Home");
        // 42 s watched of 90 s, stored against the movie's stream URL.
        db.saveWatchProgress(42000L, 90000L, movie.streamUrl);
        HomeFeedLoader loader = new HomeFeedLoader(new IptvRepository(RuntimeEnvironment.getApplication(), db), id, new HomeFeedLoaderTest.Locked(), "Home", null);
        // The loader is passed to runBlocking as its block; the second element of the Triple it
        // returns is the history row, whose first entry is the saved movie.
        ChannelEntry entry = ((List<ChannelEntry>) ((Triple) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loader)).getSecond()).get(0);
        List<ChannelItem> played = new ArrayList<>();
        Function0<Unit> onClick = () -> { played.add(entry.channel); return Unit.INSTANCE; };
        // The float cast applies to positionMs before the division, so 42000 / 90000 gives about
        // 0.467 rather than the 0 that long division would give.
        ComposeView view = compose(composer -> CardComponents.TitleCard(entry.channel,
                (float) entry.positionMs / entry.durationMs, false, onClick, null, Composer.of(composer), 0));
        SemanticsNode root = ComposeRoots.of(view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        assertTrue(texts(root).contains("Big Movie"));
        List<SemanticsNode> cards = new ArrayList<>();
        collectClickable(root, cards);
        cards.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertEquals("Big Movie", played.get(0).name);
        db.close();
    }

    /**
     * Lets Java supply composable content: the Consumer is wrapped in a composable lambda
     * instance, and the looper is idled so the first composition is done before returning.
     * BrowseScreenTest's texts() calls come from this class too.
     */
    public static ComposeView compose(java.util.function.Consumer<androidx.compose.runtime.Composer> content) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // The raw Function2 cast matches the parameter type setContent expects.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> {
                    content.accept(composer);
                    return Unit.INSTANCE;
                }));
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /* The home hero's featured titles (HomeRowsLoader): at most ten, each with a poster, no separator, the same pick for one seed. */
    @Test
    public void rankCandidatesPicksTenPosterTitlesTheSameWayForOneSeed() {
        // Twelve films with posters, plus a separator-style name that has a poster and a title
        // rated 9 with no poster.
        List<ChannelItem> items = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            items.add(new ChannelItem(0L, 1L, "" + i, "Film " + i, "Movies", "http://img.example/" + i + ".jpg",
                    "http://stub.example/movie/" + i + ".mkv", ContentType.MOVIE, "mkv", "", false, 0L));
        }
        items.add(new ChannelItem(0L, 1L, "20", "=== TOP ===", "Movies", "http://img.example/s.jpg", "http://stub.example/movie/20.mkv",
                ContentType.MOVIE, "mkv", "", false, 0L));
        items.add(new ChannelItem(0L, 1L, "21", "No Poster", "Movies", "", "http://stub.example/movie/21.mkv", ContentType.MOVIE, "mkv", "9", false, 0L));
        // A fixed seed of 40000 makes the pick repeatable, as the last assertion checks.
        List picked = CardComponents.rankCandidates(40000L, items);
        // Ten of the twelve films; neither the separator nor the posterless title may appear.
        assertEquals(10, picked.size());
        for (Object item : picked) {
            assertTrue(((ChannelItem) item).name, ((ChannelItem) item).name.startsWith("Film "));
        }
        assertEquals(picked, CardComponents.rankCandidates(40000L, items));
    }

    /* Titles of one platform: two come from the pool under the platform cap, the top-up fills the row to ten. */
    @Test
    public void rankCandidatesFillsTenFromOnePlatform() {
        List<ChannelItem> items = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            items.add(new ChannelItem(0L, 1L, "" + i, "Film " + i, "Netflix", "http://img.example/" + i + ".jpg",
                    "http://stub.example/movie/" + i + ".mkv", ContentType.MOVIE, "mkv", "", false, 0L));
        }
        // All twelve titles share one platform, yet the row still reaches ten.
        assertEquals(10, CardComponents.rankCandidates(40000L, items).size());
    }

    /**
     * Pre-order: a parent is added before its children, which fixes the indexes the tests use.
     */
    private static void collectClickable(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collectClickable(child, out);
        }
    }

    /**
     * Collects the node's Text entries and then its children's, in pre-order; getOrElseNullable
     * gives null for nodes without text.
     */
    public static List<String> texts(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString part : text) {
                out.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            out.addAll(texts(child));
        }
        return out;
    }
}
