/*
 * Flips a Boolean holder of the full player screen (PlayerContent): kind 12 the title chip's holder when the
 * chip is tapped, kind 13 the lock when the lock banner is tapped (unlock).
 */
package app.player;

import kotlin.Unit;

public final class StateToggleAction implements Action {
    public final int kind;
    public final StateHolder4 state;

    public StateToggleAction(int kind, StateHolder4 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
