/*
 * A PD callback that fills a LazyRow scope. b() checks the receiver with eK.l, then calls S once
 * with the item count, a key provider, a type provider and a TabItemContent built from the list,
 * theme, color and three states. It always returns EA0.a.
 */
package app.player;

import java.util.List;

public final class LazyListContent implements PD {
    public final List items;
    public final AppColors theme;
    public final long color;
    public final wY selectionState;
    public final wY visibilityState;
    public final wY loadingState;

    public LazyListContent(List items, AppColors theme, long color, wY selectionState, wY visibilityState, wY loadingState) {
        this.items = items;
        this.theme = theme;
        this.color = color;
        this.selectionState = selectionState;
        this.visibilityState = visibilityState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object b(Object obj) {
        HO listScope = (HO) obj;
        eK.l(listScope, "$this$LazyRow");
        ValueMapper valueMapper = new ValueMapper(27);
        List list = this.items;
        int size = list.size();
        // All three providers get the same list instance, so keys, types and content refer to the
        // same items.
        listScope.S(size, new ItemKeys(valueMapper, 23, list), new RowTypeProvider(17, list), new em(-632812321, new TabItemContent(list, this.theme, this.color, this.selectionState, this.visibilityState, this.loadingState), true));
        return EA0.a;
    }
}
