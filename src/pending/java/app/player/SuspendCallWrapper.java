/*
 * Coroutine body that asks the repository to resolve a channel's streamUrl against a playlist
 * profile and yields the resolved value or an empty string. invoke builds a fresh copy through
 * create, which stores the scope in L$0, and runs it with Unit.
 */
package app.player;

public final class SuspendCallWrapper extends SuspendLambdaBase implements SuspendFunction2 {
    public Object L$0;
    public final IptvRepository repository;
    public final PlaylistProfile request;
    public final ChannelItem options;

    public SuspendCallWrapper(IptvRepository iptvRepository, PlaylistProfile playlistProfile, ChannelItem channelItem, Continuation continuation) {
        super(2, continuation);
        this.repository = iptvRepository;
        this.request = playlistProfile;
        this.options = channelItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendCallWrapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaylistProfile playlistProfile = this.request;
        ChannelItem channelItem = this.options;
        SuspendCallWrapper suspendCallWrapper = new SuspendCallWrapper(repository, playlistProfile, channelItem, continuation);
        suspendCallWrapper.L$0 = obj;
        return suspendCallWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of running the lookup.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        IptvRepository iptvRepository = this.repository;
        PlaylistProfile playlistProfile = this.request;
        ChannelItem channelItem = options;
        Object result;
        // Any throwable from the lookup is captured as a Failure value rather than propagated, so
        // the coroutine completes normally even when resolution throws.
        try {
            result = iptvRepository.resolveProfileUrl(playlistProfile, channelItem.streamUrl);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A failed resolution yields an empty string.
        return result instanceof Failure ? "" : result;
    }
}
