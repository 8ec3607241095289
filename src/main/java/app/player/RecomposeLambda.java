/*
 * Restart block of a composable that R8 merged under one name; kind picks the composable.
 * Kind 3: EpisodeUi.EpisodeRow, composed again with the same arguments.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    private final Object first;
    private final Object second;
    private final boolean flag;
    private final Object action;
    private final int changed;
    private final int kind;

    public RecomposeLambda(Object first, Object second, boolean flag, Object action, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        EpisodeUi.EpisodeRow((ImageVector) first, (String) second, flag, (OD) action, Tm.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
