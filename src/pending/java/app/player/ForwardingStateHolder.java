/*
 * Wraps another StateHolder4 and forwards getValue and setValue straight to it, so all reads and
 * writes hit the wrapped holder, while r() returns the qp given at construction.
 */
package app.player;

public final class ForwardingStateHolder implements StateHolder4, zp {
    public final qp context;
    public final StateHolder4 state;

    public ForwardingStateHolder(StateHolder4 state, qp context) {
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final qp r() {
        return this.context;
    }

    @Override
    public final void setValue(Object obj) {
        this.state.setValue(obj);
    }
}
