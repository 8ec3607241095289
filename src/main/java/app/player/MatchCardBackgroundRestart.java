/*
 * Recomposition entry of MatchScreenUtils.MatchCardBackground: calls it again with the colors,
 * theme flag and modifier of the earlier call and the changed bits it was given.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MatchCardBackgroundRestart implements Function2<Object, Object, Object> {
    public final long homeColor;
    public final long awayColor;
    public final boolean darkTheme;
    public final Modifier modifier;
    public final int changed;

    public MatchCardBackgroundRestart(long homeColor, long awayColor, boolean darkTheme, Modifier modifier, int changed) {
        this.homeColor = homeColor;
        this.awayColor = awayColor;
        this.darkTheme = darkTheme;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        MatchScreenUtils.MatchCardBackground(homeColor, awayColor, darkTheme, modifier, Composer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
