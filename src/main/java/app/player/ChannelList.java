/*
 * Builds the rows of a lazy column for a channel browser when invoke is called with a ListScope,
 * using only values the constructor captured in final fields. Rows are added top to bottom: a
 * header, an optional search bar, then either an event chip row or a history strip, then one body
 * section. On the EVENT tab the body is a shimmer, an error, an empty message or event rows. On
 * other tabs it is a shimmer, an empty message, a chunked grid or a flat list. StateHolder4 values
 * are read during invoke, so a later invoke reflects any changed state.
 */
package app.player;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelList implements ActionCallback {

    public final ContentType mode;
    public final String tab;
    /**
     * channels feeds every body outside the EVENT tab and also decides whether the history strip
     * appears; events feeds only the EVENT body.
     */
    public final List channels;
    public final List events;
    /**
     * compact sets the grid chunk size (5 when true, 3 when false) and is also passed to event
     * rows and channel items.
     */
    public final boolean compact;
    public final long channelId;
    public final StateHolder4 headerTitle;
    public final StateHolder4 searchQuery;
    public final StateHolder4 searchFilter;
    public final AppColors callbacks;
    public final String headerText;
    public final String searchHint;
    public final String selectedTag;
    public final Action headerActions;
    public final StateHolder4 chipsSelected;
    public final StateHolder4 chipsFilter;
    public final CounterFlow chipsModel;
    public final boolean showSearch;
    public final List chipList;
    public final Clock2 chipState;
    public final StateHolder4 chipOptions;
    public final StateHolder4 selectedChip;
    public final StateHolder4 chipFilter;
    public final StateHolder4 chipSortOrder;
    /**
     * These four counts and the page range below are passed unchanged to ChipRow; invoke does no
     * arithmetic on them.
     */
    public final int chipCountA;
    public final int chipCountB;
    public final int chipCountC;
    public final int chipCountD;
    public final int pageStart;
    public final int pageEnd;
    public final PlaylistProfile playlistProfile;
    public final CoroutineScope scope;
    public final IptvRepository repository;
    public final Context context;
    public final CounterFlow listState;
    public final StateHolder4 eventsLoading;
    public final StateHolder4 errorFlow;
    public final StateHolder4 eventsFlow;
    public final StateHolder4 eventsEmpty;
    public final StateHolder4 channelsLoading;
    public final ChannelItem chipsHolder;
    public final String chipsTitle;
    public final ComposableContent sortMode;
    public final boolean isEditable;
    public final ActionCallback onItemClick;
    public final ActionCallback onItemLongClick;
    public final StateHolder4 itemStateA;
    public final StateHolder4 itemStateB;
    public final StateHolder4 itemStateC;
    public final StateHolder4 itemStateD;
    public final StateHolder4 itemStateE;
    public final StateHolder4 itemStateF;
    public final StateHolder4 itemStateG;
    /**
     * Used only by the flat list branch; the grid branch receives no selection set.
     */
    public final Set selectedIds;

    /**
     * Arguments are stored by position with no checks; lists and the set are kept by reference, so
     * changes made to them later show up on the next invoke.
     */
    public ChannelList(ContentType contentType, String tab, List list, List list2, boolean z,
                       long j, StateHolder4 stateHolder4, StateHolder4 stateHolder42,
                       StateHolder4 stateHolder43, AppColors appColors, String str, String str2, String str3, Action action,
                       StateHolder4 stateHolder44, StateHolder4 stateHolder45, CounterFlow counterFlow,
                       boolean z2, List list3, Clock2 clock2, StateHolder4 stateHolder46, StateHolder4 stateHolder47,
                       StateHolder4 stateHolder48, StateHolder4 stateHolder49,
                       int i5, int i6, int i7, int i8, int i9, int i10,
                       PlaylistProfile playlistProfile, CoroutineScope coroutineScope,
                       IptvRepository iptvRepository, Context context, CounterFlow counterFlow2,
                       StateHolder4 stateHolder410, StateHolder4 stateHolder411, StateHolder4 stateHolder412,
                       StateHolder4 stateHolder413, StateHolder4 stateHolder414,
                       ChannelItem channelItem, String str4, ComposableContent composableContent,
                       boolean z3, ActionCallback function1,
                       ActionCallback function12,
                       StateHolder4 stateHolder415, StateHolder4 stateHolder416, StateHolder4 stateHolder417,
                       StateHolder4 stateHolder418, StateHolder4 stateHolder419, StateHolder4 stateHolder420, StateHolder4 stateHolder421, Set set) {
        this.mode = contentType;
        this.tab = tab;
        this.channels = list;
        this.events = list2;
        this.compact = z;
        this.channelId = j;
        this.headerTitle = stateHolder4;
        this.searchQuery = stateHolder42;
        this.searchFilter = stateHolder43;
        this.callbacks = appColors;
        this.headerText = str;
        this.searchHint = str2;
        this.selectedTag = str3;
        this.headerActions = action;
        this.chipsSelected = stateHolder44;
        this.chipsFilter = stateHolder45;
        this.chipsModel = counterFlow;
        this.showSearch = z2;
        this.chipList = list3;
        this.chipState = clock2;
        this.chipOptions = stateHolder46;
        this.selectedChip = stateHolder47;
        this.chipFilter = stateHolder48;
        this.chipSortOrder = stateHolder49;
        this.chipCountA = i5;
        this.chipCountB = i6;
        this.chipCountC = i7;
        this.chipCountD = i8;
        this.pageStart = i9;
        this.pageEnd = i10;
        this.playlistProfile = playlistProfile;
        this.scope = coroutineScope;
        this.repository = iptvRepository;
        this.context = context;
        this.listState = counterFlow2;
        this.eventsLoading = stateHolder410;
        this.errorFlow = stateHolder411;
        this.eventsFlow = stateHolder412;
        this.eventsEmpty = stateHolder413;
        this.channelsLoading = stateHolder414;
        this.chipsHolder = channelItem;
        this.chipsTitle = str4;
        this.sortMode = composableContent;
        this.isEditable = z3;
        this.onItemClick = function1;
        this.onItemLongClick = function12;
        this.itemStateA = stateHolder415;
        this.itemStateB = stateHolder416;
        this.itemStateC = stateHolder417;
        this.itemStateD = stateHolder418;
        this.itemStateE = stateHolder419;
        this.itemStateF = stateHolder420;
        this.itemStateG = stateHolder421;
        this.selectedIds = set;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope listScope = (LazyListScope) obj;
        eK.l(listScope, "$this$LazyColumn");
        // The header is always added first, whatever the tab or mode, so it stays at the top of
        // the column.
        ChannelHeader header = new ChannelHeader(this.channelId, this.headerTitle, this.searchQuery, this.searchFilter, this.callbacks, this.headerText, this.searchHint, this.selectedTag, this.tab, this.headerActions, this.mode, this.chipsSelected, this.chipsFilter, this.chipsModel);
        listScope.item("br_ch_header", null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-34053645, true, header));
        ContentType live = ContentType.LIVE;
        boolean showSearch = this.showSearch;
        // The search bar appears for LIVE mode on any tab, or for any mode on the ALL tab; for
        // example, a non-LIVE mode on EVENT gets none.
        if (mode == live || eK.d(this.tab, "ALL")) {
            SearchBar searchBar = new SearchBar(searchQuery, tab, showSearch, searchHint);
            listScope.item("br_ch_search", null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(10645774, true, searchBar));
        }
        // The EVENT tab always gets the chip row; otherwise the history strip is added only for
        // LIVE mode on HIST with at least one channel.
        if (eK.d(tab, "EVENT")) {
            int pStart = pageStart;
            int pEnd = pageEnd;
            List chips = chipList;
            Clock2 cState = chipState;
            StateHolder4 options = chipOptions;
            StateHolder4 selected = selectedChip;
            StateHolder4 filter = chipFilter;
            AppColors cb = callbacks;
            ChipRow chipRow = new ChipRow(chips, cState, options, selected, filter, channelId, showSearch, chipSortOrder, chipCountA, chipCountB, chipCountC, chipCountD, pStart, pEnd, cb);
            listScope.item("br_ch_chips", null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(979185221, true, chipRow));
        } else {
            if (mode == live && eK.d(tab, "HIST") && !channels.isEmpty()) {
                Context ctx = context;
                IptvRepository repo = repository;
                PlaylistProfile playlist = playlistProfile;
                CounterFlow lstState = listState;
                HistoryItemRenderer histRenderer = new HistoryItemRenderer(showSearch, playlist, scope, repo, ctx, lstState, 1);
                // This reuses the chip row's key, which works only because the two branches are
                // exclusive and at most one runs per invoke.
                listScope.item("br_ch_chips", null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1045735662, true, histRenderer));
            }
        }
        boolean isEventsTab = eK.d(tab, "EVENT");
        boolean z = compact;
        if (isEventsTab) {
            boolean evLoading = (Boolean) eventsLoading.getValue();
            CounterFlow cState2 = chipsModel;
            // The shimmer replaces the body only while loading and while selectedChip's list is
            // empty; once that list has entries, loading and errors are skipped and event rows or
            // the empty message show instead.
            if (evLoading && ((List) selectedChip.getValue()).isEmpty()) {
                listScope.item("ev_loading_shimmer", null, ShimmerContent.EVENT_SHIMMER);
            } else {
                String errorValue = (String) errorFlow.getValue();
                // An error is shown only when the message is non-null, Zr0.b0 returns false for
                // it, and selectedChip's list is empty.
                boolean showError = errorValue != null && !Zr0.b0(errorValue) && ((List) selectedChip.getValue()).isEmpty();
                if (showError) {
                    String currentError = (String) errorFlow.getValue();
                    // errorFlow is read a second time here, so a null on this read becomes an
                    // empty message instead of being passed on.
                    String errorMsg = currentError != null ? currentError : "";
                    ItemContentLambda errContent = new ItemContentLambda(errorMsg, cState2, showSearch);
                    listScope.item("ev_err", null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-547114614, true, errContent));
                } else {
                    List eventList = events;
                    if (eventList.isEmpty()) {
                        StateMessageContent empty = new StateMessageContent(1, callbacks, showSearch);
                        listScope.item("ev_empty", null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1679188439, true, empty));
                    } else {
                        ResultMapper eventKey = new ResultMapper(14);
                        // Keys and row types are both built over eventList, so they index the same
                        // items as the count given to addIndexedItems.
                        ItemKeyProvider eventType = new ItemKeyProvider(eventKey, 18, eventList);
                        RowTypeProvider eventItem = new RowTypeProvider(2, eventList);
                        StateHolder4 selEvent = eventsFlow;
                        StateHolder4 inputEvent = eventsEmpty;
                        ChannelRowItem chRowItem = new ChannelRowItem(eventList, selEvent, showSearch, z, chipState, inputEvent, 0);
                        listScope.items(eventList.size(), eventType, eventItem, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, chRowItem));
                    }
                }
            }
        } else {
            List currentList = channels;
            // The loading shimmer needs both an empty list and a true channelsLoading; a non-empty
            // list is shown even while loading goes on.
            if (currentList.isEmpty() && (Boolean) channelsLoading.getValue()) {
                LoadingShimmer shimmer = new LoadingShimmer(0, mode);
                listScope.item("ch_loading_shimmer", null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1222839761, true, shimmer));
            } else if (currentList.isEmpty()) {
                StateMessageContent empty2 = new StateMessageContent(0, callbacks, showSearch);
                listScope.item("ch_empty", null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(2080721294, true, empty2));
            } else {
                boolean cSelected = ((Boolean) chipsSelected.getValue()).booleanValue();
                ContentType ctype = mode;
                // The grid is used only when chipsSelected is true and the mode is not LIVE, so
                // LIVE always gets the flat list.
                if (cSelected && ctype != live) {
                    // For example, compact true gives a chunk size of 5 and false gives 3; the
                    // same size is passed to ColumnItemsDrawer.
                    int chunkSize = z ? 5 : 3;
                    List partitionedChannels = kotlin.collections.CollectionsKt.chunked(currentList, chunkSize);
                    KeyBuilder streamType = new KeyBuilder(4);
                    ItemKeyProvider itemKey = new ItemKeyProvider(streamType, 19, partitionedChannels);
                    ContentTypeProvider rowType = new ContentTypeProvider(5, partitionedChannels);
                    ColumnItemsDrawer drawer = new ColumnItemsDrawer(partitionedChannels, z, chunkSize, chipsHolder, chipsTitle, ctype, sortMode, isEditable, scope, repository, playlistProfile, showSearch, channels, onItemClick, onItemLongClick, itemStateA, itemStateB, itemStateC, itemStateD, itemStateE, itemStateF, itemStateG, listState);
                    // The item count is the number of chunked rows, not the number of channels,
                    // which is why keys and row types are built over partitionedChannels.
                    listScope.items(partitionedChannels.size(), itemKey, rowType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1091073711, true, drawer));
                } else {
                    // A fixed top spacer comes before the flat list; the grid branch does not add
                    // one.
                    listScope.item("ch_list_top_sp", null, ShimmerContent.TOP_SPACER);
                    KeyBuilder stateItemKey = new KeyBuilder(5);
                    ItemKeyProvider asyncKey = new ItemKeyProvider(stateItemKey, 20, currentList);
                    RowTypeProvider kotlinType = new RowTypeProvider(3, currentList);
                    Set selections = selectedIds;
                    ChannelItems chItems = new ChannelItems(currentList, chipsHolder, selections, ctype, playlistProfile, repository, showSearch, z, chipsTitle, sortMode, isEditable, scope, channels, onItemClick, onItemLongClick, itemStateA, itemStateB, itemStateC, itemStateD, itemStateE, itemStateF, itemStateG, listState);
                    // This adds one item per channel and uses the same group id as the grid, which
                    // is fine because only one branch runs per invoke.
                    listScope.items(currentList.size(), asyncKey, kotlinType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1091073711, true, chItems));
                }
            }
        }
        return EA0.a;
    }
}
