/*
 * Composes TvUiComponents.TvSolidButton again with the arguments it last ran with (its restart block).
 */
package app.player;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Holds every argument of one TvUiComponents.TvSolidButton call, plus its change and default
 * masks. When invoked as a Function2 of composer and flags, it composes the button again with
 * those arguments. The flags argument passed in is never read, so the stored changed mask alone
 * decides what the rerun treats as changed.
 */
final class SolidButtonRestarter implements Function2 {
    private final Function0 onClick;
    private final Modifier modifier;
    private final Function0 secondaryAction;
    private final boolean selected;
    private final boolean ignoredFlag;
    private final Shape shape;
    private final PaddingValues padding;
    private final Function4 content;
    private final int changed;
    private final int defaults;

    SolidButtonRestarter(Function0 onClick, Modifier modifier, Function0 secondaryAction, boolean selected, boolean ignoredFlag, Shape shape,
            PaddingValues padding, Function4 content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.secondaryAction = secondaryAction;
        this.selected = selected;
        this.ignoredFlag = ignoredFlag;
        this.shape = shape;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored mask gets its low bit set before updateChangedFlags, which marks the call as
        // forced so it is not skipped when its arguments are equal. The defaults mask is passed as
        // stored, so parameters defaulted the first time are defaulted again.
        TvUiComponents.TvSolidButton(onClick, modifier, secondaryAction, selected, ignoredFlag, shape, padding, content, Tm.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
