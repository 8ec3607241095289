/*
 * The option handler of the UI-scale card (kind 0) and the auto-sync card (kind 1): a haptic
 * tick, then the chosen value goes into the holder's state and is saved in its preferences.
 */
package app.player;

import android.content.Context;

import kotlin.Unit;

public final class OptionClickHandler implements ActionCallback {
    public final Object haptics;
    public final Context context;
    public final VisualMotionSettings settings;
    public final int kind;

    public OptionClickHandler(Object haptics, Context context, VisualMotionSettings settings, int kind) {
        this.haptics = haptics;
        this.context = context;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        int chosen = ((Number) value).intValue();
        TvConnectTaskKt.performRemoteHaptic(this.haptics);
        (this.kind == 0 ? this.settings.uiScale : this.settings.autoSyncHours).setValue(chosen);
        this.context.getSharedPreferences(VisualMotionSettings.PREFS, Context.MODE_PRIVATE).edit()
                .putInt(this.kind == 0 ? VisualMotionSettings.UI_SCALE : VisualMotionSettings.SYNC_HOURS, chosen).apply();
        return Unit.INSTANCE;
    }
}
