/*
 * Coroutine body that deletes every playlist whose id is in the given set and then returns the
 * repository's named playlists. create makes a fresh instance for each run and stores the
 * coroutine scope in result before invokeSuspend reads it.
 */
package app.player;

import java.util.Iterator;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class CollectPlaybackPositions extends SuspendLambdaBase implements SuspendFunction2 {
    public Object result;
    /**
     * Playlist ids to delete; each element is read as a Number and converted to long.
     */
    public final Set playlistId;
    public final IptvRepository player;

    public CollectPlaybackPositions(Set set, IptvRepository iptvRepository, Continuation continuation) {
        super(2, continuation);
        this.playlistId = set;
        this.player = iptvRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectPlaybackPositions) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectPlaybackPositions collectPlaybackPositions = new CollectPlaybackPositions(this.playlistId, this.player, continuation);
        collectPlaybackPositions.result = obj;
        return collectPlaybackPositions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any deletion starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        Iterator it = this.playlistId.iterator();
        while (true) {
            boolean zHasNext = it.hasNext();
            ChannelDatabase channelDatabase = this.player.getDatabase();
            if (zHasNext) {
                long jLongValue = ((Number) it.next()).longValue();
                try {
                    // A failure deleting one id is caught and dropped, so the remaining ids are
                    // still processed.
                    channelDatabase.deletePlaylist(jLongValue);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            } else {
                // Runs once every id has been tried, so the returned list reflects the deletions
                // that succeeded.
                return channelDatabase.getNamedPlaylists();
            }
        }
    }
}
