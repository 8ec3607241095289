/*
 * Coroutine body that removes one channel's entry from the repository's cache store, keyed by the
 * channel id. invoke goes through create to get a fresh instance that carries the same repository
 * and channel plus the scope, then runs it at once. A throwable from the removal is wrapped by
 * createFailure and dropped, so the call returns Unit either way.
 */
package app.player;

public final class PlayerReleaseAction extends SuspendLambdaBase implements SuspendFunction2 {

    public Object scope;

    public final IptvRepository repository;

    public final ChannelItem item;

    public PlayerReleaseAction(IptvRepository iptvRepository, ChannelItem channelItem, Continuation continuation) {
        super(2, continuation);
        this.repository = iptvRepository;
        this.item = channelItem;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        PlayerReleaseAction action = (PlayerReleaseAction) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PlayerReleaseAction action = new PlayerReleaseAction(this.repository, this.item, continuation);
        action.scope = value;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value passed in on resume is a failure, before the cache is touched.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        IptvRepository iptvRepository = this.repository;
        ChannelItem channelItem = this.item;
        try {
            iptvRepository.cacheStore.remove(channelItem.id);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        return Unit.INSTANCE;
    }
}
