/*
 * A click handler that opens a dialog by setting its visibility state to true (index 28: the
 * private relay editor of the network card, which SettingsActions kind 4 closes after saving).
 */
package app.player;

import kotlin.Unit;

public final class IndexedStateLambda implements OD {
    public final int index;
    public final wY state;

    public IndexedStateLambda(int index, wY state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.state.setValue(true);
        return Unit.INSTANCE;
    }
}
