/*
 * Restart block of CardComponents.PosterCard: composes it again with the same arguments.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures PosterCard's five arguments and its change flags, so the restart scope can repeat the
 * call with the same item, size and click handlers; invoke's second argument is ignored.
 */
public final class PosterCardArgs implements Function2 {
    private final ChannelItem item;
    private final float width;
    private final float height;
    private final Action onClick;
    private final Action onLongClick;
    private final int changed;

    public PosterCardArgs(ChannelItem item, float width, float height, Action onClick, Action onLongClick, int changed) {
        this.item = item;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored flags get their lowest bit set (changed | 1) before updateChangedFlags, while
        // width and height pass through as the same float values.
        CardComponents.PosterCard(item, width, height, onClick, onLongClick, Composer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
