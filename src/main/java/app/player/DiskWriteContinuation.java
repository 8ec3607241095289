/*
 * Coroutine body that records a channel's favorite flag in the repository's cache database, keyed
 * by the playlist profile's name and playlist id. create copies the captured repository, channel,
 * profile and flag into a new instance and stores the scope it receives; invokeSuspend then
 * performs the write synchronously and always returns Unit.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DiskWriteContinuation extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Set only by create and read at the start of invokeSuspend.
     */
    public Object scope;
    public final IptvRepository repository;
    public final ChannelItem result;
    public final PlaylistProfile profile;
    public final boolean favorite;

    public DiskWriteContinuation(IptvRepository iptvRepository, ChannelItem channelItem, PlaylistProfile playlistProfile, boolean favorite, Continuation continuation) {
        super(2, continuation);
        this.repository = iptvRepository;
        this.result = channelItem;
        this.profile = playlistProfile;
        this.favorite = favorite;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DiskWriteContinuation diskWriteContinuation = (DiskWriteContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        diskWriteContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaylistProfile playlistProfile = this.profile;
        boolean favorite = this.favorite;
        DiskWriteContinuation diskWriteContinuation = new DiskWriteContinuation(this.repository, this.result, playlistProfile, favorite, continuation);
        diskWriteContinuation.scope = obj;
        return diskWriteContinuation;
    }

    @Override
    public final Object invokeSuspend(Object stepResult) {
        ResultKt.throwOnFailure(stepResult);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        IptvRepository iptvRepository = this.repository;
        ChannelItem channelItem = this.result;
        PlaylistProfile playlistProfile = this.profile;
        // failures are wrapped into a result and discarded
        outer: {
            Throwable th;
            // The first try covers reading the cache store and profile name, so a null repository
            // or profile is caught too; the second covers the write itself, and a successful write
            // breaks out of outer so the failure step is skipped.
            attempt: {
                ChannelDatabase channelDatabase;
                String name;
                try {
                    channelDatabase = iptvRepository.cacheStore;
                    name = playlistProfile.name;
                } catch (Throwable th2) {
                    th = th2;
                    break attempt;
                }
                boolean favorite = this.favorite;
                try {
                    channelDatabase.setFavorite(channelItem, name, favorite, playlistProfile.playlistId);
                    break outer;
                } catch (Throwable th3) {
                    th = th3;
                }
            }
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
