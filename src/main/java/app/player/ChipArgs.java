/*
 * Restart block of CardComponents.Chip: composes it again with the same arguments.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the label, horizontal padding, selected flag, click action and changed flags of one
 * CardComponents.Chip call, and invoke composes the chip again with them. It ignores its second
 * argument, wraps the composer with Composer.of and passes the stored flags with their lowest bit
 * set through updateChangedFlags, then returns Unit.
 */
public final class ChipArgs implements Function2 {
    private final String label;
    private final float horizontalPadding;
    private final boolean selected;
    private final Action onClick;
    private final int changed;

    public ChipArgs(String label, float horizontalPadding, boolean selected, Action onClick, int changed) {
        this.label = label;
        this.horizontalPadding = horizontalPadding;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        CardComponents.Chip(label, horizontalPadding, selected, onClick, Composer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
