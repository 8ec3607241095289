/*
 * Derived float values chosen by kind. Kind 2 is the home top bar's collapse progress: 0 at the
 * top of the list, rising with the first item's scroll offset over the collapse range, and 1 once
 * the first item has scrolled away.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class DerivedFloatBlock implements Function0 {
    public final LazyListState listState;
    public final float range;
    public final int kind;

    public DerivedFloatBlock(LazyListState listState, float range, int kind) {
        this.listState = listState;
        this.range = range;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (listState.getFirstVisibleItemIndex() > 0) {
            return 1.0F;
        }
        return MathUtils.coerceIn(listState.getFirstVisibleItemScrollOffset() / Math.max(range, 1.0F), 0.0F, 1.0F);
    }
}
