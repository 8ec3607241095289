/*
 * Coroutine body that loads the repository's cache store. invoke creates a fresh instance bound to
 * the given continuation, runs it at once and returns whatever cacheStore.load returns.
 */
package app.player;

public final class SuspendLoader extends SuspendLambdaBase implements SuspendFunction2 {
    
    public final IptvRepository repository;
    
    public SuspendLoader(IptvRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }
    
    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SuspendLoader) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.a);
    }
    
    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Each run gets its own instance: the repository is shared, but the continuation is not.
        return new SuspendLoader(repository, continuation);
    }
    
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.t(result);
        return repository.cacheStore.load();
    }
}
