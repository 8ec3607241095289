/*
 * A control handler of the player-settings cards: it hands the updater a copy of the settings
 * with the one value its kind stands for replaced by the control's new value (a switch's state or
 * the chosen option). Kinds: 12 live-edge preset, 13 LL-HLS partial segments, 14 refresh-rate
 * matching, 15 hardware tunneling, 16 header profile, 17 single-socket enforcer, 18 ghost-mirror
 * sensitivity, 19 warm mirror cache, 20 external player, 21 direct fullscreen on TV, 22 auto-next
 * episode, 23 automatic subtitle language, 24 remember subtitle track.
 */
package app.player;

import kotlin.Unit;

public final class SettingsCardCallback implements ActionCallback {
    public final ActionCallback updater;
    public final AppSettings settings;
    public final int kind;

    public SettingsCardCallback(ActionCallback updater, AppSettings settings, int kind) {
        this.updater = updater;
        this.settings = settings;
        this.kind = kind;
    }

    private static Object pick(Object value, Class<?> type) {
        return type.isInstance(value) ? value : null;
    }

    @Override
    public Object invoke(Object value) {
        boolean on = value instanceof Boolean && (Boolean) value;
        // copy() takes an argument only where its mask bit is clear: clear just this kind's bit.
        int mask = -1;
        int mask2 = -1;
        switch (this.kind) {
            case 12: mask2 = ~32768; break;
            case 13: mask2 = ~8192; break;
            case 14: mask = ~16777216; break;
            case 15: mask2 = ~65536; break;
            case 16: mask2 = ~131072; break;
            case 17: mask2 = ~262144; break;
            case 18: mask2 = ~524288; break;
            case 19: mask2 = ~1048576; break;
            case 20: mask = ~524288; break;
            case 21: mask2 = ~4194304; break;
            case 22: mask = ~65536; break;
            case 23: mask = ~8192; break;
            case 24: mask = ~4194304; break;
            default: break;
        }
        this.updater.invoke(AppSettings.copy(this.settings, false, null, null, null, null, null, null, null, false, null, null, false, (AutoSubtitleLang) pick(value, AutoSubtitleLang.class), null, 0, on, null, on, false, false, on, false, on, false, false, null, 0, 0, false, false, false, false, 0.0f, false, 0.0f, false, false, null, false, false, false, false, on, false, (DetectionMode) pick(value, DetectionMode.class), on, (HeaderProfile) pick(value, HeaderProfile.class), on, (GhostMirrorSensitivity) pick(value, GhostMirrorSensitivity.class), on, null, on, false, false, null, false, mask, mask2));
        return Unit.INSTANCE;
    }
}
