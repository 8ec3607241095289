/*
 * The click handler of a live resolution cap chip (kind 0): it hands onSettingsChange a copy of
 * the settings with the maximum video height set to the chip's cap (0 for Auto).
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsValueLambda implements OD {
    public final Function1 onSettingsChange;
    public final AppSettings settings;
    public final int value;
    public final int kind;

    public SettingsValueLambda(Function1 onSettingsChange, AppSettings settings, int value, int kind) {
        this.onSettingsChange = onSettingsChange;
        this.settings = settings;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // copy() takes an argument only where its mask bit is clear: bit 1073741824 is maxVideoHeight.
        this.onSettingsChange.invoke(AppSettings.copy(this.settings, false, null, null, null, null, null, null, null, false, null, null, false, null, null, 0, false, null, false, false, false, false, false, false, false, false, null, 0, this.value, false, false, false, false, 0.0f, false, 0.0f, false, false, null, false, false, false, false, false, false, null, false, null, false, null, false, null, false, false, false, null, false, ~1073741824, -1));
        return Unit.INSTANCE;
    }
}
