/*
 * Coroutine body that counts all channels of one playlist profile. It fetches per-group counts for
 * the profile id from the channel DAO and sums the map's values.
 */
package app.player;

public final class ChannelCountCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final PlaylistProfile account;
    public final IptvRepository repository;

    public ChannelCountCoroutine(final IptvRepository repository, final PlaylistProfile account, final Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.account = account;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ChannelCountCoroutine(this.repository, this.account, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        // For example, counts {News=3, Sports=5} sum to 8. An empty map gives 0. The sum is
        // returned boxed as an Integer.
        return new Integer(CollectionUtils.sum((Iterable) this.repository.channelDao.countByGroup(this.account.id).values()));
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ChannelCountCoroutine) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
