/*
 * The playlist manager's dismiss actions (PlaylistScreens2.PlaylistScreen): each clears the holder
 * that keeps a dialog open. Kind 25 hides the editor (its flag goes false); kinds 26 and 27 close the
 * action menu (dialog, sheet), 28 the delete confirmation and 29 the refresh prompt (target null).
 */
package app.player;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StateReset implements Action {
    public final int kind;
    public final MutableState state;

    public StateReset(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 25 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
