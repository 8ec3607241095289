/*
 * A switch handler of the streaming card: it hands onSettingChange a copy of the settings with one
 * flag set to the switch's new state. kind picks the flag: 1 anti-kick protection, 2 automatic
 * TS/HLS fallback, 3 DNS-over-HTTPS, 4 silent live reconnect.
 */
package app.player;

import kotlin.Unit;

public final class SettingChangeAction implements ActionCallback {
    public final ActionCallback onSettingChange;
    public final AppSettings settings;
    public final int kind;

    public SettingChangeAction(ActionCallback onSettingChange, AppSettings settings, int kind) {
        this.onSettingChange = onSettingChange;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        // copy() takes an argument only where its mask bit is clear: clear just this kind's bit.
        int mask = this.kind == 4 ? ~4096 : this.kind == 3 ? ~1048576 : -1;
        int mask2 = this.kind == 1 ? ~64 : this.kind == 2 ? ~128 : -1;
        AppSettings changed = AppSettings.copy(this.settings, false, null, null, null, null, null, null, null, false, null, null, on, null, null, 0, false, null, false, on, false, false, false, false, false, false, null, 0, 0, false, false, false, false, 0.0f, false, 0.0f, on, on, null, false, false, false, false, false, false, null, false, null, false, null, false, null, false, false, false, null, false, mask, mask2);
        this.onSettingChange.invoke(changed);
        return Unit.INSTANCE;
    }
}
