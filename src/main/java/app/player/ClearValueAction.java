/*
 * Action that sets the shared state holder to null, after first reading `PlaylistScreens.pattern`,
 * which initializes that class if needed.
 */
package app.player;

import kotlin.Unit;

public final class ClearValueAction implements Action {
    public final StateHolder4 state;

    public ClearValueAction(StateHolder4 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Console pattern = PlaylistScreens.pattern;
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
