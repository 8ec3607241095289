/*
 * Runs HomeFeedLoader as a blocking coroutine over a database with one favourite and one watched
 * movie, and checks that the Triple it returns holds favourites first and history second, with the
 * history entry keeping its saved position and duration. Locked is a plain StateHolder4 over a
 * string set that starts empty; HomeContentTest uses it too when it builds the loader.
 */
package app.player;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.Triple;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedLoaderTest {
    /**
     * getValue, setValue, component1 and component2's setter all go through the single field, so a
     * write by either path is seen by every read.
     */
    static final class Locked implements StateHolder4<Set<String>> {
        Set<String> value = Collections.emptySet();
        public Set<String> getValue() { return value; }
        public void setValue(Set<String> v) { value = v; }
        public Set<String> component1() { return value; }
        public Function1<Set<String>, kotlin.Unit> component2() { return v -> { value = v; return kotlin.Unit.INSTANCE; }; }
    }

    @Test
    public void homeRowsShowFavoritesAndHistoryWithResumePositions() throws Exception {
        ChannelDatabase db = new ChannelDatabase(RuntimeEnvironment.getApplication());
        ChannelItem news = ChannelDatabaseTest.channel("News One", "News", "http://stub.example/live/1.ts", ContentType.LIVE);
        ChannelItem movie = ChannelDatabaseTest.channel("Big Movie", "Action", "http://stub.example/movie/2.mp4", ContentType.MOVIE);
        long id = ChannelDatabaseTest.savePlaylistWith(db, news, movie);
        // The live channel becomes the favourite, while the movie, and nothing else, goes into
        // history.
        db.setFavorite(news, "Home", true, id);
        // The reassigned playlist copy is used for both the history entry and the progress call,
        // so the progress is saved under that copy's stream URL.
        movie = ChannelDatabaseTest.inPlaylist(movie, id);
        ChannelDatabase.saveWatchHistory(db, movie, "Home");
        // 42000 ms of 90000 ms are saved here and are expected back unchanged on the history
        // entry.
        db.saveWatchProgress(42000L, 90000L, movie.streamUrl);

        IptvRepository repository = new IptvRepository(RuntimeEnvironment.getApplication(), db);
        HomeFeedLoader loader = new HomeFeedLoader(repository, id, new Locked(), "Home", null);
        Triple rows = (Triple) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
        List<ChannelEntry> favorites = (List<ChannelEntry>) rows.getFirst();
        List<ChannelEntry> history = (List<ChannelEntry>) rows.getSecond();
        assertEquals("News One", favorites.get(0).channel.name);
        assertEquals("Big Movie", history.get(0).channel.name);
        assertEquals(42000L, history.get(0).positionMs);
        assertEquals(90000L, history.get(0).durationMs);
        db.close();
    }
}
