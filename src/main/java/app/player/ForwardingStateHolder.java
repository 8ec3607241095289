/*
 * Wraps another StateHolder4 and forwards getValue and setValue straight to it, so all reads and
 * writes hit the wrapped holder, while getCoroutineContext() returns the context given at
 * construction.
 */
package app.player;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ForwardingStateHolder implements StateHolder4, CoroutineScope {
    public final CoroutineContext context;
    public final StateHolder4 state;

    public ForwardingStateHolder(StateHolder4 state, CoroutineContext context) {
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void setValue(Object obj) {
        this.state.setValue(obj);
    }

    // MutableState's destructuring members, forwarded like the others .
    @Override
    public final Object component1() {
        return this.state.component1();
    }

    @Override
    public final Function1 component2() {
        return this.state.component2();
    }
}
