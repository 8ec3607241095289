/*
 * A row's tap handler in the settings cards: it opens the row's chooser by setting its shown-state
 * to true. several such handlers share one class; kind tells which row built it
 * (24 engine, 25 stream format, 26 buffer profile), and all of them do the same.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class KindedAction implements Action {
    public final int kind;
    public final MutableState shown;

    public KindedAction(int kind, MutableState shown) {
        this.kind = kind;
        this.shown = shown;
    }

    @Override
    public Object invoke() {
        this.shown.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
