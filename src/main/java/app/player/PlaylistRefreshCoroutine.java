/*
 * Runs a channel search for one ChannelItem as a coroutine body. create copies the repository and
 * request into a fresh instance bound to the given scope, and invoke chains create and
 * invokeSuspend. invokeSuspend queries the channel DAO with the item's name, playlist id and
 * stream URL.
 */
package app.player;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PlaylistRefreshCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public Object scope;
    public final IptvRepository repository;
    public final ChannelItem request;

    public PlaylistRefreshCoroutine(final IptvRepository repository, final ChannelItem channelItem, final Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.request = channelItem;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final PlaylistRefreshCoroutine playlistRefreshCoroutine = new PlaylistRefreshCoroutine(this.repository, this.request, continuation);
        playlistRefreshCoroutine.scope = o;
        return playlistRefreshCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows when the value this body is resumed with is a failure, before any query starts.
        ResultKt.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        final IptvRepository repository = this.repository;
        final ChannelItem request = this.request;
        Object result;
        try {
            // Any exception from the search is caught and wrapped as a failure instead of
            // propagating.
            result = repository.getDatabase().findSimilarChannels(request.name, request.playlistId, request.streamUrl, 6);
        } catch (final Throwable t) {
            result = ResultKt.createFailure(t);
        }
        final java.util.List empty = EmptyListHolder.EMPTY;
        // A failed search yields EmptyListHolder.EMPTY, so callers get an empty result rather than
        // an exception.
        return result instanceof Result.Failure ? empty : result;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((PlaylistRefreshCoroutine) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
