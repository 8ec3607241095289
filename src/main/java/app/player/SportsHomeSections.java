/*
 * Renders one animated section of a channel home screen: a null section key gives an overview made
 * of a shortcut row and the leading rows, and any other key gives a titled list for that one
 * section. render reads the state holders passed at construction and derives labels, counts and
 * layout numbers from them. It hands these to ChannelScreenLambda or ChannelList, which become the
 * content of a LazyRow inside a full-size box node. Each derived value is cached through
 * rememberedValue/updateRememberedValue and rebuilt only when one of its listed inputs reports a
 * change, so every group start must stay paired with its end in the order written.
 */
package app.player;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

/**
 * Holds every input of one render as final fields and exposes them through the ItemRenderer render
 * entry point; no field is reassigned after construction.
 */
public final class SportsHomeSections implements ItemRenderer {
    /**
     * Chooses between LIVE behaviour (match and history shortcuts, canonical names, a 2-unit gap)
     * and the behaviour of every other content type.
     */
    public final ContentType mode;
    /**
     * Count shown on the "All" shortcut, followed by itemUnit.
     */
    public final int liveCount;
    public final int favoriteCount;
    /**
     * Count shown on the Continue shortcut, and in LIVE mode on the History shortcut.
     */
    public final int historyCount;
    /**
     * Selects the Indonesian label instead of the English one in every title and shortcut.
     */
    public final boolean isIndonesian;
    /**
     * Wide layouts lay the overview out 4 categories to a row instead of 2 and never show the index scroller.
     */
    public final boolean isWide;
    /**
     * Categories of the overview, chunked into grid rows of spanCount.
     */
    public final List rows;
    /**
     * Scroll state of the overview LazyRow; a section list uses its own state, remembered inside
     * render.
     */
    public final LazyListState scrollState;
    public final String categoryName;
    /**
     * Events whose isVisibleAt is true for timeSource.now() are counted as live in the EVENT
     * subtitle.
     */
    public final List eventList;
    /**
     * Its size gives the match count in the EVENT subtitle.
     */
    public final List matchList;
    /**
     * Cards of the shown section; their count drives the subtitle and decides whether the index
     * scroller appears.
     */
    public final List cards;
    public final String itemUnit;
    /**
     * Holds the ordered list of category names; pin shortcuts follow this order.
     */
    public final StateHolder4 sectionKeys;
    /**
     * Holds CategoryInfo entries, looked up by name to give each pin shortcut its count.
     */
    public final StateHolder4 sectionItems;
    public final StateHolder4 onSelect;
    /**
     * A category is drawn as pinned when it is in this set and not in the set held by
     * dismissedKeys.
     */
    public final Set pinnedKeys;
    public final StateHolder4 dismissedKeys;
    public final StateHolder4 pinAction;
    public final StateHolder4 onPinLoad;
    public final StateHolder4 onPinRemove;
    public final StateHolder4 onPinAdd;
    public final float topPadding;
    public final float bottomPadding;
    public final long backgroundColor;
    public final Action contentModifier;
    public final AppColors textStyle;
    public final AppSettings2 cardDecoration;
    public final StateHolder4 selectedItem;
    public final String sectionTitle;
    public final StateHolder4 titleState;
    public final StateHolder4 loadingState;
    public final StateHolder4 sportType;
    /**
     * Queried once per event while live events are counted.
     */
    public final Clock2 timeSource;
    public final StateHolder4 liveItems;
    public final StateHolder4 upcomingItems;
    public final Action headerModifier;
    public final StateHolder4 cardClick;
    public final StateHolder4 cardLongClick;
    public final StateHolder4 pageState;
    public final StateHolder4 scrollPosition;
    public final int cardWidth;
    public final int cardHeight;
    public final int spacing;
    public final int spanCount;
    public final int maxItems;
    public final int minItems;
    public final StateHolder4 focusState;
    public final PlaylistProfile imageLoader;
    public final CoroutineScope catalog;
    public final IptvRepository repository;
    public final Context appContext;
    public final StateHolder4 errorState;
    public final StateHolder4 retryAction;
    public final StateHolder4 refreshState;
    public final StateHolder4 emptyState;
    public final ChannelItem featuredItem;
    public final String deepLink;
    public final ComposableContent navigator;
    public final boolean isLoading;
    public final ActionCallback onItemClick;
    public final ActionCallback onItemLongClick;
    public final Set visibleKeys;
    public final CounterFlow listState;
    public final CounterFlow gridState;
    public final StateHolder4 footerState;
    public final StateHolder4 badgeState;
    public final StateHolder4 tooltipState;
    public final StateHolder4 dialogState;
    public final StateHolder4 sheetState;
    public final StateHolder4 toastState;
    public final StateHolder4 bannerState;
    public final StateHolder4 overlayState;

