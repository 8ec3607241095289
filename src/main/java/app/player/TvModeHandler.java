/*
 * The Android TV mode switch: it hands onModeChange a copy of the settings with the device mode
 * set to TV or phone by the switch, and the mode marked as chosen. kind is the merged class's kind id.
 */
package app.player;

import kotlin.Unit;

public final class TvModeHandler implements ActionCallback {
    public final ActionCallback onModeChange;
    public final AppSettings settings;
    public final int kind;

    public TvModeHandler(ActionCallback onModeChange, AppSettings settings, int kind) {
        this.onModeChange = onModeChange;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        DeviceMode mode = (Boolean) checked ? DeviceMode.TV : DeviceMode.SMARTPHONE;
        // Mask -7 clears bits 2 and 4: only hasSelectedMode and deviceMode are taken from the arguments.
        this.onModeChange.invoke(AppSettings.copy(this.settings, true, mode, null, null, null, null, null, null, false, null, null, false, null, null, 0, false, null, false, false, false, false, false, false, false, false, null, 0, 0, false, false, false, false, 0.0f, false, 0.0f, false, false, null, false, false, false, false, false, false, null, false, null, false, null, false, null, false, false, false, null, false, -7, -1));
        return Unit.INSTANCE;
    }
}
