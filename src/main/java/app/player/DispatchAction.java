/*
 * The delete prompt's confirm action (kind 7): the prompt closes (its target holder is cleared) and
 * the profile goes to the delete handler.
 */
package app.player;

import kotlin.Unit;

public final class DispatchAction implements Action {
    public final ActionCallback callback;
    public final PlaylistProfile profile;
    public final StateHolder4 state;
    public final int kind;

    public DispatchAction(ActionCallback callback, PlaylistProfile profile, StateHolder4 state, int kind) {
        this.callback = callback;
        this.profile = profile;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(null);
        callback.invoke(profile);
        return Unit.INSTANCE;
    }
}
