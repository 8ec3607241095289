/*
 * Restart block of CardComponents.PageIndicator: composes it again with the same arguments.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one CardComponents.PageIndicator call, so that Compose can run the same
 * call again when this scope is invalidated.
 */
public final class PageIndicatorRestart implements Function2 {
    private final int pageCount;
    private final int currentPage;
    private final float pageOffset;
    private final boolean clickDisabled;
    private final Function1 onPageClick;
    private final Modifier modifier;
    /**
     * These are the caller's changed flags. The call below sets bit 0 (changed | 1), which marks
     * the rerun as forced, so PageIndicator recomposes instead of skipping.
     */
    private final int changed;
    private final int kind;

    public PageIndicatorRestart(int pageCount, int currentPage, float pageOffset, boolean clickDisabled, Function1 onPageClick, Modifier modifier, int changed, int kind) {
        this.pageCount = pageCount;
        this.currentPage = currentPage;
        this.pageOffset = pageOffset;
        this.clickDisabled = clickDisabled;
        this.onPageClick = onPageClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved flags, not changedArg, go to the call. Composer.of adapts the raw composer
        // object that Compose passes in.
        CardComponents.PageIndicator(pageCount, currentPage, pageOffset, clickDisabled, onPageClick, modifier, Composer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
