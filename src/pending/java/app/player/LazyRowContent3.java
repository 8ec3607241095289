/*
 * Fills a lazy row with at most the first 18 items. Each entry gets a key, a content type and
 * composable content from RowItemContent.
 */
package app.player;

import java.util.List;

/** Lambda implementation of `(ListScope) -> Unit`. */
public final class LazyRowContent3 implements ActionCallback {
    public final List items;
    public final boolean reverse;
    public final SuspendFunction2 key;
    public final boolean enabled;
    public final ActionCallback itemContent;
    public final float startPadding;
    public final float endPadding;
    public final ActionCallback placeholder;

    public LazyRowContent3(List list, boolean z, SuspendFunction2 suspendFunction2, boolean z2, ActionCallback actionCallback, float f, float f2, ActionCallback actionCallback2) {
        this.items = list;
        this.reverse = z;
        this.key = suspendFunction2;
        this.enabled = z2;
        this.itemContent = actionCallback;
        this.startPadding = f;
        this.endPadding = f2;
        this.placeholder = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj) {
        ListScope scope = (ListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
        // Caps the row at 18 entries; a list of 25 items shows 18, and a list of 5 shows all 5.
        List list = CollectionUtils.take(this.items, 18);
        KeySelector keySelector = new KeySelector(4);
        // RowItemContent receives both the capped list and the full list, so item content can see
        // items beyond the cap.
        scope.addIndexedItems(list.size(), new ItemKeyProvider(keySelector, 26, list), new ItemContentTypeProvider(2, list), new ComposeLambda(-1091073711, new RowItemContent(list, this.reverse, this.key, this.items, this.enabled, this.itemContent, this.startPadding, this.endPadding, this.placeholder), true));
        return Unit.INSTANCE;
    }
}
