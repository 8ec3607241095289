/*
 * Restart block of yl.HomeScreenKt.SideMenu (the home top bar): composes it again with the same
 * arguments and change masks.
 */
package app.player;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose restart block for the home side menu. It holds every argument of one SideMenu call,
 * and each time it runs it calls SideMenu again with those same values and masks.
 */
public final class SideMenuRestarter implements Function2 {
    private final LazyListState scrollPosition;
    private final float collapseRange;
    private final float topInset;
    private final boolean largeTitle;
    private final boolean indonesian;
    private final boolean hideOrientationButton;
    private final boolean landscape;
    private final Function0 onLogoClick;
    private final Function0 onRemoteClick;
    private final Function0 onRefreshClick;
    private final Function0 onOrientationClick;
    private final Modifier modifier;
    /**
     * These are the change masks of the first call. The first covers the earlier parameters, and
     * the second covers the rest that did not fit in one int.
     */
    private final int changed;
    private final int changed1;

    /**
     * Arguments are stored in the order SideMenu takes them; the composer is the one slot left
     * empty, and invoke supplies it.
     */
    public SideMenuRestarter(LazyListState scrollPosition, float collapseRange, float topInset, boolean largeTitle, boolean indonesian,
            boolean hideOrientationButton, boolean landscape, Function0 onLogoClick, Function0 onRemoteClick, Function0 onRefreshClick,
            Function0 onOrientationClick, Modifier modifier, int changed, int changed1) {
        this.scrollPosition = scrollPosition;
        this.collapseRange = collapseRange;
        this.topInset = topInset;
        this.largeTitle = largeTitle;
        this.indonesian = indonesian;
        this.hideOrientationButton = hideOrientationButton;
        this.landscape = landscape;
        this.onLogoClick = onLogoClick;
        this.onRemoteClick = onRemoteClick;
        this.onRefreshClick = onRefreshClick;
        this.onOrientationClick = onOrientationClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Or-ing 1 into the first mask sets its force bit, so SideMenu recomposes instead of
        // skipping. Both masks then pass through updateChangedFlags before the call.
        yl.HomeScreenKt.SideMenu(scrollPosition, collapseRange, topInset, largeTitle, indonesian, hideOrientationButton, landscape,
                onLogoClick, onRemoteClick, onRefreshClick, onOrientationClick, modifier, UiComposer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
