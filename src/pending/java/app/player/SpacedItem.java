/*
 * Lazy-list item that draws a loading skeleton modified by spacing through layout.a.m. It draws a
 * SkeletonList for the given index when wrapContent is set, and otherwise a fixed 7-by-6
 * SkeletonRows.
 */
package app.player;

public final class SpacedItem implements ComposableContent {
    public final int index;
    public final float spacing;
    public final boolean wrapContent;

    public SpacedItem(boolean z, int i, float f) {
        this.wrapContent = z;
        this.index = i;
        this.spacing = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.l(lazyItemScope, "$this$item");
        // When the change bits show nothing changed and the composer allows skipping, the earlier
        // output is kept and no skeleton is rebuilt.
        if ((iIntValue & 17) == 16 && composer.B()) {
            composer.O();
        } else {
            PagingApi modifierN = PagingApi.n;
            if (this.wrapContent) {
                // Each branch opens and closes its own group, so the two layouts do not share slot
                // positions when wrapContent flips.
                composer.T(-1162386022);
                ChannelUi.SkeletonList(this.index, 3, true, androidx.compose.foundation.layout.a.m(modifierN, this.spacing, 0.0f, 2), composer, 432);
                composer.p(false);
            } else {
                composer.T(-1162047843);
                ChannelUi.SkeletonRows(7, 6, composer, androidx.compose.foundation.layout.a.m(modifierN, this.spacing, 0.0f, 2));
                composer.p(false);
            }
        }
        return Unit.a;
    }
}
