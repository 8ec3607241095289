/*
 * One-argument callbacks that write a remembered state, chosen by kind. Kinds 20 and 21 are the
 * poster cards' image error callbacks (PosterCard, TitleCard): a failed load marks the image as
 * missing (true), so the next composition draws the gradient placeholder.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StateSetter implements ActionCallback {
    public final int kind;
    public final MutableState state;

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 20 || kind == 21) {
            state.setValue(Boolean.TRUE);
        } else if (kind == 9) {
            // Kind 9: TvSolidButton's focus flag follows the row's focus state.
            state.setValue(((androidx.compose.ui.focus.FocusState) value).isFocused());
        }
        return Unit.INSTANCE;
    }
}
