/*
 * The track panel's mirror rows: the mirror at the item's index;
 * a pick hands the channel to onSelect and then runs onDone (closes the panel).
 */
package app.player;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class MirrorRow implements Function4 {
    public final List mirrors;
    public final Function0 onDone;
    public final ActionCallback onSelect;

    public MirrorRow(List mirrors, Function0 onDone, ActionCallback onSelect) {
        this.mirrors = mirrors;
        this.onDone = onDone;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        ChannelItem item = (ChannelItem) mirrors.get(((Number) index).intValue());
        TrackPanelRowsKt.MirrorChoiceRow(item, onSelect, onDone, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
