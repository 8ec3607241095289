/*
 * Runs TitleMatcher.match on the captured track list inside a coroutine and returns the match
 * result. invoke builds a fresh instance through create, and throwOnFailure rethrows a failed
 * resume value before any matching is done.
 */
package app.player;

import java.util.List;

public final class TrackListLoader extends SuspendLambdaBase implements Function2 {
    public final List $tracks;

    public TrackListLoader(List tracks, Continuation continuation) {
        super(2, continuation);
        this.$tracks = tracks;
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((TrackListLoader)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new TrackListLoader(this.$tracks, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        return TitleMatcher.match(TitleMatcher.instance, this.$tracks);
    }
}
