/*
 * The track panel's sleep-timer rows: the option at the item's
 * index, marked when it is the active timer; a pick hands it to onSelect.
 */
package app.player;

import android.content.Context;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SleepRow implements Function4 {
    public final List options;
    public final boolean isVod;
    public final SleepTimer active;
    public final ActionCallback onSelect;
    public final Context context;
    public final boolean indonesian;

    public SleepRow(List options, boolean isVod, SleepTimer active, ActionCallback onSelect, Context context, boolean indonesian) {
        this.options = options;
        this.isVod = isVod;
        this.active = active;
        this.onSelect = onSelect;
        this.context = context;
        this.indonesian = indonesian;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        SleepTimer option = (SleepTimer) options.get(((Number) index).intValue());
        TrackPanelRowsKt.SleepOptionRow(option, isVod, active, onSelect, context, indonesian, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
