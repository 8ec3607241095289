/*
 * Coroutine body that loads stored playlist profiles, maps each to its fingerprint for the stream
 * format in the current settings, and returns the results as a list. invoke builds a fresh
 * instance through create and runs it at once. There are no suspension points, so invokeSuspend
 * only rethrows a failed result and then computes the list.
 */
package app.player;

import java.util.ArrayList;

public final class PlaylistItemsLoader extends SuspendLambda implements SuspendFunction2 {
    public final IptvRepository repository;
    public final StateHolder4 settings;

    public PlaylistItemsLoader(IptvRepository repository, StateHolder4 settings, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaylistItemsLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlaylistItemsLoader(this.repository, this.settings, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ArrayList profiles = this.repository.cacheStore.loadProfiles();
        ArrayList fingerprints = new ArrayList<>(IterableUtils.sizeOrDefault(profiles));
        for (PlaylistProfile profile : (ArrayList<PlaylistProfile>) profiles) {
            RegexPattern pattern = LiveTvUseCases.PATTERN;
            // Settings are re-read for each profile, so each fingerprint uses the streamFormat
            // that is current at that moment.
            fingerprints.add(profile.fingerprint(((AppSettings) this.settings.getValue()).streamFormat));
        }
        return CollectionUtils.toList(fingerprints);
    }
}
