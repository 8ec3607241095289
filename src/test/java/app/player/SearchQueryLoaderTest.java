/*
 * Checks which channel names SearchQueryLoader returns for three section keys over a small saved
 * playlist. The playlist holds two live channels, and only "News One" is marked favourite and
 * added to watch history. Each run builds a fresh loader with the query both as plain text and as
 * state, then blocks on it as a coroutine.
 */
package app.player;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.SnapshotStateKt;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchQueryLoaderTest {
    /**
     * The loader is the coroutine body given to runBlocking on the empty context. Its result comes
     * back as a raw List, which ChannelDatabaseTest.names maps to channel names.
     */
    static List<String> run(IptvRepository repository, PlaylistProfile profile, String section, String query) throws Exception {
        wY<String> typed = SnapshotStateHolder.of(query, SnapshotStateKt.structuralEqualityPolicy());
        SearchQueryLoader loader = new SearchQueryLoader(section, repository, profile, ContentType.LIVE, Collections.emptySet(), query,
                Collections.emptySet(), false, typed, null);
        return ChannelDatabaseTest.names((List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loader));
    }

    @Test
    public void favouritesHistoryAndAllSectionsFindTheTypedName() throws Exception {
        ChannelDatabase db = new ChannelDatabase(RuntimeEnvironment.getApplication());
        ChannelItem news = ChannelDatabaseTest.channel("News One", "News", "http://stub.example/live/1.ts", ContentType.LIVE);
        long id = ChannelDatabaseTest.savePlaylistWith(db, news,
                ChannelDatabaseTest.channel("Sport Two", "Sports", "http://stub.example/live/2.ts", ContentType.LIVE));
        // The channel is rebound to the saved playlist id so that the favourite and history
        // entries below refer to that playlist.
        news = ChannelDatabaseTest.inPlaylist(news, id);
        db.setFavorite(news, "Home", true, id);
        ChannelDatabase.saveWatchHistory(db, news, "Home");
        IptvRepository repository = new IptvRepository(RuntimeEnvironment.getApplication(), db);
        PlaylistProfile profile = db.getAllPlaylists().get(0);

        assertEquals(Collections.singletonList("News One"), run(repository, profile, "FAV", "news"));
        // "sport" finds nothing under FAV because only "News One" was marked favourite.
        assertEquals(Collections.emptyList(), run(repository, profile, "FAV", "sport"));
        assertEquals(Collections.singletonList("News One"), run(repository, profile, "HIST", "one"));
        // ALL still finds "Sport Two", which is neither a favourite nor in history.
        assertEquals(Collections.singletonList("Sport Two"), run(repository, profile, "ALL", "sport"));
        db.close();
    }
}
