/*
 * The display and background-sync choices of the appearance cards, kept in the
 * "eldatec_visual_motion" preferences: uiScale (0 compact, 1 normal, 2 large) and autoSyncHours
 * (12, 24, or 0 for off), the interval SilentSyncWorker reads as "silent_sync_hours". Each is
 * also held in a snapshot state, so the cards recompose when a choice is made.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class VisualMotionSettings {
    public static final String PREFS = "eldatec_visual_motion";
    public static final String UI_SCALE = "ui_scale";
    public static final String SYNC_HOURS = "silent_sync_hours";

    public final MutableState uiScale;
    public final MutableState autoSyncHours;

    public VisualMotionSettings(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.uiScale = SnapshotStateKt.mutableStateOf(prefs.getInt(UI_SCALE, 1), SnapshotStateKt.structuralEqualityPolicy());
        this.autoSyncHours = SnapshotStateKt.mutableStateOf(prefs.getInt(SYNC_HOURS, 12), SnapshotStateKt.structuralEqualityPolicy());
    }
}
