/*
 * One-argument callbacks that write a remembered state, chosen by kind. Kind 21 is TitleCard's
 * image error callback: a failed poster load marks the logo as missing (true), so the next
 * composition draws the gradient placeholder.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 21) {
            state.setValue(Boolean.TRUE);
        } else if (kind == 9) {
            // Kind 9: TvSolidButton's focus flag follows the row's focus state.
            state.setValue(((androidx.compose.ui.focus.FocusState) value).isFocused());
        }
        return Unit.INSTANCE;
    }
}
