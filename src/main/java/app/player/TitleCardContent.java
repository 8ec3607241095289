/*
 * Restart block of CardComponents.TitleCard: composes it again with the same arguments.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stores one TitleCard call's arguments so the runtime can repeat the call. progress is a boxed
 * Float, so it may be null.
 */
public final class TitleCardContent implements Function2 {
    private final ChannelItem item;
    private final Float progress;
    private final boolean isLarge;
    private final Function0 onClick;
    private final Function0 onLongClick;
    private final int changed;

    public TitleCardContent(ChannelItem item, Float progress, boolean isLarge, Function0 onClick, Function0 onLongClick, int changed) {
        this.item = item;
        this.progress = progress;
        this.isLarge = isLarge;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Runs TitleCard with the saved arguments. changed gets bit 0 ORed in before
        // updateChangedFlags, and the flags passed in by the runtime are not used.
        CardComponents.TitleCard(item, progress, isLarge, onClick, onLongClick, Composer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
