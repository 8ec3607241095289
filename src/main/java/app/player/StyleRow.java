/*
 * The subtitle style item that closes the track panel's VOD subtitle section: the subtitle size
 * stepper; a step hands the settings with the new font scale to
 * the settings update.
 */
package app.player;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StyleRow implements Function3 {
    public final AppSettings settings;
    public final int kind;
    public final ActionCallback onUpdate;

    public StyleRow(AppSettings settings, int kind, ActionCallback onUpdate) {
        this.settings = settings;
        this.kind = kind;
        this.onUpdate = onUpdate;
    }

    /** settings with subtitleFontScale replaced (mask2 bit 8 clear), every other field kept. */
    public static AppSettings withFontScale(AppSettings settings, float scale) {
        return AppSettings.copy(settings, false, null, null, null, null, null, null, null, false, null, null, false, null, null, 0, false, null, false, false, false, false, false, false, false, false, null, 0, 0, false, false, false, false, scale, false, 0.0f, false, false, null, false, false, false, false, false, false, null, false, null, false, null, false, null, false, false, false, null, false, -1, ~8);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TrackPanelRowsKt.SubtitleSizeRow(settings, onUpdate, settings.getLanguage() == ConnectionType.ID, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
