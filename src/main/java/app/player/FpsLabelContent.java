/*
 * The label of one frame-rate button of the subtitle sync panel (kind 4 of this merged content):
 * the ratio's text, accent when it is the current ratio, dark on the focused button.
 */
package app.player;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class FpsLabelContent implements Function4 {
    public final String label;
    public final boolean selected;
    public final int kind;

    public FpsLabelContent(String label, boolean selected, int kind) {
        this.label = label;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object focusedArg, Object composerArg, Object changed) {
        boolean focused = (Boolean) focusedArg;
        long color = focused ? TvColors.activeColor : (selected ? TvColors.enabledColor : TvColors.inactiveColor);
        Nv0.b(label, ((RowScope) scope).weight(Modifier.Companion, 1.0f, true), color, TextUnits.sp(11), null, TextWeight.medium,
                AppFonts.main, 0L, null, null, 0L, 2, false, 1, 0, null, null, Composer.of(composerArg), 0, 0, 120720);
        return Unit.INSTANCE;
    }
}
