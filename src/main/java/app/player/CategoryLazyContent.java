/*
 * Fills a lazy column for a category screen. It adds four fixed rows, each under its own string
 * key: a header, a search field, a shortcuts row and a grid header. After those it adds either a
 * single skeleton placeholder or one indexed row per element of the captured item list. The
 * constructor only stores values and state holders; invoke reads the loading flag and the grid
 * item list each time it runs, so the branch taken follows their current values. Most holders are
 * passed on unchanged to the header, search and grid row content.
 */
package app.player;

import java.util.List;
import java.util.Set;
import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CategoryLazyContent implements ActionCallback {
    public final List $items;
    public final ContentType $gridUnsupported;
    public final long $itemsVersion;
    public final Action $onBackFromHeader;
    public final AppColors $focusCategoryGrid;
    public final String $title;
    public final int $headingLabelResId;
    public final String $subHeading;
    public final AppSettings2 $gridState;
    public final StateHolder4 $gridItems$delegate;
    public final StateHolder4 $searchQuery$delegate;
    public final String $searchLabel;
    public final List $shortcuts;
    public final boolean $isLandscape;
    public final List $gridHeaderItems;
    public final StateHolder4 $isLoading$delegate;
    public final int $columnCount;
    public final boolean $isCompact;
    public final Set $selectedFavoriteIds;
    public final StateHolder4 $selectedFavoriteIds$delegate;
    public final StateHolder4 $showGroupDialog$delegate;
    public final StateHolder4 $showVoiceOverDialog$delegate;
    public final StateHolder4 $showQualityDialog$delegate;
    public final StateHolder4 $showLockedOnly$delegate;
    public final StateHolder4 $itemMenu$delegate;
    public final StateHolder4 $itemFocus$delegate;
    public final StateHolder4 $itemAction$delegate;

    /**
     * Parameters follow field order. The unnamed holders map in sequence to the
     * selected-favourites, group dialog, voice-over, quality, locked-only, item menu, item focus
     * and item action holders.
     */
    public CategoryLazyContent(List list, ContentType contentType, long j, Action action, AppColors appColors, String str, int i, String str2, AppSettings2 appSettings2, StateHolder4 gridItems, StateHolder4 searchQuery, String searchLabel, List shortcuts, boolean isLandscape, List gridHeaderItems, StateHolder4 isLoading, int columnCount, boolean isCompact, Set set, StateHolder4 stateHolder4, StateHolder4 stateHolder42, StateHolder4 stateHolder43, StateHolder4 stateHolder44, StateHolder4 stateHolder45, StateHolder4 stateHolder46, StateHolder4 stateHolder47, StateHolder4 stateHolder48) {
        this.$items = list;
        this.$gridUnsupported = contentType;
        this.$itemsVersion = j;
        this.$onBackFromHeader = action;
        this.$focusCategoryGrid = appColors;
        this.$title = str;
        this.$headingLabelResId = i;
        this.$subHeading = str2;
        this.$gridState = appSettings2;
        this.$gridItems$delegate = gridItems;
        this.$searchQuery$delegate = searchQuery;
        this.$searchLabel = searchLabel;
        this.$shortcuts = shortcuts;
        this.$isLandscape = isLandscape;
        this.$gridHeaderItems = gridHeaderItems;
        this.$isLoading$delegate = isLoading;
        this.$columnCount = columnCount;
        this.$isCompact = isCompact;
        this.$selectedFavoriteIds = set;
        this.$selectedFavoriteIds$delegate = stateHolder4;
        this.$showGroupDialog$delegate = stateHolder42;
        this.$showVoiceOverDialog$delegate = stateHolder43;
        this.$showQualityDialog$delegate = stateHolder44;
        this.$showLockedOnly$delegate = stateHolder45;
        this.$itemMenu$delegate = stateHolder46;
        this.$itemFocus$delegate = stateHolder47;
        this.$itemAction$delegate = stateHolder48;
    }

    @Override // app.player.ActionCallback
    public final Object invoke(Object obj) {
        LazyListScope listScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        ContentType contentType = this.$gridUnsupported;
        String str = this.$title;
        StateHolder4 stateHolder4 = this.$gridItems$delegate;
        long j = this.$itemsVersion;
        Action action = this.$onBackFromHeader;
        AppColors appColors = this.$focusCategoryGrid;
        int i = this.$headingLabelResId;
        String str3 = this.$subHeading;
        AppSettings2 appSettings2 = this.$gridState;
        // The header gets the grid item holder rather than the item list, so it reads the same
        // state as the skeleton check below.
        OverviewHeaderContent categoryHeaderContent = new OverviewHeaderContent(contentType, j, action, appColors, str, i, str3, appSettings2, stateHolder4);
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(-585444054, true, categoryHeaderContent);
        // Each fixed row has a distinct string key, which keeps its identity stable while the rows
        // around it change.
        listScope.item("br_cat_header", null, (kotlin.jvm.functions.Function3) composableLambdaImpl);
        StateHolder4 stateHolder42 = this.$searchQuery$delegate;
        String str4 = this.$searchLabel;
        // The search row gets the query holder itself rather than its current value, along with
        // the label text.
        CategorySearchContent categorySearchContent = new CategorySearchContent(stateHolder42, 0, str4);
        ComposableLambdaImpl composableLambdaImpl2 = new ComposableLambdaImpl(553044833, true, categorySearchContent);
        listScope.item("br_cat_search", null, (kotlin.jvm.functions.Function3) composableLambdaImpl2);
        List shortcuts = this.$shortcuts;
        ShortcutContent shortcutContent = new ShortcutContent(0, shortcuts);
        ComposableLambdaImpl composableLambdaImpl3 = new ComposableLambdaImpl(-1999517598, true, shortcutContent);
        listScope.item("br_cat_shortcuts", null, (kotlin.jvm.functions.Function3) composableLambdaImpl3);
        boolean isLandscape = this.$isLandscape;
        List gridHeaderItems = this.$gridHeaderItems;
        // The grid header gets the shared colours together with the landscape flag and its own
        // item list.
        GridHeaderContent gridHeaderContent = new GridHeaderContent(0, gridHeaderItems, appColors, isLandscape);
        ComposableLambdaImpl composableLambdaImpl4 = new ComposableLambdaImpl(-257112733, true, gridHeaderContent);
        listScope.item("br_cat_grid_hdr", null, (kotlin.jvm.functions.Function3) composableLambdaImpl4);
        Console qualityPattern = ChannelComposables.qualityPattern;
        boolean isLoading = (Boolean) this.$isLoading$delegate.getValue();
        int columnCount = this.$columnCount;
        boolean isCompact = this.$isCompact;
        // The skeleton replaces the grid only while loading and while the grid item list is still
        // empty. For example, loading with 12 grid items already held builds the indexed rows
        // instead.
        if (isLoading && ((List) stateHolder4.getValue()).isEmpty()) {
            // The placeholder gets the same column count and compact flag as the real rows.
            SkeletonContent skeletonContent = new SkeletonContent(columnCount, isCompact);
            ComposableLambdaImpl composableLambdaImpl5 = new ComposableLambdaImpl(-578975355, true, skeletonContent);
            listScope.item("br_cat_skeleton", null, (kotlin.jvm.functions.Function3) composableLambdaImpl5);
        } else {
            // The real rows come from the captured $items list, not from the grid item holder, so
            // the row count is fixed when this callback is built.
            KeyBuilder keyBuilder = new KeyBuilder(3);
            List items = this.$items;
            int size = items.size();
            // The key provider and row type provider both index into the same list whose size is
            // passed to addIndexedItems, so all three must refer to one list.
            ItemKeyProvider itemKeyProvider = new ItemKeyProvider(keyBuilder, 17, items);
            RowTypeProvider rowTypeProvider = new RowTypeProvider(1, items);
            // Each grid row gets the favourites set both as a captured value and as its holder,
            // plus every dialog, menu, focus and action holder.
            CategoryGridItemContent gridItemContent = new CategoryGridItemContent(items, isCompact, columnCount, this.$selectedFavoriteIds, this.$selectedFavoriteIds$delegate, this.$showGroupDialog$delegate, contentType, str3, this.$showVoiceOverDialog$delegate, this.$showQualityDialog$delegate, this.$showLockedOnly$delegate, this.$itemMenu$delegate, this.$itemFocus$delegate, this.$itemAction$delegate);
            ComposableLambdaImpl composableLambdaImpl6 = new ComposableLambdaImpl(-1091073711, true, gridItemContent);
            listScope.items(size, itemKeyProvider, rowTypeProvider, (kotlin.jvm.functions.Function4) composableLambdaImpl6);
        }
        return Unit.INSTANCE;
    }
}
