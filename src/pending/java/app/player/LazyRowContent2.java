/*
 * Supplies the content of a horizontal lazy list. When invoked on the list scope, it takes the
 * current item list from the items state and registers one indexed entry per element. Each entry
 * gets a key lambda, a type provider and a body. The body captures that same list together with
 * every other captured setting, so the item count and the row content come from one snapshot.
 */
package app.player;

import java.util.List;

public final class LazyRowContent2 implements ActionCallback {
    public final /* synthetic */ StateHolder4 $state;
    public final /* synthetic */ StateHolder4 $alignment;
    public final /* synthetic */ StateHolder4 $arrangement;
    public final /* synthetic */ StateHolder4 $contentPadding;
    public final /* synthetic */ PinRepository $verticalAlignment;
    public final /* synthetic */ StateHolder4 $flingBehavior;
    public final /* synthetic */ StateHolder4 $userScrollEnabled;
    public final /* synthetic */ StateHolder4 $items;
    public final /* synthetic */ AppColors $itemProvider;
    public final /* synthetic */ List $keys;
    public final /* synthetic */ boolean $reverseLayout;
    public final /* synthetic */ long $startIndex;
    public final /* synthetic */ boolean $isVertical;

    public LazyRowContent2(StateHolder4 items, long startIndex, List keys, StateHolder4 alignment, StateHolder4 arrangement, StateHolder4 contentPadding,
                            boolean reverseLayout, PinRepository verticalAlignment, StateHolder4 flingBehavior, StateHolder4 userScrollEnabled, StateHolder4 state,
                            AppColors itemProvider, boolean isVertical) {
        this.$items = items;
        this.$startIndex = startIndex;
        this.$keys = keys;
        this.$alignment = alignment;
        this.$arrangement = arrangement;
        this.$contentPadding = contentPadding;
        this.$reverseLayout = reverseLayout;
        this.$verticalAlignment = verticalAlignment;
        this.$flingBehavior = flingBehavior;
        this.$userScrollEnabled = userScrollEnabled;
        this.$state = state;
        this.$itemProvider = itemProvider;
        this.$isVertical = isVertical;
    }

    @Override
    public final Object invoke(Object obj) {
        ListScope listScope = (ListScope) obj;
        Intrinsics.l(listScope, "$this$LazyRow");
        RegexPattern pattern = CatalogUiKt.SEASON_EPISODE_PATTERN;
        // The state value must be a List. It is read once here, so a later change is not seen by
        // the entries registered in this call.
        List list = (List) this.$items.getValue();
        ValueMapper mapper = new ValueMapper(28);
        int size = list.size();
        ItemKeyLambda keyLambda = new ItemKeyLambda(mapper, 24, list);
        RowTypeProvider typeProvider = new RowTypeProvider(18, list);
        // The size, the key lambda and the type provider are all built over list, so keys and
        // types are computed from the same elements the body captures.
        listScope.addIndexedItems(size, keyLambda, typeProvider, new ComposableLambda(-632812321, new LazyRowBody(list, this.$startIndex, this.$keys, this.$alignment, this.$arrangement, this.$contentPadding, this.$reverseLayout, this.$items, this.$verticalAlignment, this.$flingBehavior, this.$userScrollEnabled, this.$state, this.$itemProvider, this.$isVertical), true));
        return Unit.a;
    }
}
