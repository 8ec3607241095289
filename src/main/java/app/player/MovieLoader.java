/*
 * Loads one movie entry by id from the repository's cache store inside a coroutine, returning the
 * fetched value, or Empty.INSTANCE when the fetch throws. invoke builds a fresh instance through
 * create, which stores the scope on it, and runs that instance at once with Unit as the resumed
 * value, so each call is independent of earlier ones.
 */
package app.player;
import kotlin.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class MovieLoader extends SuspendLambdaBase implements SuspendFunction2 {
    public Object scope;
    public final IptvRepository repository;
    public final long movieId;

    public MovieLoader(IptvRepository repository, long movieId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.movieId = movieId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MovieLoader)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MovieLoader builder = new MovieLoader(this.repository, this.movieId, continuation);
        builder.scope = obj;
        return builder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope)this.scope;
        IptvRepository repository = this.repository;
        long j = this.movieId;
        Object result;
        try {
            Object hasValue = repository.cacheStore.loadCategoryPreviews(1, j, ContentType.MOVIE);
            result = hasValue;
        }
        catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // A failure caught above is mapped to Empty.INSTANCE instead of being rethrown, so callers
        // never see the exception.
        if (result instanceof Result.Failure) {
            obj = Empty.INSTANCE;
        } else {
            obj = result;
        }
        return obj;
    }
}
