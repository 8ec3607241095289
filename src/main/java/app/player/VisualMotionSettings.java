/*
 * The display and background-sync choices of the appearance cards, kept in the
 * "eldatec_visual_motion" preferences: uiScale (0 compact, 1 normal, 2 large) and autoSyncHours
 * (12, 24, or 0 for off), the interval SilentSyncWorker reads as "silent_sync_hours". Each is
 * also held in a snapshot state, so the cards recompose when a choice is made. The main screen keeps one
 * holder (ScaledMainScreen) and provides it as LocalDisplay, so the scale card's choice reaches the
 * density the whole screen is drawn with (scaleFactor).
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class VisualMotionSettings {
    public static final String PREFS = "eldatec_visual_motion";
    public static final String UI_SCALE = "ui_scale";
    public static final String SYNC_HOURS = "silent_sync_hours";
    /** The main screen's holder; none outside it, where a settings page keeps its own. */
    public static final ProvidableCompositionLocal<VisualMotionSettings> LocalDisplay =
            CompositionLocalKt.staticCompositionLocalOf(() -> null);

    public final MutableState uiScale;
    public final MutableState autoSyncHours;

    public VisualMotionSettings(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.uiScale = SnapshotStateKt.mutableStateOf(prefs.getInt(UI_SCALE, 1), SnapshotStateKt.structuralEqualityPolicy());
        this.autoSyncHours = SnapshotStateKt.mutableStateOf(prefs.getInt(SYNC_HOURS, 12), SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The density factor of a UI scale step: compact 0.9, normal 1, large 1.15. */
    public static float scaleFactor(int uiScale) {
        return uiScale == 0 ? 0.9f : uiScale == 2 ? 1.15f : 1.0f;
    }
}
