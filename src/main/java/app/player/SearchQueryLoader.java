/*
 * Coroutine block that loads a channel list for one section of a playlist. "FAV" reads up to 200
 * favourites and "HIST" up to 100 history entries, each filtered in memory by the query. Any other
 * section goes to the database search. h builds a fresh copy through create and runs it at once,
 * so one instance's captured arguments are reused for every run.
 */
package app.player;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class SearchQueryLoader extends kt0 implements TD {
    public final String section;
    public final IptvRepository repository;
    public final PlaylistProfile profile;
    public final ContentType contentType;
    public final Set types;
    public final String query;
    public final Set excluded;
    public final boolean searchFlag;
    public final wY searchState;

    public SearchQueryLoader(String section, IptvRepository repository, PlaylistProfile profile, ContentType contentType, Set types, String query, Set excluded, boolean searchFlag, wY searchState, Continuation continuation) {
        super(2, continuation);
        this.section = section;
        this.repository = repository;
        this.profile = profile;
        this.contentType = contentType;
        this.types = types;
        this.query = query;
        this.excluded = excluded;
        this.searchFlag = searchFlag;
        this.searchState = searchState;
    }

    @Override // app.player.TD
    public final Object invoke(Object scope, Object completion) {
        // Every call to h builds a new instance carrying the same captured fields plus the given
        // continuation, then starts it with Unit.a.
        return ((SearchQueryLoader) create(scope, (Continuation) completion)).invokeSuspend(EA0.a);
    }

    @Override // yl.kt0
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchQueryLoader(this.section, this.repository, this.profile, this.contentType, this.types, this.query, this.excluded, this.searchFlag, this.searchState, continuation);
    }

    @Override // yl.kt0
    public final Object invokeSuspend(Object result) {
        // ResultKt.t runs on the incoming result before any work starts.
        ResultKt.t(result);
        String key = this.section;
        PlaylistProfile playlistProfile = this.profile;
        IptvRepository iptvRepository = this.repository;
        ContentType contentType = this.contentType;
        ChannelDatabase channelDatabase = iptvRepository.getDatabase();
        String filter = this.query;
        // The section key is matched exactly against "FAV" and "HIST". Any other string, including
        // an empty one, takes the search path at the end.
        if (Intrinsics.d(key, "FAV")) {
            List<ChannelItem> loadFavorites = channelDatabase.loadFavorites(playlistProfile.playlistId, contentType, this.types, 200);
            // An empty query returns the loaded list itself, with no copy and no filtering.
            if (filter.length() == 0) {
                return loadFavorites;
            }
            ArrayList favoriteMatches = new ArrayList();
            for (ChannelItem channelItem : loadFavorites) {
                // An item is kept when Zr0.P, called with true, matches the query against its name
                // or against its category. A match on either field is enough.
                if (Zr0.P(channelItem.name, filter, true) || Zr0.P(channelItem.category, filter, true)) {
                    favoriteMatches.add(channelItem);
                }
            }
            return favoriteMatches;
        }
        if (Intrinsics.d(key, "HIST")) {
            // Same pattern as favourites, but capped at 100 rows instead of 200.
            List<ChannelItem> recentWatchHistory = channelDatabase.getRecentWatchHistory(playlistProfile.playlistId, contentType, this.types, 100);
            if (filter.length() == 0) {
                return recentWatchHistory;
            }
            ArrayList historyMatches = new ArrayList();
            for (ChannelItem historyItem : recentWatchHistory) {
                if (Zr0.P(historyItem.name, filter, true) || Zr0.P(historyItem.category, filter, true)) {
                    historyMatches.add(historyItem);
                }
            }
            return historyMatches;
        }
        wY searchState = this.searchState;
        // This path passes the current value of searchState, not this.query, together with the
        // excluded set and searchFlag. Those two are used only here, and the row cap is 600.
        return channelDatabase.searchChannels(playlistProfile.playlistId, contentType, this.section, (String) searchState.getValue(), this.excluded, this.searchFlag, 600);
    }
}
