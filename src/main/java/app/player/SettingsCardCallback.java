/*
 * A control handler of the player-settings cards: it hands the updater a copy of the settings
 * with the one value its kind stands for replaced by the control's new value (a switch's state or
 * the chosen option). Kinds: 5 stats HUD, 6 smart categories, 7 cross-playlist event matching,
 * 8 LAN remote control, 9 stream health reports, 10 network engine, 11 IPv4 priority (the lab
 * cards, SettingsCardsLambda), 12 live-edge preset, 13 LL-HLS partial segments, 14 refresh-rate
 * matching, 15 hardware tunneling, 16 header profile, 17 single-socket enforcer, 18 ghost-mirror
 * sensitivity, 19 warm mirror cache, 20 external player, 21 direct fullscreen on TV, 22 auto-next
 * episode, 23 automatic subtitle language, 24 remember subtitle track.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsCardCallback implements ActionCallback, PD {
    public final Function1 updater;
    public final AppSettings settings;
    public final int kind;

    public SettingsCardCallback(Function1 updater, AppSettings settings, int kind) {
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
            case 5: mask = ~67108864; break;
            case 6: mask2 = ~67108864; break;
            case 7: mask2 = ~1; break;
            case 8: mask2 = ~4; break;
            case 9: mask2 = ~2; break;
            case 10: mask2 = ~256; break;
            case 11: mask = ~8388608; break;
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
        this.updater.invoke(AppSettings.copy(this.settings, false, null, null, null, null, null, null, null, false, null, null, false, (AutoSubtitleLang) pick(value, AutoSubtitleLang.class), null, 0, on, null, on, false, false, on, on, on, false, on, null, 0, 0, false, on, on, on, 0.0f, false, 0.0f, false, false, (NetworkEngine) pick(value, NetworkEngine.class), false, false, false, false, on, false, (DetectionMode) pick(value, DetectionMode.class), on, (HeaderProfile) pick(value, HeaderProfile.class), on, (GhostMirrorSensitivity) pick(value, GhostMirrorSensitivity.class), on, null, on, false, false, null, on, mask, mask2));
        return Unit.INSTANCE;
    }
}
