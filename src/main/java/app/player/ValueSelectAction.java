/*
 * Click of a playlist form chip: selects the chip's value (its source type) in the holder.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ValueSelectAction implements Action {
    public final Object value;
    public final MutableState state;

    public ValueSelectAction(Object value, MutableState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
