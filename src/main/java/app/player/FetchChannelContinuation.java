/*
 * A coroutine body that looks up cached entries for one channel in the repository's cache store,
 * keyed by the channel's name, its playlist id and a category, with a fixed last argument of 6.
 * invoke builds a fresh instance through create, which copies the repository, channel and category
 * and stores the given scope, then runs invokeSuspend once with Unit. An exception from the query
 * never leaves this body.
 */
package app.player;
import kotlin.Result;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FetchChannelContinuation extends SuspendLambdaBase implements SuspendFunction2 {
    public Object scope;
    public final IptvRepository service;
    public final ChannelItem channel;
    public final String category;

    public FetchChannelContinuation(IptvRepository iptvRepository, ChannelItem channelItem, String str, Continuation continuation) {
        super(2, continuation);
        this.service = iptvRepository;
        this.channel = channelItem;
        this.category = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FetchChannelContinuation fetchChannelContinuation = (FetchChannelContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        return fetchChannelContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IptvRepository iptvRepository = this.service;
        ChannelItem channelItem = this.channel;
        String str = this.category;
        FetchChannelContinuation fetchChannelContinuation = new FetchChannelContinuation(iptvRepository, channelItem, str, continuation);
        // Each call to create gets its own instance, so the scope is stored there and the original
        // instance's fields stay as they were.
        fetchChannelContinuation.scope = obj;
        return fetchChannelContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resumed value that carries a failure is rethrown here, before any lookup runs.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        IptvRepository iptvRepository = this.service;
        ChannelItem channelItem = this.channel;
        String str = this.category;
        try {
            obj = iptvRepository.cacheStore.findSimilarChannels(channelItem.name, channelItem.playlistId, str, 6);
        } catch (Throwable th) {
            // Wrapping the throwable as a failure value lets the check below replace it rather
            // than letting it propagate.
            obj = ResultKt.createFailure(th);
        }
        // A failed lookup yields an empty list instead of an error
        if (obj instanceof Result.Failure) {
            obj = EmptyList.INSTANCE;
        }
        return obj;
    }
}
