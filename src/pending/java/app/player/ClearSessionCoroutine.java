/*
 * Coroutine that sets the loaded state to true when the query string is non-empty. invoke creates
 * a fresh copy through create and runs its body at once, returning Unit. An empty query leaves the
 * state untouched.
 */
package app.player;

public final class ClearSessionCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final StateHolder4 loaded;
    public final String query;

    public ClearSessionCoroutine(String str, StateHolder4 stateHolder4, Continuation continuation) {
        super(2, continuation);
        this.query = str;
        this.loaded = stateHolder4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearSessionCoroutine clearSessionCoroutine = (ClearSessionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        clearSessionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSessionCoroutine(this.query, this.loaded, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here before the query is checked.
        ResultKt.throwOnFailure(obj);
        if (this.query.length() > 0) {
            SessionValue sessionValue = SessionDefaults.instance;
            this.loaded.setValue(Boolean.TRUE);
        }
        return Unit.a;
    }
}
