/*
 * onValueChange of the M3U link field: the typed link replaces a picked file, so the text goes
 * into the first holder and the second (the picked file) is cleared.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DualStateUpdater implements ActionCallback {
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public DualStateUpdater(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        first.setValue(text);
        second.setValue(null);
        return Unit.INSTANCE;
    }
}
