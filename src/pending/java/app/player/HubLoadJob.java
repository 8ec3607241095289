/*
 * Coroutine that, for a playlist profile, resets the store entry of every related profile with a
 * non-blank url to an empty string. It then returns the items stored for itemId. Both DAO reads
 * are wrapped, so a throwing read becomes an empty result instead of an exception. invoke runs a
 * fresh copy made by create.
 */
package app.player;

import java.util.List;
import java.util.Set;

public final class HubLoadJob extends SuspendLambdaBase implements SuspendFunction2 {
    public Object L$0;
    public final StreamController store;
    public final IptvRepository repository;
    public final PlaylistProfile request;
    public final long itemId;

    public HubLoadJob(StreamController streamController, IptvRepository iptvRepository, PlaylistProfile playlistProfile, long j, Continuation continuation) {
        super(2, continuation);
        this.store = streamController;
        this.repository = iptvRepository;
        this.request = playlistProfile;
        this.itemId = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HubLoadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaylistProfile playlistProfile = this.request;
        long id = this.itemId;
        HubLoadJob hubLoadJob = new HubLoadJob(store, repository, playlistProfile, id, continuation);
        hubLoadJob.L$0 = obj;
        return hubLoadJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ProfileDao dao = repository.dao;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        PlaylistProfile playlistProfile = this.request;
        Object profiles;
        try {
            profiles = dao.profilesFor(playlistProfile.id);
        } catch (Throwable th) {
            profiles = ResultKt.createFailure(th);
        }
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        // A failed profile read is treated as an empty list, so no store entries are touched, but
        // the item read still runs.
        for (PlaylistProfile profile : (List<PlaylistProfile>) (List) (profiles instanceof Failure ? emptyList : profiles)) {
            if (!StringUtils.isBlank(profile.url)) {
                Set keys = StreamController.activeKeys;
                // Profiles that share a url update the same entry more than once, each time to the
                // empty string.
                store.update(profile.url, "");
            }
        }
        long id = this.itemId;
        Object items;
        try {
            items = dao.itemsFor(id);
        } catch (Throwable th) {
            items = ResultKt.createFailure(th);
        }
        EmptyResult emptyResult = EmptyResult.INSTANCE;
        // A failed item read returns EmptyResult rather than throwing.
        return items instanceof Failure ? emptyResult : items;
    }
}
