/*
 * The next-episode card's Cancel button (VisibilityContent, kind 14): sets the card's "dismissed" holder.
 */
package app.player;

import kotlin.Unit;

public final class ClickHandler implements Action {
    public final int kind;
    public final StateHolder4 state;

    public ClickHandler(int kind, StateHolder4 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
