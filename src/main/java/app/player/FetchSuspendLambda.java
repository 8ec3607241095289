/*
 * Coroutine body that asks the repository's cache store to load channels for an id and key set,
 * with fixed extra arguments. A failed load becomes an empty list. create stores the receiving
 * scope on each new instance before the body runs.
 */
package app.player;
import kotlin.Result;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

public final class FetchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final IptvRepository client;
    public final long id;
    public final Set keys;

    public FetchSuspendLambda(IptvRepository iptvRepository, long j, Set set, Continuation continuation) {
        super(2, continuation);
        this.client = iptvRepository;
        this.id = j;
        this.keys = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IptvRepository iptvRepository = client;
        long j = id;
        Set set = keys;
        FetchSuspendLambda fetchSuspendLambda = new FetchSuspendLambda(iptvRepository, j, set, continuation);
        // Only create sets the scope; an instance built directly by the constructor has it null.
        fetchSuspendLambda.scope = obj;
        return fetchSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        IptvRepository iptvRepository = client;
        long j = id;
        Set set = keys;
        Object result;
        try {
            result = iptvRepository.cacheStore.searchVod(j, "2025", set, 20);
        } catch (Throwable e) {
            // Every Throwable from loadChannels is wrapped as a failure, which the return turns
            // into EmptyList, so callers cannot tell a failed load from an empty one.
            result = ResultKt.createFailure(e);
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        return result instanceof Result.Failure ? emptyList : result;
    }
}
