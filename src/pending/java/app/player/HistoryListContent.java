/*
 * Fills a lazy column, in call order, with three header items, an optional live-options item, the
 * categories in the user's saved order, a button item and then every category in its stored order.
 * One selectedIds holder is handed to every header and category item. The filter, pinned, hidden,
 * archived and favorite holders go to both category sections, so both read and show the same
 * state.
 */
package app.player;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class HistoryListContent implements ActionCallback {
    public final int headerId;
    public final AppType history;
    public final Set selectedKeys;
    public final ContentType mode;
    public final AppColors colors;
    public final StateHolder archivedState;
    public final StateHolder selectedIds;
    public final StateHolder hiddenState;
    public final StateHolder pinnedState;
    public final StateHolder historyState;
    public final int secondHeaderId;
    public final StateHolder favoriteState;
    public final StateHolder filterState;
    public final StateHolder orderState;
    public final int thirdHeaderId;
    public final boolean useIndonesian;
    public final boolean showLiveSection;
    public final StateHolder liveItems;

    public HistoryListContent(ContentType mode, AppType history, int headerId, boolean useIndonesian, StateHolder selectedIds, int secondHeaderId, boolean showLiveSection, StateHolder liveItems, int thirdHeaderId, StateHolder historyState, StateHolder orderState, Set selectedKeys, StateHolder filterState, StateHolder pinnedState, StateHolder hiddenState, StateHolder archivedState, StateHolder favoriteState, AppColors colors) {
        this.mode = mode;
        this.history = history;
        this.headerId = headerId;
        this.useIndonesian = useIndonesian;
        this.selectedIds = selectedIds;
        this.secondHeaderId = secondHeaderId;
        this.showLiveSection = showLiveSection;
        this.liveItems = liveItems;
        this.thirdHeaderId = thirdHeaderId;
        this.historyState = historyState;
        this.orderState = orderState;
        this.selectedKeys = selectedKeys;
        this.filterState = filterState;
        this.pinnedState = pinnedState;
        this.hiddenState = hiddenState;
        this.archivedState = archivedState;
        this.favoriteState = favoriteState;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object object) {
        LazyListBuilder listScope = (LazyListBuilder)object;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        StateHolder selectedState = this.selectedIds;
        // The three headers share the SettingsHeaderItem type and differ only in the header id and
        // the trailing index 0, 1 or 2.
        LazyListBuilder.item(listScope, null, new ComposableBlock(1772839938, new SettingsHeaderItem(this.history, this.headerId, this.useIndonesian, selectedState, 0), true), 3);
        LazyListBuilder.item(listScope, null, new ComposableBlock(764258745, new SettingsHeaderItem(this.history, this.secondHeaderId, this.useIndonesian, selectedState, 1), true), 3);
        // The live-options item exists only in LIVE mode and sits between the second and third
        // headers.
        if(this.mode == ContentType.LIVE) {
            LazyListBuilder.item(listScope, null, new ComposableBlock(-1728402979, new LiveOptionsItem(this.showLiveSection, this.useIndonesian, selectedState, this.liveItems, 0), true), 3);
        }
        LazyListBuilder.item(listScope, null, new ComposableBlock(517444410, new SettingsHeaderItem(this.history, this.thirdHeaderId, this.useIndonesian, selectedState, 2), true), 3);
        SectionStyle sectionStyle = SettingsPageComposableKt.sectionStyle;
        ValueHolder categoriesState = this.historyState;
        Iterable categories = (List)categoriesState.getValue();
        // Sizes the map from the category count with a floor of 16; when two categories share a
        // name, the later one wins.
        int capacity = MapUtils.mapCapacity(IterableUtils.collectionSize(categories));
        LinkedHashMap categoriesByName = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for(Object category: categories) {
            categoriesByName.put(((CategoryInfo)category).name, category);
        }
        // keep the categories in the user's saved order, skipping names that no longer exist
        Iterable order = (List)this.orderState.getValue();
        ArrayList orderedCategories = new ArrayList();
        // A name listed twice in the saved order adds its category twice. Categories absent from
        // the order are left out of this section but still appear in the full list below.
        for(Object name: order) {
            CategoryInfo category = (CategoryInfo)categoriesByName.get(((String)name));
            if(category != null) {
                orderedCategories.add(category);
            }
        }
        // Row keys and content types are looked up by index in orderedCategories, so the count
        // passed first must match that same list.
        listScope.items(orderedCategories.size(), new IndexedLookup(new KeyFunction(12), 21, orderedCategories), new ContentTypeLookup(6, orderedCategories), new ComposableBlock(-632812321, new OrderedCategoryItems(orderedCategories, this.selectedKeys, this.mode, this.useIndonesian, this.filterState, selectedState, this.pinnedState, this.hiddenState, this.archivedState, this.favoriteState), true));
        LazyListBuilder.item(listScope, null, new ComposableBlock(270630075, new ComposeButtonContent(this.colors, 0), true), 3);
        // Read again from the same holder so the last section shows every category in stored
        // order; unlike the ordered section, its items also receive orderState.
        List allCategories = (List)categoriesState.getValue();
        listScope.items(allCategories.size(), new IndexedLookup(new KeyBuilder(2), 22, allCategories), new RowTypeProvider(4, allCategories), new ComposableBlock(-1091073711, new CategoryItems(allCategories, this.selectedKeys, this.mode, this.useIndonesian, this.filterState, selectedState, this.orderState, this.pinnedState, this.hiddenState, this.archivedState, this.favoriteState), true));
        return Unit.INSTANCE;
    }
}
