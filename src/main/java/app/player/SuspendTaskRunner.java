/*
 * Coroutine body that asks the repository's cache store to act on one channel's id. invoke builds
 * a fresh copy bound to the given scope through create, then runs invokeSuspend straight away. Any
 * throwable from the cache call is caught and handed to ResultKt.h, so the body always ends with
 * Unit.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendTaskRunner extends SuspendLambdaBase implements SuspendFunction2 {
    public final ChannelItem entry;
    public final IptvRepository repo;
    public Object scope;

    public SuspendTaskRunner(IptvRepository iptvRepository, ChannelItem channelItem, Continuation continuation) {
        super(2, continuation);
        this.repo = iptvRepository;
        this.entry = channelItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies repo and entry into a new instance, so each invocation has its own scope
        // field.
        SuspendTaskRunner suspendTaskRunner = (SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendTaskRunner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuspendTaskRunner suspendTaskRunner = new SuspendTaskRunner(this.repo, this.entry, continuation);
        suspendTaskRunner.scope = obj;
        return suspendTaskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resume result is rethrown before the cache store is touched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        IptvRepository iptvRepository = this.repo;
        ChannelItem channelItem = this.entry;
        try {
            iptvRepository.cacheStore.markWatched(channelItem.id);
        } catch (Throwable th) {
            ResultKt.h(th);
        }
        return Unit.INSTANCE;
    }
}