    /**
     * Only stores its arguments; the lists and sets are kept as passed and not copied, so render
     * sees whatever they contain when it runs.
     */
    public SportsHomeSections(ContentType mode, int liveCount, int favoriteCount, int historyCount,
                               boolean isIndonesian, boolean isWide, List rows, LazyListState scrollState,
                               String categoryName, List eventList, List matchList, List cards,
                               String itemUnit, StateHolder4 sectionKeys, StateHolder4 sectionItems,
                               StateHolder4 onSelect, Set pinnedKeys, StateHolder4 dismissedKeys,
                               StateHolder4 pinAction, StateHolder4 onPinLoad, StateHolder4 onPinRemove,
                               StateHolder4 onPinAdd, float topPadding, float bottomPadding, long backgroundColor,
                               Action contentModifier, AppColors textStyle, AppSettings2 cardDecoration,
                               StateHolder4 selectedItem, String sectionTitle, StateHolder4 titleState,
                               StateHolder4 loadingState, StateHolder4 sportType, Clock2 timeSource,
                               StateHolder4 liveItems, StateHolder4 upcomingItems, Action headerModifier,
                               StateHolder4 cardClick, StateHolder4 cardLongClick, StateHolder4 pageState,
                               StateHolder4 scrollPosition, int cardWidth, int cardHeight, int spacing,
                               int spanCount, int maxItems, int minItems, StateHolder4 focusState,
                               PlaylistProfile imageLoader, CoroutineScope catalog, IptvRepository repository,
                               Context appContext, StateHolder4 errorState, StateHolder4 retryAction,
                               StateHolder4 refreshState, StateHolder4 emptyState, ChannelItem featuredItem,
                               String deepLink, ComposableContent navigator, boolean isLoading,
                               ActionCallback onItemClick, ActionCallback onItemLongClick, Set visibleKeys,
                               CounterFlow listState, CounterFlow gridState, StateHolder4 footerState,
                               StateHolder4 badgeState, StateHolder4 tooltipState, StateHolder4 dialogState,
                               StateHolder4 sheetState, StateHolder4 toastState, StateHolder4 bannerState,
                               StateHolder4 overlayState) {
        this.mode = mode;
        this.liveCount = liveCount;
        this.favoriteCount = favoriteCount;
        this.historyCount = historyCount;
        this.isIndonesian = isIndonesian;
        this.isWide = isWide;
        this.rows = rows;
        this.scrollState = scrollState;
        this.categoryName = categoryName;
        this.eventList = eventList;
        this.matchList = matchList;
        this.cards = cards;
        this.itemUnit = itemUnit;
        this.sectionKeys = sectionKeys;
        this.sectionItems = sectionItems;
        this.onSelect = onSelect;
        this.pinnedKeys = pinnedKeys;
        this.dismissedKeys = dismissedKeys;
        this.pinAction = pinAction;
        this.onPinLoad = onPinLoad;
        this.onPinRemove = onPinRemove;
        this.onPinAdd = onPinAdd;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.backgroundColor = backgroundColor;
        this.contentModifier = contentModifier;
        this.textStyle = textStyle;
        this.cardDecoration = cardDecoration;
        this.selectedItem = selectedItem;
        this.sectionTitle = sectionTitle;
        this.titleState = titleState;
        this.loadingState = loadingState;
        this.sportType = sportType;
        this.timeSource = timeSource;
        this.liveItems = liveItems;
        this.upcomingItems = upcomingItems;
        this.headerModifier = headerModifier;
        this.cardClick = cardClick;
        this.cardLongClick = cardLongClick;
        this.pageState = pageState;
        this.scrollPosition = scrollPosition;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.maxItems = maxItems;
        this.minItems = minItems;
        this.focusState = focusState;
        this.imageLoader = imageLoader;
        this.catalog = catalog;
        this.repository = repository;
        this.appContext = appContext;
        this.errorState = errorState;
        this.retryAction = retryAction;
        this.refreshState = refreshState;
        this.emptyState = emptyState;
        this.featuredItem = featuredItem;
        this.deepLink = deepLink;
        this.navigator = navigator;
        this.isLoading = isLoading;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.visibleKeys = visibleKeys;
        this.listState = listState;
        this.gridState = gridState;
        this.footerState = footerState;
        this.badgeState = badgeState;
        this.tooltipState = tooltipState;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.toastState = toastState;
        this.bannerState = bannerState;
        this.overlayState = overlayState;
    }

