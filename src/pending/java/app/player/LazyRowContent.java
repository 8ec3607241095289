/*
 * Fills a horizontal lazy list with two fixed leading items keyed "ef_all" and "ef_live", followed
 * by one item per list entry. Every piece receives the same state holder, and the live item also
 * gets liveCount.
 */
package app.player;

import java.util.ArrayList;

import app.player.em;

public final class LazyRowContent implements ActionCallback {
    public final boolean includeAll;
    public final ArrayList items;
    public final int liveCount;
    public final StateHolder4 state;

    public LazyRowContent(ArrayList arrayList, boolean z, StateHolder4 stateHolder4, int i) {
        this.items = arrayList;
        this.includeAll = z;
        this.state = stateHolder4;
        this.liveCount = i;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.l(lazyListScope, "$this$LazyRow");
        // Fixed string keys keep these two leading items identified the same way whatever the list
        // after them contains.
        LazyListScope.R(lazyListScope, "ef_all", new em(1329237977, new AllItemsContent(this.includeAll, this.state, 0), true), 2);
        LazyListScope.R(lazyListScope, "ef_live", new em(677786498, new LiveItemsContent(this.liveCount, this.state), true), 2);
        ArrayList arrayList = this.items;
        LazyItemContent lazyItemContent = new LazyItemContent(arrayList, this.state);
        ResultMapper resultMapper = new ResultMapper(16);
        // The item count is the list size at this call, and keys and content types are derived per
        // index from that same list.
        lazyListScope.S(arrayList.size(), new ItemKeyProvider(resultMapper, 16, arrayList), new ItemTypeProvider(4, arrayList), new em(-632812321, lazyItemContent, true));
        return Unit.a;
    }
}
