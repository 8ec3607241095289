/*
 * Coroutine body that loads channels for a profile from the repository's cache store. invoke
 * builds a fresh copy through create with the given continuation and runs it at once.
 * invokeSuspend has no suspension point, so it returns the search result directly.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

public final class AllItemsLoader extends SuspendLambdaBase implements SuspendFunction2 {
    public final ContentType $contentType;
    public final boolean $hiddenFirst;
    public final PlaylistProfile $profile;
    public final Set<String> $selectedTags;
    public final IptvRepository this$0;

    public AllItemsLoader(IptvRepository iptvRepository, PlaylistProfile playlistProfile, ContentType contentType, Set<String> set, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = iptvRepository;
        this.$profile = playlistProfile;
        this.$contentType = contentType;
        this.$selectedTags = set;
        this.$hiddenFirst = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AllItemsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value, so each run starts from its own instance.
        return new AllItemsLoader(this.this$0, this.$profile, this.$contentType, this.$selectedTags, this.$hiddenFirst, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed prior result is rethrown before any search starts.
        ResultUtils.throwOnFailure(obj);
        // Searches the profile's playlist with the fixed arguments "ALL", an empty string and 80,
        // alongside the captured tags and hiddenFirst flag.
        return this.this$0.cacheStore.searchChannels(this.$profile.playlistId, this.$contentType, "ALL", "", this.$selectedTags, this.$hiddenFirst, 80);
    }
}
