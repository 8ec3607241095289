/*
 * The header over the track panel's mirror list (kind 1): the
 * number of other sources found for the live channel.
 */
package app.player;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ListHeaderLambda implements Function3 {
    public final int kind;
    public final List items;

    public ListHeaderLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TrackPanelRowsKt.PanelHeaderRow("SUMBER CADANGAN (" + items.size() + ")", (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
