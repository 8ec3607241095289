/*
 * The content of the "off" row of TrackListContent's subtitle list: the localized "Nonaktif"/"Off"
 * label, with a check icon when subtitles are off (selected). Colours follow the button's focus
 * flag as TvSolidRowContent's track rows do.
 */
package app.player;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SubtitleHeaderContent implements Function4 {
    public final boolean indonesian;
    public final boolean selected;

    public SubtitleHeaderContent(boolean indonesian, boolean selected) {
        this.indonesian = indonesian;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope, Object focusedArg, Object composerArg, Object changed) {
        Composer composer = Composer.of(composerArg);
        boolean focused = (Boolean) focusedArg;
        long color = focused ? TvColors.activeColor : (selected ? TvColors.enabledColor : TvColors.inactiveColor);
        Nv0.b(indonesian ? "Nonaktif" : "Off", ((RowScope) scope).weight(Modifier.Companion, 1.0f, true), color, TextUnits.sp(12), null,
                TextWeight.normal, AppFonts.main, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 0, 120720);
        if (selected) {
            HH.a(Checks.iconVector(), null, androidx.compose.foundation.layout.c.m(Modifier.Companion, 15), focused ? TvColors.activeColor : TvColors.enabledColor,
                    composer, 432, 0);
        }
        return Unit.INSTANCE;
    }
}
