/*
 * The aspect item of the track panel's video tab: the aspect
 * choices with the current index marked; a pick hands the new index to onChange.
 */
package app.player;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AspectRow implements Function3 {
    public final int aspectIndex;
    public final ActionCallback onChange;
    public final boolean indonesian;

    public AspectRow(int aspectIndex, ActionCallback onChange, boolean indonesian) {
        this.aspectIndex = aspectIndex;
        this.onChange = onChange;
        this.indonesian = indonesian;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TrackPanelRowsKt.AspectChoiceRow(aspectIndex, onChange, indonesian, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