    @Override
    public final Object render(Object scopeArg, Object keyArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        String sectionKey = (String) keyArg;
        Composer composer = Composer.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        // The scope must not be null, while the key may be null and selects the branch below.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        Object empty = ComposerDefaults.EMPTY;
        Alignment alignment = Alignments.topStart;
        // A null key builds the overview of shortcuts plus the top rows; any other key builds the
        // list for that single section.
        if (sectionKey == null) {
            composer.startReplaceableGroup(-1416049290);
            Console qualityPattern = ChannelComposables.qualityPattern;
            MutableState state = this.sectionKeys;
            List categoryKeys = (List) state.getValue();
            StateHolder4 itemsState = this.sectionItems;
            List categoryItems = (List) itemsState.getValue();
            composer.startReplaceableGroup(1478349211);
            // The shortcut list is rebuilt only when mode, one of the three counts, the key or
            // item lists, or the language flag change; other fields read inside the build, such as
            // itemUnit, are not part of this check.
            boolean rememberChanged = composer.changed(this.mode);
            int liveCount = this.liveCount;
            boolean rememberChanged2 = rememberChanged | composer.changedInt(liveCount);
            int favoriteCount = this.favoriteCount;
            boolean rememberChanged3 = rememberChanged2 | composer.changedInt(favoriteCount);
            int historyCount = this.historyCount;
            boolean rememberChanged4 = rememberChanged3 | composer.changedInt(historyCount) | composer.changed(categoryKeys) | composer.changed(categoryItems) | composer.changedBoolean(this.isIndonesian);
            Object rememberedValue = composer.rememberedValue();
            // The empty marker means nothing has been remembered yet, so the first composition
            // always builds.
            if (rememberChanged4 || rememberedValue == empty) {
                // Fixed shortcuts come first in this order: All; then Match (LIVE) or Continue
                // (other modes); then Favorites; then History (LIVE only). Per-category pin
                // shortcuts are appended after them.
                List shortcutsBuilder = CoroutineUtils2.createBuilder();
                boolean isIdn = this.isIndonesian;
                String allLabel = isIdn ? "Semua" : "All";
                // Example: liveCount 120 with itemUnit "ch" gives "120 ch".
                String allCount = liveCount + " " + this.itemUnit;
                ImageVector icon = FontSpecFactory.getAllIcon();
                shortcutsBuilder.add(new ShortcutItem("sc_all", allLabel, allCount, icon, ColorFactory.colorOf(4294231088L), false, null, new ShortcutClick(9, this.onSelect), 96));
                // In LIVE mode the Match shortcut's subtitle is a fixed league list instead of a
                // count.
                if (this.mode == ContentType.LIVE) {
                    String eventLabel = isIdn ? "Pertandingan" : "Match";
                    ImageVector icon2 = AppHelpers.icons4;
                    // The icon is kept in a static field, so only the first LIVE build constructs
                    // it and later builds reuse it.
                    if (icon2 == null) {
                        // Build the rounded "EmojiEvents" icon once and cache it
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.EmojiEvents", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = 0;
                        long color = Color2.BLACK;
                        SolidColorBrush solidColorBrush = new SolidColorBrush(color);
                        // Three closed subpaths on the 24 by 24 viewport form the shape, all
                        // filled with a single solid brush.
                        PathBuilder path = new PathBuilder(2);
                        path.moveTo(19.0f, 5.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineTo(4.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.horizontalLineTo(8.0f);
                        path.curveTo(7.45f, 3.0f, 7.0f, 3.45f, 7.0f, 4.0f);
                        path.verticalLineToRelative(1.0f);
                        path.horizontalLineTo(5.0f);
                        path.curveTo(3.9f, 5.0f, 3.0f, 5.9f, 3.0f, 7.0f);
                        path.verticalLineToRelative(1.0f);
                        path.curveToRelative(0.0f, 2.55f, 1.92f, 4.63f, 4.39f, 4.94f);
                        path.curveToRelative(0.63f, 1.5f, 1.98f, 2.63f, 3.61f, 2.96f);
                        path.verticalLineTo(19.0f);
                        path.horizontalLineTo(8.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.verticalLineToRelative(0.0f);
                        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.verticalLineToRelative(0.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.verticalLineToRelative(-3.1f);
                        path.curveToRelative(1.63f, -0.33f, 2.98f, -1.46f, 3.61f, -2.96f);
                        path.curveTo(19.08f, 12.63f, 21.0f, 10.55f, 21.0f, 8.0f);
                        path.verticalLineTo(7.0f);
                        path.curveTo(21.0f, 5.9f, 20.1f, 5.0f, 19.0f, 5.0f);
                        path.close();
                        path.moveTo(5.0f, 8.0f);
                        path.verticalLineTo(7.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(3.82f);
                        path.curveTo(5.84f, 10.4f, 5.0f, 9.3f, 5.0f, 8.0f);
                        path.close();
                        path.moveTo(19.0f, 8.0f);
                        path.curveToRelative(0.0f, 1.3f, -0.84f, 2.4f, -2.0f, 2.82f);
                        path.verticalLineTo(7.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(8.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, solidColorBrush);
                        icon2 = builder.build();
                        AppHelpers.icons4 = icon2;
                    }
                    // Unlike the other fixed shortcuts, this one passes true for its boolean flag
                    // and 64 as its last argument.
                    shortcutsBuilder.add(new ShortcutItem("sc_event", eventLabel, "EPL · Serie A · NBA", icon2, ColorFactory.colorOf(4281648985L), true, null, new ShortcutClick(10, this.onSelect), 64));
                } else {
                    String continueLabel = isIdn ? "Lanjutkan" : "Continue";
                    String continueCount = historyCount + " " + this.itemUnit;
                    ImageVector icon3 = AppHelpers.getContinueIcon();
                    shortcutsBuilder.add(new ShortcutItem("sc_hist", continueLabel, continueCount, icon3, ColorFactory.colorOf(4281648985L), false, null, new ShortcutClick(11, this.onSelect), 96));
                }
                String favoriteLabel = isIdn ? "Favorit" : "Favorites";
                String favoriteCountText = favoriteCount + " " + this.itemUnit;
                ImageVector icon4 = CoroutineBuilders.getFavoriteIcon();
                shortcutsBuilder.add(new ShortcutItem("sc_fav", favoriteLabel, favoriteCountText, icon4, ColorFactory.colorOf(4294668677L), false, null, new ShortcutClick(12, this.onSelect), 96));
                // History is added only in LIVE mode, because other modes already show
                // historyCount on Continue.
                if (this.mode == ContentType.LIVE) {
                    String historyLabel = isIdn ? "Riwayat" : "History";
                    String historyCountText = historyCount + " " + this.itemUnit;
                    ImageVector icon5 = CategoryUtils.getHistoryIcon();
                    shortcutsBuilder.add(new ShortcutItem("sc_hist_live", historyLabel, historyCountText, icon5, ColorFactory.colorOf(4281908728L), false, null, new ShortcutClick(13, this.onSelect), 96));
                }
                // Items are indexed by name so that each section key finds its CategoryInfo in one
                // lookup instead of a scan of the list.
                List list = (List) itemsState.getValue();
                // The capacity is raised to at least 16, so small or empty lists still get a map
                // of default size.
                int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionSizes.sizeOrDefault(list));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap itemsByName = new LinkedHashMap<>(capacity);
                // When two items share a name, the later one replaces the earlier value but keeps
                // the first one's insertion position.
                for (Object item : list) {
                    itemsByName.put(((CategoryInfo) item).name, item);
                }
                // Walks the keys in their own order; a key with no matching item is skipped, so it
                // never produces a shortcut without a count.
                for (String cat : (List<String>) state.getValue()) {
                    CategoryInfo catInfo = (CategoryInfo) itemsByName.get(cat);
                    if (catInfo == null) {
                        continue;
                    }
                    // Example: a key that is in pinnedKeys and also in the dismissed set is shown
                    // as unpinned.
                    boolean isPinned = this.pinnedKeys.contains(cat) && !((Set) this.dismissedKeys.getValue()).contains(cat);
                    // LIVE mode shows the canonicalName of the key; other modes show the key
                    // unchanged.
                    String label = this.mode == ContentType.LIVE ? ChannelClassifier.canonicalName(cat) : cat;
                    // The prefix keeps each pin shortcut's key distinct from the fixed keys such
                    // as sc_all.
                    String pinKey = "sc_pin_".concat(cat);
                    String countText = catInfo.count + " " + this.itemUnit;
                    ImageVector icon6 = AppHelpers.getPinIcon();
                    // Selection goes through pinAction, while a click receives the pinned flag
                    // plus the load, remove, add and select callbacks.
                    shortcutsBuilder.add(new ShortcutItem(pinKey, label, countText, icon6, ColorFactory.colorOf(4289170426L), false, new PinSelect(cat, this.pinAction, 0), new PinClick(isPinned, cat, this.onPinLoad, this.onPinRemove, this.onPinAdd, this.onSelect), 32));
                }
                // The built list is stored so that later compositions with unchanged inputs reuse
                // the same instance.
                rememberedValue = CoroutineUtils2.build(shortcutsBuilder);
                composer.updateRememberedValue(rememberedValue);
            }
            // The value is either the list just built or one remembered from an earlier pass.
            List shortcuts = (List) rememberedValue;
            composer.endReplaceableGroup(false);
            // Example: a wide layout with 10 rows keeps 4 and a narrow one keeps 2; a list shorter
            // than spanCount is kept whole.
            int spanCount = this.isWide ? 4 : 2;
            composer.startReplaceableGroup(1478504367);
            List list2 = this.rows;
            boolean rememberChanged5 = composer.changed(list2) | composer.changedInt(spanCount);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberChanged5 || rememberedValue2 == empty) {
                // take returns at most spanCount leading rows, recomputed only when rows or
                // spanCount changes.
                rememberedValue2 = kotlin.collections.CollectionsKt.chunked(list2, spanCount);
                composer.updateRememberedValue(rememberedValue2);
            }
            List effectiveRows = (List) rememberedValue2;
            composer.endReplaceableGroup(false);
            // Renders the pager bound to scrollState before the box that hosts the row.
            HomeLayout.observeScroll(this.scrollState, 0.0f, composer, 0);
            Modifier modifier = androidx.compose.foundation.layout.c.c;
            MeasurePolicy measurePolicy = BoxFactory.measurePolicy(alignment, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier2 = CornerRadius.materialize(composer, modifier);
            NodeCompanion.instance.getClass();
            Function0 constructor = ComposeNode.CreateBlock;
            composer.startReusableNode();
            // On the first composition the box node is created; on recomposition the existing node
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, composer, ComposeNode.SetMeasurePolicy);
            NodeUpdater.set(localMap, composer, ComposeNode.SetCompositionLocals);
            Function2 block = ComposeNode.SetCompositeKeyHash;
            // The composite key hash is written only on insert or when the stored hash differs, so
            // an unchanged hash costs no write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposerRecreate.updateCompositeKeyHash(keyHash, composer, keyHash, block);
            }
            NodeUpdater.set(modifier2, composer, ComposeNode.SetModifier);
            // Padding is applied only at the top and bottom; the left and right stay 0.
            PaddingValues padding = androidx.compose.foundation.layout.a.d(0.0f, this.topPadding, 0.0f, this.bottomPadding, 5);
            Arrangement.HorizontalOrVertical spacedBy = Arrangement2.spacedBy(12);
            composer.startReplaceableGroup(911526345);
            // The content lambda is rebuilt when any listed input changes; shortcuts and
            // effectiveRows are compared by instance, so reused remembered lists do not trigger a
            // rebuild.
            boolean rememberChanged6 = composer.changed(this.mode) | composer.changedLong(this.backgroundColor);
            Action action = this.contentModifier;
            boolean rememberChanged7 = rememberChanged6 | composer.changed(action) | composer.changed(this.textStyle) | composer.changed(this.categoryName) | composer.changedInt(liveCount) | composer.changed(this.itemUnit) | composer.changed(this.sectionItems);
            AppSettings2 appSettings2 = this.cardDecoration;
            boolean rememberChanged8 = rememberChanged7 | composer.changed(appSettings2);
            StateHolder4 stateHolder4 = this.selectedItem;
            boolean rememberChanged9 = rememberChanged8 | composer.changed(stateHolder4) | composer.changed(this.sectionTitle) | composer.changedInstance(shortcuts) | composer.changedBoolean(this.isIndonesian) | composer.changedInstance(this.rows) | composer.changed(this.titleState) | composer.changedInt(spanCount) | composer.changedBoolean(this.isWide) | composer.changedInstance(effectiveRows) | composer.changedInstance(this.pinnedKeys) | composer.changed(this.sectionKeys) | composer.changed(this.loadingState) | composer.changed(this.dismissedKeys) | composer.changed(this.onSelect);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberChanged9 || rememberedValue3 == empty) {
                rememberedValue3 = new CategoryLazyContent(effectiveRows, this.mode, this.backgroundColor, action, this.textStyle, this.categoryName, liveCount, this.itemUnit, appSettings2, this.sectionItems, stateHolder4, this.sectionTitle, shortcuts, this.isIndonesian, this.rows, this.titleState, spanCount, this.isWide, this.pinnedKeys, this.dismissedKeys, this.onSelect, this.sectionKeys, this.loadingState, this.onPinLoad, this.onPinRemove, this.onPinAdd, this.pinAction);
                composer.updateRememberedValue(rememberedValue3);
            }
            ActionCallback content = (ActionCallback) rememberedValue3;
            composer.endReplaceableGroup(false);
            // The overview row scrolls with the shared scrollState and places its children 12
            // units apart.
            UiFunctions.lazyColumn(modifier, this.scrollState, padding, false, spacedBy, null, null, false, content, composer, 24582, 232);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(false);
        } else {
            // Section branch: the title, subtitle and list content all depend on the key.
            composer.startReplaceableGroup(-1399474117);
            // The section row gets its own scroll state, starting at item 0 and separate from the
            // overview's scrollState.
            LazyListState categoryScrollState = ScrollStates.remember(0, 0, composer, 3);
            // catCanon stays empty unless the mode is LIVE and the key is not ALL, FAV, EVENT or
            // HIST; any other key in LIVE mode gives canonicalCountry of the key.
            String catCanon = (this.mode != ContentType.LIVE || ListOps.listOf(new String[]{"ALL", "FAV", "EVENT", "HIST"}).contains(sectionKey)) ? "" : ChannelClassifier.canonicalCountry(sectionKey);
            String title;
            // Fixed keys get localized titles; any other key is a category name, shown through
            // canonicalName in LIVE mode.
            switch (sectionKey) {
                case "ALL":
                    // Example: categoryName "Channels" in English gives "All Channels".
                    title = (this.isIndonesian ? "Semua " : "All ").concat(this.categoryName);
                    break;
                case "FAV":
                    title = this.isIndonesian ? "Favorit" : "Favorites";
                    break;
                case "HIST":
                    // HIST reads as TV history in LIVE mode and as continue watching in every
                    // other mode.
                    if (this.mode == ContentType.LIVE) {
                        title = this.isIndonesian ? "Riwayat TV" : "TV History";
                    } else {
                        title = this.isIndonesian ? "Lanjutkan Menonton" : "Continue Watching";
                    }
                    break;
                case "EVENT":
                    title = this.isIndonesian ? "Pertandingan" : "Match";
                    break;
                default:
                    title = this.mode == ContentType.LIVE ? ChannelClassifier.canonicalName(sectionKey) : sectionKey;
                    break;
            }
            String subtitle;
            if (sectionKey.equals("EVENT")) {
                Console qualityPattern2 = ChannelComposables.qualityPattern;
                // The league label is NBA when sportType holds BASKETBALL, and Football for any
                // other value.
                String league = Intrinsics.areEqual((String) this.sportType.getValue(), "BASKETBALL") ? "NBA" : "Football";
                List events = this.eventList;
                int liveEvents;
                // An empty event list gives a count of 0 without iterating.
                if (events != null && events.isEmpty()) {
                    liveEvents = 0;
                } else {
                    liveEvents = 0;
                    for (Object event : events) {
                        // If the counter wraps past Integer.MAX_VALUE to a negative value,
                        // counting stops through throwCountOverflow.
                        if (((SportsEventItem) event).isVisibleAt(this.timeSource.now()) && ++liveEvents < 0) {
                            CoroutineUtils2.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                List matches = this.matchList;
                // Indonesian uses one word for any count; English uses "match" only for exactly
                // one.
                String matchWord = this.isIndonesian ? "pertandingan" : matches.size() == 1 ? "match" : "matches";
                // Example: BASKETBALL, 3 matches, 2 visible events, in English, gives "NBA · 3
                // matches" plus the suffix that wrapWithLabel builds from 2, " (" and " LIVE)";
                // with no visible events no suffix is added. The match count comes from matchList
                // and the live count from eventList.
                subtitle = league + " · " + matches.size() + " " + matchWord + (liveEvents > 0 ? " (" + liveEvents + " LIVE)" : "");
            } else {
                // Every other key uses the card count, e.g. 42 cards give "42 " followed by
                // itemUnit.
                subtitle = this.cards.size() + " " + this.itemUnit;
            }
            HomeLayout.observeScroll(categoryScrollState, 0.0f, composer, 0);
            Modifier modifier3 = androidx.compose.foundation.layout.c.c;
            MeasurePolicy measurePolicy2 = BoxFactory.measurePolicy(alignment, false);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier modifier4 = CornerRadius.materialize(composer, modifier3);
            NodeCompanion.instance.getClass();
            Function0 constructor2 = ComposeNode.CreateBlock;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy2, composer, ComposeNode.SetMeasurePolicy);
            NodeUpdater.set(localMap2, composer, ComposeNode.SetCompositionLocals);
            Function2 block2 = ComposeNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                ComposerRecreate.updateCompositeKeyHash(keyHash2, composer, keyHash2, block2);
            }
            NodeUpdater.set(modifier4, composer, ComposeNode.SetModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            PaddingValues padding2 = androidx.compose.foundation.layout.a.d(0.0f, this.topPadding, 0.0f, this.bottomPadding, 5);
                        int gap;
            // LIVE sections other than EVENT use a gap of 2; all other sections use 12.
            if (this.mode != ContentType.LIVE || sectionKey.equals("EVENT")) {
                gap = 12;
            } else {
                gap = 2;
            }
            Arrangement.HorizontalOrVertical spacedBy2 = Arrangement2.spacedBy(gap);
            composer.startReplaceableGroup(911944452);
            boolean backgroundChanged = composer.changedLong(this.backgroundColor);
            // title, catCanon and subtitle are compared by value, so a string that is rebuilt but
            // equal does not rebuild the list content.
            boolean rememberChanged10 = composer.changed(this.onSelect) | backgroundChanged | composer.changed(this.liveItems) | composer.changed(this.upcomingItems) | composer.changed(this.textStyle) | composer.changed(title) | composer.changed(catCanon) | composer.changed(subtitle);
            // The section key parameter counts as changed from its change bits or a slot comparison
            boolean keyChanged = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(sectionKey)) || (changed & 0x30) == 32;
            boolean rememberChanged11 = keyChanged | rememberChanged10 | composer.changed(this.headerModifier) | composer.changed(this.mode) | composer.changed(this.cardClick) | composer.changed(this.cardLongClick) | composer.changedBoolean(this.isIndonesian) | composer.changedInstance(this.eventList) | composer.changed(this.pageState) | composer.changed(this.scrollPosition);
            StateHolder4 stateHolder46 = this.sportType;
            boolean rememberChanged12 = rememberChanged11 | composer.changed(stateHolder46) | composer.changedInt(this.cardWidth) | composer.changedInt(this.cardHeight) | composer.changedInt(this.spacing) | composer.changedInt(this.spanCount) | composer.changedInt(this.maxItems) | composer.changedInt(this.minItems) | composer.changed(this.focusState) | composer.changedInstance(this.cards) | composer.changed(this.imageLoader) | composer.changedInstance(this.catalog) | composer.changedInstance(this.repository) | composer.changedInstance(this.appContext) | composer.changed(this.errorState) | composer.changed(this.retryAction) | composer.changedInstance(this.matchList) | composer.changed(this.refreshState) | composer.changedBoolean(this.isWide) | composer.changed(this.emptyState) | composer.changed(this.featuredItem) | composer.changed(this.deepLink) | composer.changed(this.navigator);
            boolean isLoading = this.isLoading;
            boolean rememberChanged13 = rememberChanged12 | composer.changedBoolean(isLoading);
            ActionCallback itemClick = this.onItemClick;
            boolean rememberChanged14 = rememberChanged13 | composer.changed(itemClick);
            ActionCallback itemLongClick = this.onItemLongClick;
            boolean rememberChanged15 = rememberChanged14 | composer.changed(itemLongClick);
            Set set = this.visibleKeys;
            boolean rememberChanged16 = rememberChanged15 | composer.changedInstance(set);
            Object rememberedValue4 = composer.rememberedValue();
            // ChannelList receives nearly every field plus the derived title, subtitle and
            // catCanon, and is rebuilt when any compared input changes.
            if (rememberChanged16 || rememberedValue4 == empty) {
                rememberedValue4 = new ChannelList(this.mode, sectionKey, this.cards, this.matchList, this.isWide, this.backgroundColor, this.onSelect, this.liveItems, this.upcomingItems, this.textStyle, subtitle, title, catCanon, this.headerModifier, this.cardClick, this.cardLongClick, this.listState, this.isIndonesian, this.eventList, this.timeSource, this.pageState, this.scrollPosition, stateHolder46, this.focusState, this.cardWidth, this.cardHeight, this.spacing, this.spanCount, this.maxItems, this.minItems, this.imageLoader, this.catalog, this.repository, this.appContext, this.gridState, this.errorState, this.retryAction, this.refreshState, this.footerState, this.emptyState, this.featuredItem, this.deepLink, this.navigator, isLoading, itemClick, itemLongClick, this.badgeState, this.tooltipState, this.dialogState, this.sheetState, this.toastState, this.bannerState, this.overlayState, set);
                composer.updateRememberedValue(rememberedValue4);
            }
            ActionCallback content2 = (ActionCallback) rememberedValue4;
            composer.endReplaceableGroup(false);
            // The section row uses categoryScrollState and the gap chosen above.
            UiFunctions.lazyColumn(modifier3, categoryScrollState, padding2, false, spacedBy2, null, null, false, content2, composer, 6, 232);
            composer.startReplaceableGroup(912801804);
            // The index scroller appears only on narrow layouts, outside EVENT, and only when a
            // section has at least 18 cards.
            if (!this.isWide && !sectionKey.equals("EVENT") && this.cards.size() >= 18) {
                // The header takes 2 rows in LIVE mode or for ALL, and 1 row otherwise.
                int headerRows = 1 + (this.mode != ContentType.LIVE && !sectionKey.equals("ALL") ? 0 : 1);
                // LIVE HIST with cards adds one more row; for example, LIVE HIST gives 1 + 1 + 1 =
                // 3, while a non-LIVE FAV section gives 1.
                int firstItemIndex = (this.mode == ContentType.LIVE && sectionKey.equals("HIST") && !this.cards.isEmpty() ? 1 : 0) + headerRows;
                composer.startReplaceableGroup(912812296);
                boolean rememberChanged17 = composer.changed(this.cards);
                Object rememberedValue5 = composer.rememberedValue();
                // Card names are collected in card order and recomputed only when cards compares
                // as changed.
                if (rememberChanged17 || rememberedValue5 == empty) {
                    List cardList = this.cards;
                    ArrayList names = new ArrayList<>(CollectionSizes.sizeOrDefault(cardList));
                    rememberedValue5 = names;
                    Iterator iterator = cardList.iterator();
                    while (iterator.hasNext()) {
                        names.add(((ChannelItem) iterator.next()).name);
                    }
                    composer.updateRememberedValue(rememberedValue5);
                }
                List cardNames = (List) rememberedValue5;
                composer.endReplaceableGroup(false);
                composer.startReplaceableGroup(912819370);
                // The same categoryScrollState object drives the LazyRow above, so this content
                // and the row act on one list position.
                boolean rememberChanged18 = composer.changedInstance(this.cards) | composer.changed(this.mode) | composer.changed(this.cardClick) | composer.changedInt(firstItemIndex) | composer.changedInstance(this.catalog) | composer.changed(categoryScrollState);
                Object rememberedValue6 = composer.rememberedValue();
                if (rememberChanged18 || rememberedValue6 == empty) {
                    rememberedValue6 = new LetterScrollAction(this.cards, this.mode, firstItemIndex, this.catalog, this.cardClick, categoryScrollState);
                    composer.updateRememberedValue(rememberedValue6);
                }
                ActionCallback categoryLazyContent = (ActionCallback) rememberedValue6;
                composer.endReplaceableGroup(false);
                // The index scroller is centred horizontally in the box and receives cardNames
                // together with that content.
                ChannelComposables.AlphabetIndex(cardNames, categoryLazyContent, androidx.compose.foundation.layout.a.o(boxScope.a(Modifier.Companion, Alignments.centerEnd), 0.0f, 84, 3, 96, 1), composer, 0);
            }
            GroupEnds.endGroups(composer, false, true, false);
        }
        // Unit is returned from both branches.
        return Unit.INSTANCE;
    }
}
