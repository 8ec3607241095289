/*
 * Flips a Boolean state (the refresh dialog's "pick a catalog section" card switches between the
 * overview and the section cards). such handlers share one class; kind tells which built it.
 */
package app.player;

import kotlin.Unit;

public final class StateToggleLambda implements Action {
    public final int kind;
    public final StateHolder4 state;

    public StateToggleLambda(int kind, StateHolder4 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.state.setValue(!((Boolean) this.state.getValue()));
        return Unit.INSTANCE;
    }
}
