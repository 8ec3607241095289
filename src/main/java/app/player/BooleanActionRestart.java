/*
 * Restart block of CardComponents.liveTvPrompt (kind 1): composes the card again with the same arguments.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays liveTvPrompt with the stored flag and action.
 */
public final class BooleanActionRestart implements Function2 {
    private final boolean flag;
    private final Action action;
    private final int changed;
    private final int kind;

    public BooleanActionRestart(boolean flag, Action action, int changed, int kind) {
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets the force bit, as in the other restart blocks.
        CardComponents.liveTvPrompt(flag, action, Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
