/*
 * Resolves a URL for a channel under a playlist profile by passing the profile and the channel's
 * stream URL to IptvRepository.resolveProfileUrl. invoke builds a fresh copy through create and
 * runs it at once with Unit, so the repository's result is returned directly from invokeSuspend.
 */
package app.player;

public final class ProfileNameCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final IptvRepository repository;
    public final PlaylistProfile profile;
    public final ChannelItem channel;

    public ProfileNameCoroutine(IptvRepository repository, PlaylistProfile profile, ChannelItem channel, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.profile = profile;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileNameCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileNameCoroutine(repository, profile, channel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here before any work is done.
        ResultKt.throwOnFailure(obj);

        String streamUrl = this.channel.streamUrl;
        IptvRepository iptvRepository = this.repository;
        return iptvRepository.resolveProfileUrl(this.profile, streamUrl);
    }
}
