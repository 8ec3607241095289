/*
 * Renders the body of a channel browser for live TV, movies and series, and routes a chosen
 * channel either to playback or to loading its details. The instance captures every state holder,
 * flag and callback it needs, and invoke passes its three generic arguments to BoxContent.
 * BoxContent chooses a single-pane layout that animates between categories and channels, or a
 * two-pane row with a category sidebar beside a live list with a preview pane or a poster grid.
 * Along the way it registers back handlers and a clock effect, and launches effects that refresh
 * events and load channels. It derives filtered event lists, event counts and the displayed
 * channel list, each cached in a remembered slot keyed on its inputs. The static helpers
 * restartJob and onChannelSelected work only on the holders and jobs passed to them.
 */
package app.player;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.text.Regex;

/**
 * Body of a composable that takes a constraints scope: all fields are final, are set once by the
 * constructor, and are read during composition and by the tasks and callbacks built from them. The
 * StateHolder4 fields are shared mutable holders that this code reads and also passes on to tasks
 * that may write them, so one holder can be seen by several effects at the same time.
 */
public final class ChannelListContent implements ComposableContent {
    /**
     * When true, BoxContent always takes the single-pane layout, whatever the width. The same flag
     * also decides whether focus borders are drawn, whether the search field starts collapsed, and
     * whether the search field gets a clear icon.
     */
    public final boolean isTablet;
    /**
     * Back handling and the event clock run only when this is neither SPLIT nor FULLSCREEN. The
     * embedded player in the preview pane is shown only when it is NONE.
     */
    public final PlayerMode splitMode;
    public final StateHolder4 selectedCategory;
    public final StateHolder4 searchQuery;
    public final StateHolder4 showFavoritesOnly;
    public final boolean showPreview;
    public final Action onClose;
    /**
     * Categories listed here count as locked until their key also appears in expandedCategories.
     * Locked state is handed to the channel loader, and the set is also a key of both launched
     * effects and the cache lookup.
     */
    public final Set hiddenCategories;
    public final ContentType contentType;
    public final CoroutineScope scope;
    public final PlaylistProfile profile;
    /**
     * Never used in layout here. It acts only as a key: a change restarts the refresh and load
     * effects and re-reads the watched-stream set.
     */
    public final int spanCount;
    public final boolean isCompactList;
    public final StateHolder4 selectedChannelId;
    public final StateHolder4 selectedSeriesId;
    /**
     * Source of the event list that ChannelListScreen.getEvents extracts. Every event filter and
     * every count below recomputes when that extracted list changes.
     */
    public final StateHolder4 items;
    public final StateHolder4 favorites;
    public final IptvRepository repository;
    /**
     * Handed unchanged to RefreshEventsTask and compared by instance to decide whether that task
     * must be rebuilt.
     */
    public final Map cache;
    public final StateHolder4 searchResults;
    public final StateHolder4 loadingState;
    public final boolean showEpg;
    public final StateHolder4 searchText;
    public final StateHolder4 expandedCategories;
    /**
     * Key of the selection-sync effect together with the profile id and content type, so choosing
     * another stream relaunches that effect.
     */
    public final ChannelItem currentStream;
    /**
     * Holds the active category only in the two-pane layout; the single-pane layout reads
     * selectedCategory instead and falls back to ALL.
     */
    public final StateHolder4 categoryFilter;
    public final StateHolder4 sortState;
    public final ComposableContent navigator;
    public final boolean isFullscreen;
    public final Action onBack;
    public final AppColors colors;
    public final StateHolder4 selectedItem;
    public final StateHolder4 selectedSeries;
    public final Clock2 clock;
    /**
     * Its counter value, read through ChannelListScreen.getCounter, is one of the refresh effect
     * keys. Bumping it therefore relaunches the event refresh even when nothing else changed.
     */
    public final CounterFlow scrollCounter;
    public final StateHolder4 sportType;
    public final StateHolder4 filterType;
    /**
     * Cast to MutableCounter wherever its value is read. Its int value is a channel-load key and
     * also triggers a fresh read of the watched-stream hashes.
     */
    public final CounterFlow pageCounter;
    /**
     * Builds the WatchHistoryStore that supplies the watched-stream hashes. The clock effect uses
     * the context read from the composition locals instead.
     */
    public final Context context;
    public final StateHolder4 hideAdult;
    public final StateHolder4 sortFilter;
    public final StateHolder4 sortEnabled;
    public final StateHolder4 pinnedState;
    public final StateHolder4 hiddenState;
    public final StateHolder4 archivedState;
    public final StateHolder4 favoriteState;
    public final StateHolder4 historyState;
    public final StateHolder4 headerState;
    public final int liveCount;
    public final int favoriteCount;
    public final int historyCount;
    public final List pinnedList;
    public final LazyListState pager;
    public final String headerTitle;
    public final String subtitle;
    public final StateHolder4 loadingFlag;
    public final StateHolder4 expandedState;
    public final StateHolder4 sectionState;
    public final StateHolder4 focusState;
    public final StateHolder4 scrollState2;
    public final StateHolder4 dialogState;
    public final float itemWidth;
    public final AppSettings2 settings;
    public final StateHolder4 pinState;
    /**
     * Shown as the hint text of the collapsed search button and as the placeholder of the expanded
     * search field.
     */
    public final String message;
    public final StateHolder4 badgeState;
    public final StateHolder4 tooltipState;
    public final Action onRetry;
    public final StateHolder4 retryState;
    /**
     * Channel shown in the preview pane of the live layout. When it is null the player frame is
     * not clickable and the title, program and action row are left out.
     */
    public final ChannelItem featuredItem;
    public final ActionCallback onCardClick;
    public final ActionCallback onCardLongClick;
    public final Function2 onPinAction;
    /**
     * Attached to a view in the preview pane only while featuredItem is non-null and splitMode is
     * NONE. Otherwise a placeholder icon and text take its place.
     */
    public final ExoPlayer player;
    public final Action onDismiss;
    public final boolean showDetails;

    /**
     * Stores every argument unchanged, with no checks, so a null passed here is only noticed when
     * BoxContent or a static helper dereferences that field.
     */
    public ChannelListContent(boolean isTablet, PlayerMode splitMode, StateHolder4 selectedCategory,
            StateHolder4 searchQuery, StateHolder4 showFavoritesOnly, boolean showPreview, Action onClose,
            Set hiddenCategories, ContentType contentType, CoroutineScope scope, PlaylistProfile profile, int spanCount,
            boolean isCompactList, StateHolder4 selectedChannelId, StateHolder4 selectedSeriesId, StateHolder4 items,
            StateHolder4 favorites, IptvRepository repository, Map cache, StateHolder4 searchResults,
            StateHolder4 loadingState, boolean showEpg, StateHolder4 searchText, StateHolder4 expandedCategories,
            ChannelItem currentStream, StateHolder4 categoryFilter, StateHolder4 sortState,
            ComposableContent navigator, boolean isFullscreen, Action onBack, AppColors colors,
            StateHolder4 selectedItem, StateHolder4 selectedSeries, Clock2 clock, CounterFlow scrollCounter,
            StateHolder4 sportType, StateHolder4 filterType, CounterFlow pageCounter, Context context,
            StateHolder4 hideAdult, StateHolder4 sortFilter, StateHolder4 sortEnabled, StateHolder4 pinnedState,
            StateHolder4 hiddenState, StateHolder4 archivedState, StateHolder4 favoriteState,
            StateHolder4 historyState, StateHolder4 headerState, int liveCount, int favoriteCount, int historyCount,
            List pinnedList, LazyListState pager, String headerTitle, String subtitle, StateHolder4 loadingFlag,
            StateHolder4 expandedState, StateHolder4 sectionState, StateHolder4 focusState,
            StateHolder4 scrollState2, StateHolder4 dialogState, float itemWidth, AppSettings2 settings,
            StateHolder4 pinState, String message, StateHolder4 badgeState, StateHolder4 tooltipState,
            Action onRetry, StateHolder4 retryState, ChannelItem featuredItem, ActionCallback onCardClick,
            ActionCallback onCardLongClick, Function2 onPinAction, ExoPlayer player, Action onDismiss,
            boolean showDetails) {
        this.isTablet = isTablet;
        this.splitMode = splitMode;
        this.selectedCategory = selectedCategory;
        this.searchQuery = searchQuery;
        this.showFavoritesOnly = showFavoritesOnly;
        this.showPreview = showPreview;
        this.onClose = onClose;
        this.hiddenCategories = hiddenCategories;
        this.contentType = contentType;
        this.scope = scope;
        this.profile = profile;
        this.spanCount = spanCount;
        this.isCompactList = isCompactList;
        this.selectedChannelId = selectedChannelId;
        this.selectedSeriesId = selectedSeriesId;
        this.items = items;
        this.favorites = favorites;
        this.repository = repository;
        this.cache = cache;
        this.searchResults = searchResults;
        this.loadingState = loadingState;
        this.showEpg = showEpg;
        this.searchText = searchText;
        this.expandedCategories = expandedCategories;
        this.currentStream = currentStream;
        this.categoryFilter = categoryFilter;
        this.sortState = sortState;
        this.navigator = navigator;
        this.isFullscreen = isFullscreen;
        this.onBack = onBack;
        this.colors = colors;
        this.selectedItem = selectedItem;
        this.selectedSeries = selectedSeries;
        this.clock = clock;
        this.scrollCounter = scrollCounter;
        this.sportType = sportType;
        this.filterType = filterType;
        this.pageCounter = pageCounter;
        this.context = context;
        this.hideAdult = hideAdult;
        this.sortFilter = sortFilter;
        this.sortEnabled = sortEnabled;
        this.pinnedState = pinnedState;
        this.hiddenState = hiddenState;
        this.archivedState = archivedState;
        this.favoriteState = favoriteState;
        this.historyState = historyState;
        this.headerState = headerState;
        this.liveCount = liveCount;
        this.favoriteCount = favoriteCount;
        this.historyCount = historyCount;
        this.pinnedList = pinnedList;
        this.pager = pager;
        this.headerTitle = headerTitle;
        this.subtitle = subtitle;
        this.loadingFlag = loadingFlag;
        this.expandedState = expandedState;
        this.sectionState = sectionState;
        this.focusState = focusState;
        this.scrollState2 = scrollState2;
        this.dialogState = dialogState;
        this.itemWidth = itemWidth;
        this.settings = settings;
        this.pinState = pinState;
        this.message = message;
        this.badgeState = badgeState;
        this.tooltipState = tooltipState;
        this.onRetry = onRetry;
        this.retryState = retryState;
        this.featuredItem = featuredItem;
        this.onCardClick = onCardClick;
        this.onCardLongClick = onCardLongClick;
        this.onPinAction = onPinAction;
        this.player = player;
        this.onDismiss = onDismiss;
        this.showDetails = showDetails;
    }

    /**
     * Unchecked cast of the holder's value. It yields null while no program has been loaded,
     * because the program holder is created holding null and is recreated with null whenever the
     * stream id changes.
     */
    public static final EpgProgramItem readProgramInfo(StateHolder4 state) {
        return (EpgProgramItem) state.getValue();
    }

    /**
     * Unboxes the holder's value, so the holder must hold a non-null Boolean; a null value would
     * raise a NullPointerException on unboxing.
     */
    public static final boolean readFlag(StateHolder4 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Keeps at most one clock-tick job per LinkState. Any previous job is cancelled first, and a
     * new one is launched only when active is true.
     */
    public static final void restartJob(LinkState jobRef, boolean active, CoroutineScope scope, Clock2 clock) {
        Job job = (Job) jobRef.job;
        if (job != null) {
            job.cancel(null);
        }
        // When inactive, the function stops after cancelling, so no new tick job runs. jobRef.job
        // still points at the cancelled handle, and cancelling it again on the next call is
        // harmless.
        if (!active) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        Regex baseMatcher = ChannelListScreen.BASE_MATCHER;
        // Seeds the clock with the wall-clock time before the task starts, so readers see the
        // current time at once instead of a stale value.
        clock.setNow(currentTimeMillis);
        // Storing the handle in jobRef.job is what lets the next call to restartJob cancel this
        // job before it starts another.
        jobRef.job = ComposeSupport.launch(scope, null, null, new ClockTickTask(clock, null), 3);
    }

    /**
     * Opens a channel in one of three ways. Live channels, history items that are not series-info
     * URLs, and direct series episode files go straight to the navigator. Any other item loads its
     * details, and SERIES on XTREAM also loads episodes, each in a cancellable job tracked in
     * detailsJob or episodesJob.
     */
    public static final void onChannelSelected(String categoryKey, ContentType contentType,
            ComposableContent navigator, boolean startFullscreen, boolean fullscreenSupported, CoroutineScope scope,
            PlaylistProfile profile, IptvRepository repository, StateHolder4 detailsJob, StateHolder4 episodesJob,
            StateHolder4 selection, StateHolder4 details, StateHolder4 detailsLoading, StateHolder4 episodes,
            StateHolder4 episodesLoading, boolean refresh, ChannelItem channel, List channels) {
        // For the HIST or FAV category the navigator receives a one-item playlist holding only the
        // chosen channel. For every other category it receives the full channels list, for example
        // all 40 channels of a news group.
        boolean isHistory = Checks.areEqual(categoryKey, "HIST");
        List playlist;
        if (!isHistory && !Checks.areEqual(categoryKey, "FAV")) {
            playlist = channels;
        } else {
            playlist = CollectionOps.listOf(channel);
        }
        // Live content never loads details or records history here. It is handed to the navigator
        // at once and the function returns.
        ContentType live = ContentType.LIVE;
        if (contentType == live) {
            // The fullscreen argument is true only when the caller asked for fullscreen and
            // fullscreen is also supported.
            navigator.invoke(channel, playlist, startFullscreen && fullscreenSupported);
            return;
        }
        // Everything from the first '?' on is cut off and the rest trimmed, so a query string
        // cannot hide the file extension. For example, "/series/7/12.mkv?token=x" becomes
        // "/series/7/12.mkv" and ends in ".mkv".
        String path = StringOps.trim(StringOps.substringBefore(channel.streamUrl, '?')).toString();
        String url = channel.streamUrl;
        boolean isSeriesInfo = StringOps.contains(url, "get_series_info", true);
        // a direct episode file of a series is played like a movie
        int isEpisodeFile = !isSeriesInfo && StringOps.contains(url, "/series/", true)
                && (StringChecks.endsWith(path, ".mp4", true) || StringChecks.endsWith(path, ".mkv", true)
                || StringChecks.endsWith(path, ".ts", true) || StringChecks.endsWith(path, ".m3u8", true)
                || StringChecks.endsWith(path, ".webm", true) || StringChecks.endsWith(path, ".avi", true)
                || StringChecks.endsWith(path, ".mov", true)) ? 1 : 0;
        // Because && binds tighter than ||, this reads as (history item and not a series-info URL)
        // or a direct episode file. Either case plays the item right away instead of showing
        // details.
        if (isHistory && !isSeriesInfo || isEpisodeFile != 0) {
            // History is recorded only for channels with a positive id. The record task is
            // launched in scope on IoContext and is not awaited, so navigation goes ahead while it
            // runs.
            if (channel.id > 0L) {
                CoroutineDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                ComposeSupport.launch(scope, IoContext.INSTANCE, null, new RecordHistoryTask(repository, channel, null), 2);
            }
            navigator.invoke(channel, playlist, startFullscreen && fullscreenSupported);
            return;
        }
        Regex baseMatcher = ChannelListScreen.BASE_MATCHER;
        // Jobs left over from an earlier selection are cancelled first, so only this selection's
        // jobs keep writing into the shared selection, details and episodes holders.
        Job detailsTask = (Job) detailsJob.getValue();
        if (detailsTask != null) {
            detailsTask.cancel(null);
        }
        Job episodesTask = (Job) episodesJob.getValue();
        if (episodesTask != null) {
            episodesTask.cancel(null);
        }
        // The selection carries the full channels list even when the category is HIST or FAV,
        // unlike the one-item playlist used for direct playback.
        selection.setValue(new ValuePair(channel, channels));
        // Details are cleared and marked as loading before the task starts, so the old item's
        // details are never shown with the new selection.
        details.setValue(null);
        ChannelListScreen.setLoading(detailsLoading, true);
        // Episodes are reset to the empty list whatever the content type, so a movie selected
        // after a series shows no leftover episodes.
        episodes.setValue(NoItems.INSTANCE);
        ContentType series = ContentType.SERIES;
        PlaylistType xtream = PlaylistType.XTREAM;
        PlaylistType type = profile.type;
        // The episodes loading flag is true only for SERIES on an XTREAM profile, the same
        // condition that launches the episodes task below. In every other case it is set false, so
        // no spinner waits for a task that never runs.
        ChannelListScreen.setSeriesLoading(episodesLoading, contentType == series && type == xtream);
        String channelUrl = channel.streamUrl;
        // The refresh flag and the URL read here are captured by the details task, and its handle
        // is kept in detailsJob so the next selection can cancel it.
        detailsJob.setValue(ComposeSupport.launch(scope, null, null, new LoadDetailsTask(refresh, repository, profile,
                channel, channelUrl, selection, details, detailsLoading, null), 3));
        // Episodes are fetched only for series on XTREAM playlists, and that job's handle goes
        // into episodesJob for the same cancel-before-restart rule.
        if (contentType == series && type == xtream) {
            episodesJob.setValue(ComposeSupport.launch(scope, null, null, new LoadEpisodesTask(channelUrl, channel, null,
                    repository, selection, episodes, episodesLoading, profile), 3));
        }
    }

    /**
     * Emits the whole screen in one pass. In order it works out the layout mode, registers two
     * back handlers and the clock effect, launches the event refresh and channel load, and derives
     * the event lists, counts and displayed channels. It then branches into the compact or
     * two-pane UI. Each derived value sits in a group keyed on its inputs, so the group order must
     * not change between compositions.
     */
    public final void BoxContent(BoxWithConstraintsScope boxScope, UiComposer composer, int changedFlags) {
        Modifier base = BaseModifier.INSTANCE;
        ChannelItem currentStream = this.currentStream;
        State sortEnabled = this.sortEnabled;
        State sortFilter = this.sortFilter;
        State hideAdult = this.hideAdult;
        CounterFlow pageCounter = this.pageCounter;
        State filterType = this.filterType;
        State sportType = this.sportType;
        boolean showEpg = this.showEpg;
        boolean isCompactList = this.isCompactList;
        boolean showPreview = this.showPreview;
        // The changed flags are first folded with whether boxScope changed. When the result shows
        // no relevant change and the composer allows skipping, the body is skipped and the UI
        // already emitted is kept.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(boxScope) ? 4 : 2) : changedFlags) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isTablet = this.isTablet;
            boolean compactLayout;
            // The layout is single-pane on every tablet and on any device narrower than 600. For
            // example, a phone 720 wide gets the two-pane row, while one 400 wide, or any tablet,
            // gets the compact layout.
            if (!isTablet && Float.compare(ChannelListScreen.maxWidth(boxScope), 600) >= 0) {
                compactLayout = false;
            } else {
                compactLayout = true;
            }
            StateHolder4 selectedCategory = this.selectedCategory;
            State selectedSeries = this.selectedSeries;
            State selectedItem = this.selectedItem;
            PlayerMode split = PlayerMode.SPLIT;
            PlayerMode fullscreen = PlayerMode.FULLSCREEN;
            PlayerMode splitMode = this.splitMode;
            boolean handleCategoryBack;
            // Back clears the chosen category only in the compact layout, with a category chosen,
            // no item or series open, and splitMode neither FULLSCREEN nor SPLIT.
            if (compactLayout && ChannelListScreen.getSelectedCategory(selectedCategory) != null
                    && (ValuePair) selectedItem.getValue() == null
                    && (ValuePair) selectedSeries.getValue() == null && splitMode != fullscreen
                    && splitMode != split) {
                handleCategoryBack = true;
            } else {
                handleCategoryBack = false;
            }
            // Remember pattern used throughout: the stored slot is compared with
            // ComposerEmpty.EMPTY. A new value is built on first composition or when any compared
            // input changed, then stored with updateRememberedValue; otherwise the stored one is
            // reused.
            composer.startGroup(188719887);
            boolean categoryChanged = composer.changed(selectedCategory);
            StateHolder4 searchQuery = this.searchQuery;
            boolean queryChanged = categoryChanged | composer.changed(searchQuery);
            StateHolder4 showFavoritesOnly = this.showFavoritesOnly;
            boolean clearKeysChanged = queryChanged | composer.changed(showFavoritesOnly);
            Object clearAction = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (clearKeysChanged || clearAction == empty) {
                clearAction = new ClearCategoryAction(selectedCategory, searchQuery, showFavoritesOnly, 0);
                composer.updateRememberedValue(clearAction);
            }
            Action onClearCategory = (Action) clearAction;
            composer.endGroup();
            // Registered on every composition with its enabled flag, so the handler exists even
            // while disabled. Only the flag decides whether back runs onClearCategory.
            BackHandlers.register(handleCategoryBack, onClearCategory, composer, 0, 0);
            // Closing on back needs no category chosen, while clearing the category needs one
            // chosen, so at most one of the two back handlers is enabled at a time. showPreview
            // must also be true for closing.
            boolean closeOnBack = compactLayout && ChannelListScreen.getSelectedCategory(selectedCategory) == null
                    && showPreview && (ValuePair) selectedItem.getValue() == null
                    && (ValuePair) selectedSeries.getValue() == null && splitMode != fullscreen
                    && splitMode != split;
            composer.startGroup(188730591);
            Action onClose = this.onClose;
            boolean closeChanged = composer.changed(onClose);
            Object closeAction = composer.rememberedValue();
            if (closeChanged || closeAction == empty) {
                closeAction = new InvokeAction(onClose, 0);
                composer.updateRememberedValue(closeAction);
            }
            Action onCloseAction = (Action) closeAction;
            composer.endGroup();
            BackHandlers.register(closeOnBack, onCloseAction, composer, 0, 0);
            StateHolder4 categoryFilter = this.categoryFilter;
            String activeCategory;
            // In the compact layout the active category is the chosen one, or ALL when none is
            // chosen; in the two-pane layout it is whatever categoryFilter holds. This value
            // drives loading, the hidden check and the cache fallback.
            if (compactLayout) {
                activeCategory = ChannelListScreen.getSelectedCategory(selectedCategory);
                if (activeCategory == null) {
                    activeCategory = "ALL";
                }
            } else {
                activeCategory = (String) categoryFilter.getValue();
            }
            Set hiddenCategories = this.hiddenCategories;
            boolean isHidden = hiddenCategories.contains(activeCategory);
            State expandedCategories = this.expandedCategories;
            boolean categoryLocked;
            // A hidden category stays locked until expandedCategories holds its key. For example,
            // with hidden {ADULT} and expanded {}, choosing ADULT gives categoryLocked true; after
            // ADULT is added to expanded it is false.
            if (isHidden && !((Set) expandedCategories.getValue()).contains(activeCategory)) {
                categoryLocked = true;
            } else {
                categoryLocked = false;
            }
            ContentType live = ContentType.LIVE;
            State favoritesOnly = showFavoritesOnly;
            ContentType contentType = this.contentType;
            boolean isEventCategory;
            // Only live content can be in the EVENT category. The category is read the same way as
            // activeCategory but without the ALL fallback.
            if (contentType == live) {
                String category;
                if (compactLayout) {
                    category = ChannelListScreen.getSelectedCategory(selectedCategory);
                } else {
                    category = (String) categoryFilter.getValue();
                }
                isEventCategory = Checks.areEqual(category, "EVENT");
            } else {
                isEventCategory = false;
            }
            // This context comes from the composition locals; only the clock effect uses it, while
            // the watched-stream store uses the context field.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean clockActive;
            // The clock ticks only while the EVENT category is shown and the screen is in neither
            // split nor fullscreen mode.
            if (isEventCategory && splitMode != fullscreen && splitMode != split) {
                clockActive = true;
            } else {
                clockActive = false;
            }
            Boolean clockKey = clockActive;
            composer.startGroup(188754444);
            // The clock callback is rebuilt when the context, clockActive or scope changes. The
            // disposable effect itself is keyed on the context and clockKey.
            boolean contextChanged = composer.changedInstance(context) | composer.changedBoolean(clockActive);
            CoroutineScope scope = this.scope;
            boolean clockChanged = contextChanged | composer.changedInstance(scope);
            Object clockEffect = composer.rememberedValue();
            Clock2 clock = this.clock;
            if (clockChanged || clockEffect == empty) {
                clockEffect = new ClockJobCallback(context, clockActive, scope, clock);
                composer.updateRememberedValue(clockEffect);
            }
            ActionCallback clockCallback = (ActionCallback) clockEffect;
            composer.endGroup();
            EffectsSupport.disposableEffect(context, clockKey, clockCallback, composer);
            // Six keys for the event refresh: whether EVENT is shown, the profile id, the hidden
            // set, the span count, the scroll counter value and the compact-list flag. A change in
            // any of them is handed to the launched effect together with the remembered block.
            Object[] refreshKeys = new Object[6];
            refreshKeys[0] = isEventCategory;
            PlaylistProfile profile = this.profile;
            refreshKeys[1] = profile.getId();
            int spanCount = this.spanCount;
            Integer spanKey = spanCount;
            Integer counterKey = ChannelListScreen.getCounter(this.scrollCounter);
            Boolean compactKey = isCompactList;
            refreshKeys[2] = this.hiddenCategories;
            refreshKeys[3] = spanKey;
            refreshKeys[4] = counterKey;
            refreshKeys[5] = compactKey;
            composer.startGroup(188803264);
            // The block is rebuilt on a wider set of inputs than the effect keys, including the
            // holders, repository, cache, profile and EPG flag. A new instance therefore always
            // captures the current references.
            boolean idsChanged = composer.changedBoolean(isEventCategory) | composer.changed(this.selectedChannelId)
                    | composer.changed(this.selectedSeriesId);
            StateHolder4 items = this.items;
            boolean itemsChanged = idsChanged | composer.changed(items) | composer.changed(this.favorites);
            IptvRepository repository = this.repository;
            boolean repositoryChanged = itemsChanged | composer.changedInstance(repository);
            boolean refreshChanged = composer.changedBoolean(isCompactList) | repositoryChanged
                    | composer.changedInstance(this.cache) | composer.changed(profile)
                    | composer.changedInstance(hiddenCategories) | composer.changed(this.searchResults)
                    | composer.changed(this.loadingState) | composer.changedBoolean(showEpg);
            Object refreshEffect = composer.rememberedValue();
            if (refreshChanged || refreshEffect == empty) {
                refreshEffect = new RefreshEventsTask(isEventCategory, this.selectedChannelId, this.selectedSeriesId,
                        this.items, this.favorites, repository, this.scrollCounter, this.isCompactList, this.cache,
                        profile, this.hiddenCategories, this.searchResults, this.loadingState, this.showEpg, null);
                composer.updateRememberedValue(refreshEffect);
            }
            Function2 refreshBlock = (Function2) refreshEffect;
            composer.endGroup();
            EffectsSupport.launchedEffect(refreshKeys, refreshBlock, composer);
            // The event list is read once here as a change key; the filter inside the group reads
            // it again through getEvents.
            List eventList = ChannelListScreen.getEvents(items);
            String sportValue = (String) sportType.getValue();
            composer.startGroup(188879129);
            boolean sportChanged = composer.changed(eventList) | composer.changed(sportValue);
            Object sportRemembered = composer.rememberedValue();
            // Sport filtering: BASKETBALL keeps basketball events, BIG_EVENT keeps big events, and
            // any other value keeps events that are neither. For example, 10 events with 3
            // basketball and 2 big ones (none both) give 3, 2 or 5 matches.
            if (sportChanged || sportRemembered == empty) {
                Iterable allEvents = ChannelListScreen.getEvents(items);
                ArrayList matching = new ArrayList<>();
                sportRemembered = matching;
                for (Object element : allEvents) {
                    SportsEventItem event = (SportsEventItem) element;
                    String sport = (String) sportType.getValue();
                    if (Checks.areEqual(sport, "BASKETBALL") ? event.isBasketball()
                            : Checks.areEqual(sport, "BIG_EVENT") ? event.isBigEvent()
                            : !event.isBasketball() && !event.isBigEvent()) {
                        matching.add(element);
                    }
                }
                composer.updateRememberedValue(sportRemembered);
            }
            List sportEvents = (List) sportRemembered;
            composer.endGroup();
            List otherKey = ChannelListScreen.getEvents(items);
            composer.startGroup(188891192);
            boolean otherChanged = composer.changed(otherKey);
            Object otherRemembered = composer.rememberedValue();
            // Counts events that are neither basketball nor big events. Unlike the live counts
            // below, it is keyed only on the event list, so clock ticks do not recount it.
            if (otherChanged || otherRemembered == empty) {
                List events = ChannelListScreen.getEvents(items);
                int count;
                // An empty list gives zero without building an iterator. The basketball and
                // big-event counts use the same shape.
                if (events != null && events.isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = events.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        SportsEventItem event = (SportsEventItem) iterator.next();
                        // The increment is tested for going negative, which happens only when the
                        // count wraps past Integer.MAX_VALUE. In that case throwCountOverflow is
                        // called, so the count can never come back negative.
                        if (!event.isBasketball() && !event.isBigEvent() && ++count < 0) {
                            CollectionOps.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                otherRemembered = count;
                composer.updateRememberedValue(otherRemembered);
            }
            // Remembered as a boxed Integer and read back through Number, which is why the slot
            // holds Object.
            int otherCount = ((Number) otherRemembered).intValue();
            composer.endGroup();
            List basketballKey = ChannelListScreen.getEvents(items);
            composer.startGroup(188895198);
            boolean basketballChanged = composer.changed(basketballKey);
            Object basketballRemembered = composer.rememberedValue();
            if (basketballChanged || basketballRemembered == empty) {
                List events = ChannelListScreen.getEvents(items);
                int count;
                if (events != null && events.isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = events.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        if (((SportsEventItem) iterator.next()).isBasketball() && ++count < 0) {
                            CollectionOps.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                basketballRemembered = count;
                composer.updateRememberedValue(basketballRemembered);
            }
            int basketballCount = ((Number) basketballRemembered).intValue();
            composer.endGroup();
            List bigEventKey = ChannelListScreen.getEvents(items);
            composer.startGroup(188898305);
            boolean bigEventChanged = composer.changed(bigEventKey);
            Object bigEventRemembered = composer.rememberedValue();
            if (bigEventChanged || bigEventRemembered == empty) {
                List events = ChannelListScreen.getEvents(items);
                int count;
                if (events != null && events.isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = events.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        if (((SportsEventItem) iterator.next()).isBigEvent() && ++count < 0) {
                            CollectionOps.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                bigEventRemembered = count;
                composer.updateRememberedValue(bigEventRemembered);
            }
            int bigEventCount = ((Number) bigEventRemembered).intValue();
            composer.endGroup();
            // The three live counts also take the clock's now as a key, so every tick that moves
            // now re-runs the count. An event that stops being live at the new time then drops out
            // of the count.
            List liveOtherKey = ChannelListScreen.getEvents(items);
            long liveOtherNow = ChannelListScreen.getNow(clock);
            composer.startGroup(188901666);
            boolean liveOtherChanged = composer.changed(liveOtherKey) | composer.changedLong(liveOtherNow);
            Object liveOtherRemembered = composer.rememberedValue();
            if (liveOtherChanged || liveOtherRemembered == empty) {
                List events = ChannelListScreen.getEvents(items);
                int count;
                if (events != null && events.isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = events.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        SportsEventItem event = (SportsEventItem) iterator.next();
                        // Live "other" events must pass both the category test (neither basketball
                        // nor big event) and isLiveAt for the current clock time.
                        if (!event.isBasketball() && !event.isBigEvent()
                                && event.isLiveAt(ChannelListScreen.getNow(clock)) && ++count < 0) {
                            CollectionOps.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                liveOtherRemembered = count;
                composer.updateRememberedValue(liveOtherRemembered);
            }
            int liveOtherCount = ((Number) liveOtherRemembered).intValue();
            composer.endGroup();
            List liveBasketballKey = ChannelListScreen.getEvents(items);
            long liveBasketballNow = ChannelListScreen.getNow(clock);
            composer.startGroup(188906952);
            boolean liveBasketballChanged = composer.changed(liveBasketballKey) | composer.changedLong(liveBasketballNow);
            Object liveBasketballRemembered = composer.rememberedValue();
            if (liveBasketballChanged || liveBasketballRemembered == empty) {
                List events = ChannelListScreen.getEvents(items);
                int count;
                if (events != null && events.isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = events.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        SportsEventItem event = (SportsEventItem) iterator.next();
                        if (event.isBasketball() && event.isLiveAt(ChannelListScreen.getNow(clock)) && ++count < 0) {
                            CollectionOps.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                liveBasketballRemembered = count;
                composer.updateRememberedValue(liveBasketballRemembered);
            }
            int liveBasketballCount = ((Number) liveBasketballRemembered).intValue();
            composer.endGroup();
            List liveBigEventKey = ChannelListScreen.getEvents(items);
            long liveBigEventNow = ChannelListScreen.getNow(clock);
            composer.startGroup(188911531);
            boolean liveBigEventChanged = composer.changed(liveBigEventKey) | composer.changedLong(liveBigEventNow);
            Object liveBigEventRemembered = composer.rememberedValue();
            if (liveBigEventChanged || liveBigEventRemembered == empty) {
                List events = ChannelListScreen.getEvents(items);
                int count;
                if (events != null && events.isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = events.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        SportsEventItem event = (SportsEventItem) iterator.next();
                        if (event.isBigEvent() && event.isLiveAt(ChannelListScreen.getNow(clock)) && ++count < 0) {
                            CollectionOps.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                liveBigEventRemembered = count;
                composer.updateRememberedValue(liveBigEventRemembered);
            }
            int liveBigEventCount = ((Number) liveBigEventRemembered).intValue();
            composer.endGroup();
            // The visible events list is derived from sportEvents, not from every event, so the
            // sport choice, the filter and the search all narrow it in sequence.
            String filterValue = (String) filterType.getValue();
            State searchText = this.searchText;
            String searchValue = (String) searchText.getValue();
            long searchNow = ChannelListScreen.getNow(clock);
            composer.startGroup(188916811);
            boolean sportEventsChanged = composer.changed(sportEvents);
            // now is part of the change check because a LIVE filter depends on it; with any other
            // filter a tick still rebuilds the list, with the same result.
            boolean visibleChanged = composer.changed(filterValue) | sportEventsChanged | composer.changed(searchValue)
                    | composer.changedLong(searchNow);
            Object visibleRemembered = composer.rememberedValue();
            if (visibleChanged || visibleRemembered == empty) {
                // The query is trimmed once, before the loop. For example, " goal " becomes
                // "goal", and an all-blank query becomes empty and matches every event.
                String query = StringOps.trim((String) searchText.getValue()).toString();
                ArrayList visible = new ArrayList<>();
                visibleRemembered = visible;
                Iterator iterator = sportEvents.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    SportsEventItem event = (SportsEventItem) element;
                    String filter = (String) filterType.getValue();
                    boolean filterMatches;
                    // The ALL filter passes every event, LIVE passes events live at the clock's
                    // current time, and any other value is compared with the event's category by
                    // ChannelListScreen's sameText.
                    if (Checks.areEqual(filter, "ALL")) {
                        filterMatches = true;
                    } else if (Checks.areEqual(filter, "LIVE")) {
                        filterMatches = event.isLiveAt(ChannelListScreen.getNow(clock));
                    } else {
                        filterMatches = StringChecks.sameText(event.getCategory(), (String) filterType.getValue());
                    }
                    boolean queryMatches;
                    // A non-empty query must appear in the title, subtitle or details. Failing
                    // those, any tag may match. For example, the query "final" with no text hit
                    // but the tag "cup final" still passes.
                    if (query.length() != 0 && !StringOps.contains(event.getTitle(), query, true)
                            && !StringOps.contains(event.getSubtitle(), query, true)
                            && !StringOps.contains(event.getDetails(), query, true)) {
                        List tags = event.getTags();
                        boolean tagMatches = false;
                        if (!tags.isEmpty()) {
                            Iterator tagIterator = tags.iterator();
                            while (tagIterator.hasNext()) {
                                if (StringOps.contains((String) tagIterator.next(), query, true)) {
                                    tagMatches = true;
                                    break;
                                }
                            }
                        }
                        queryMatches = tagMatches;
                    } else {
                        queryMatches = true;
                    }
                    // An event is kept only when both the filter and the query match, and kept
                    // events stay in sportEvents order.
                    if (filterMatches && queryMatches) {
                        visible.add(element);
                    }
                }
                composer.updateRememberedValue(visibleRemembered);
            }
            List visibleEvents = (List) visibleRemembered;
            // The channels holder is created once, starting with the empty list, and lives for the
            // whole composition. LoadChannelsTask fills it, and it has no keys that could reset
            // it.
            Object channelsRemembered = ComposeInternals.nextGroupRemembered(188943094, composer);
            Iterable channels = NoItems.INSTANCE;
            if (channelsRemembered == empty) {
                channelsRemembered = StateFactory.mutableState(channels);
                composer.updateRememberedValue(channelsRemembered);
            }
            StateHolder4 channelsState = (StateHolder4) channelsRemembered;
            // The loading flag holder is recreated as false whenever the profile, content type or
            // active category changes. A new category therefore never inherits a loading flag from
            // the previous one.
            boolean loadingKeysChanged = ComposeHelpers.restartGroupChanged(composer, profile, 188946088)
                    | composer.changed(contentType) | composer.changed(activeCategory);
            Object loadingRemembered = composer.rememberedValue();
            if (loadingKeysChanged || loadingRemembered == empty) {
                loadingRemembered = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(loadingRemembered);
            }
            StateHolder4 channelsLoading = (StateHolder4) loadingRemembered;
            composer.endGroup();
            // Ten load keys: the profile id, content type, active category, search text, hidden
            // and expanded sets, page counter, span count, layout mode and chosen category. A
            // change in any of them is handed to the load effect.
            Object[] loadKeys = new Object[10];
            loadKeys[0] = profile.getId();
            String searchKey = (String) searchText.getValue();
            Set expandedKey = (Set) expandedCategories.getValue();
            Integer pageKey = ((CounterFlow) pageCounter).getIntValue();
            Integer spanCountKey = spanCount;
            Boolean layoutKey = compactLayout;
            String categoryKey = ChannelListScreen.getSelectedCategory(selectedCategory);
            Set hiddenKey = this.hiddenCategories;
            loadKeys[1] = contentType;
            loadKeys[2] = activeCategory;
            loadKeys[3] = searchKey;
            loadKeys[4] = hiddenKey;
            loadKeys[5] = expandedKey;
            loadKeys[6] = pageKey;
            loadKeys[7] = spanCountKey;
            loadKeys[8] = layoutKey;
            loadKeys[9] = categoryKey;
            composer.startGroup(188957777);
            // The block is rebuilt when the lock state, holders or repository change;
            // categoryLocked is captured here but is not among the effect keys.
            boolean loadChanged = composer.changedBoolean(compactLayout) | composer.changed(selectedCategory)
                    | composer.changed(searchText) | composer.changed(channelsLoading)
                    | composer.changedBoolean(categoryLocked) | composer.changed(activeCategory)
                    | composer.changedInstance(hiddenCategories) | composer.changed(expandedCategories)
                    | composer.changed(contentType) | composer.changed(profile) | composer.changedInstance(repository);
            Object loadRemembered = composer.rememberedValue();
            if (loadChanged || loadRemembered == empty) {
                // The task receives both the active category and the selectedCategory holder,
                // along with the channels and loading holders it writes results and progress into.
                loadRemembered = new LoadChannelsTask(compactLayout, categoryLocked, activeCategory,
                        this.hiddenCategories, contentType, profile, selectedCategory, this.searchText, channelsState,
                        channelsLoading, this.expandedCategories, repository, null);
                composer.updateRememberedValue(loadRemembered);
            }
            Function2 loadBlock = (Function2) loadRemembered;
            composer.endGroup();
            EffectsSupport.launchedEffect(loadKeys, loadBlock, composer);
            // The watched hashes are re-read from WatchHistoryStore only when the page counter or
            // span count changes. Other recompositions reuse the stored set.
            int pageValue = ((CounterFlow) pageCounter).getIntValue();
            composer.startGroup(189058860);
            boolean spanChanged = composer.changedInt(spanCount);
            boolean watchedChanged = composer.changedInt(pageValue) | spanChanged;
            Object watchedRemembered = composer.rememberedValue();
            if (watchedChanged || watchedRemembered == empty) {
                Context storeContext = this.context;
                watchedRemembered = WatchHistoryStore.readHashes(new WatchHistoryStore(storeContext));
                composer.updateRememberedValue(watchedRemembered);
            }
            Set watched = (Set) watchedRemembered;
            composer.endGroup();
            // The cache is consulted only while the loaded list is still empty, the category is
            // ALL, the search is blank, nothing is locked, and, in the compact layout, a category
            // has been chosen. In every other case the loaded list is used directly.
            if (((List) channelsState.getValue()).isEmpty() && Checks.areEqual(activeCategory, "ALL")
                    && StringOps.isBlank((String) searchText.getValue()) && !categoryLocked
                    && (!compactLayout || ChannelListScreen.getSelectedCategory(selectedCategory) != null)) {
                // cached lists are keyed by the categories that are still hidden
                int cacheKey;
                // When expandedCategories contains ALL, the key is zero; otherwise it is the hash
                // of the hidden set minus the expanded set. For example, hidden {A,B} and expanded
                // {A} key on the hash of {B}.
                if (((Set) expandedCategories.getValue()).contains("ALL")) {
                    cacheKey = 0;
                } else {
                    cacheKey = SetOps.minus(hiddenCategories, (Iterable) (Set) expandedCategories.getValue()).hashCode();
                }
                Iterable cached;
                // Live lists come from LiveCache keyed by cache key and profile id; movie and
                // series lists come from VodCache, which is also keyed by content type. A cache
                // miss leaves channels as the empty list.
                if (contentType == live) {
                    AtomicBoolean liveLoading = LiveCache.LOADING;
                    cached = LiveCache.get(cacheKey, profile.getId());
                    if (cached != null) {
                        channels = cached;
                    }
                } else {
                    ConcurrentHashMap vodEntries = VodCache.ENTRIES;
                    cached = VodCache.get(cacheKey, profile.getId(), contentType);
                    if (cached != null) {
                        channels = cached;
                    }
                }
            } else {
                channels = (List) channelsState.getValue();
            }
            // The four filter values are read here so their changes can be compared. Inside the
            // group the holders are read again, which gives the same values during this pass.
            boolean favoritesOnlyValue = (Boolean) favoritesOnly.getValue();
            boolean hideAdultValue = (Boolean) hideAdult.getValue();
            String sortFilterValue = (String) sortFilter.getValue();
            boolean sortEnabledValue = (Boolean) sortEnabled.getValue();
            composer.startGroup(189089364);
            boolean channelsChanged = composer.changed(channels);
            // The displayed list is rebuilt when the source channels, any filter value or the
            // watched set changes. Otherwise the previous filtered and ordered list is reused.
            boolean filtersChanged = composer.changedBoolean(favoritesOnlyValue) | channelsChanged
                    | composer.changedBoolean(hideAdultValue) | composer.changed(sortFilterValue)
                    | composer.changedBoolean(sortEnabledValue) | composer.changed(watched);
            Object displayedRemembered = composer.rememberedValue();
            if (filtersChanged || displayedRemembered == empty) {
                // Blocked channels and channels the repository's hidden list reports as hidden are
                // removed first, so every later filter works on this reduced list.
                ArrayList allowed = new ArrayList<>();
                List result = allowed;
                for (Object element : channels) {
                    ChannelItem channel = (ChannelItem) element;
                    if (!channel.isSeparator() && !CategoryFilter.isHidden(channel.category, channel.name)) {
                        allowed.add(element);
                    }
                }
                // With favorites only on, the list keeps only channels whose isFavorite flag is
                // true.
                if ((Boolean) favoritesOnly.getValue()) {
                    ArrayList favoriteChannels = new ArrayList<>();
                    for (Object element : allowed) {
                        if (((ChannelItem) element).isFavorite) {
                            favoriteChannels.add(element);
                        }
                    }
                    result = favoriteChannels;
                }
                // With hideAdult on, only channels whose name ChannelListScreen's name matcher
                // accepts are kept; the rest are removed from the list.
                if ((Boolean) hideAdult.getValue()) {
                    ArrayList named = new ArrayList<>();
                    Iterator iterator = result.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        ChannelItem channel = (ChannelItem) element;
                        if (ChannelListScreen.getNameMatcher().matches(channel.getName())) {
                            named.add(element);
                        }
                    }
                    result = named;
                }
                // The sort filter is dispatched on the string's hash code, and each branch
                // confirms with equals. NEW, SPORT and ID each keep only channels whose name or
                // group matches the matching matcher; any other value leaves the list unchanged.
                String sortFilterKey = (String) sortFilter.getValue();
                int hashCode = sortFilterKey.hashCode();
                if (hashCode != 2331) {
                    if (hashCode == 77184) {
                        if (sortFilterKey.equals("NEW")) {
                            Regex newMatcher = ChannelListScreen.getNewMatcher();
                            ArrayList newChannels = new ArrayList<>();
                            Iterator iterator = result.iterator();
                            while (iterator.hasNext()) {
                                Object element = iterator.next();
                                ChannelItem channel = (ChannelItem) element;
                                if (newMatcher.matches(channel.getName()) || newMatcher.matches(channel.getCategory())) {
                                    newChannels.add(element);
                                }
                            }
                            result = newChannels;
                        }
                    } else if (hashCode == 79114068 && sortFilterKey.equals("SPORT")) {
                        ArrayList sportChannels = new ArrayList<>();
                        Iterator iterator = result.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            ChannelItem channel = (ChannelItem) element;
                            Regex sportMatcher = ChannelListScreen.SPORT_MATCHER;
                            if (sportMatcher.matches(channel.getName()) || sportMatcher.matches(channel.getCategory())) {
                                sportChannels.add(element);
                            }
                        }
                        result = sportChannels;
                    }
                } else if (sortFilterKey.equals("ID")) {
                    ArrayList idChannels = new ArrayList<>();
                    Iterator iterator = result.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        ChannelItem channel = (ChannelItem) element;
                        Regex idMatcher = ChannelListScreen.ID_MATCHER;
                        if (idMatcher.matches(channel.getName()) || idMatcher.matches(channel.getCategory())) {
                            idChannels.add(element);
                        }
                    }
                    result = idChannels;
                }
                // Sorting runs after every filter and returns a new list. ChannelComparator gets
                // the constant 7, the same argument on every call.
                if ((Boolean) sortEnabled.getValue()) {
                    result = ListOps.sortedWith(result, new ChannelComparator(7));
                }
                if (!watched.isEmpty()) {
                    // already watched streams go to the end of the list
                    ArrayList watchedChannels = new ArrayList<>();
                    ArrayList unwatchedChannels = new ArrayList<>();
                    for (Object element : result) {
                        String streamUrl = ((ChannelItem) element).getStreamUrl();
                        String trimmedUrl = StringOps.trim(streamUrl).toString();
                        // A stream counts as watched when the set holds the decimal
                        // String.hashCode of its trimmed URL; an empty trimmed URL is looked up as
                        // an empty key instead. For example, a trimmed URL hashing to 12345
                        // matches the entry "12345".
                        if (watched.contains(trimmedUrl.length() == 0 ? "" : String.valueOf(trimmedUrl.hashCode()))) {
                            watchedChannels.add(element);
                            continue;
                        }
                        unwatchedChannels.add(element);
                    }
                    // Both halves keep their earlier order. For example, [A watched, B, C watched]
                    // becomes [B, A, C].
                    result = ListOps.plus(unwatchedChannels, watchedChannels);
                }
                displayedRemembered = result;
                composer.updateRememberedValue(displayedRemembered);
            }
            List displayedChannels = (List) displayedRemembered;
            composer.endGroup();
            // The sync block captures many inputs, but the effect restarts only when the current
            // stream, profile id or content type changes.
            Long profileId = profile.getId();
            composer.startGroup(189230632);
            boolean syncChanged = composer.changed(currentStream) | composer.changed(profile)
                    | composer.changed(contentType) | composer.changed(selectedCategory)
                    | composer.changed(categoryFilter) | composer.changed(this.sortState)
                    | composer.changedBoolean(showPreview) | composer.changed(activeCategory)
                    | composer.changed(this.navigator) | composer.changedBoolean(isTablet)
                    | composer.changedBoolean(this.isFullscreen) | composer.changedInstance(scope)
                    | composer.changedInstance(repository) | composer.changedBoolean(showEpg)
                    | composer.changed(this.onBack);
            Object syncRemembered = composer.rememberedValue();
            if (syncChanged || syncRemembered == empty) {
                syncRemembered = new SelectionSyncTask(this.currentStream, profile, contentType, this.showPreview,
                        this.onBack, selectedCategory, categoryFilter, this.sortState, activeCategory, this.navigator,
                        this.isTablet, this.isFullscreen, this.scope, repository, this.pinnedState, this.hiddenState,
                        this.selectedItem, this.archivedState, this.favoriteState, this.historyState, this.headerState,
                        this.showEpg, null);
                composer.updateRememberedValue(syncRemembered);
            }
            Function2 syncBlock = (Function2) syncRemembered;
            composer.endGroup();
            EffectsSupport.launchedEffect3(currentStream, profileId, contentType, syncBlock, composer);
            // Passed only to CompactContent; the two-pane grid sizes itself inside ChannelGrid.
            float gridItemSize = 152;
            AppColors colors = this.colors;
            long baseColor;
            float overlayAlpha;
            // Both themes use white as the base; only the alpha differs, 0.08 on dark and 0.65 on
            // light, giving a faint tint on dark and a strong wash on light.
            if (colors.isDark()) {
                int colorDefault = ColorOps.DEFAULT;
                baseColor = BaseColors.white();
                overlayAlpha = 0.08F;
            } else {
                int colorDefault = ColorOps.DEFAULT;
                baseColor = BaseColors.white();
                overlayAlpha = 0.65F;
            }
            long overlayColor = ColorOps.withAlpha(overlayAlpha, baseColor);
            // The compact path hands everything to CompactContent inside animated content keyed on
            // the chosen category, so choosing or clearing a category animates between the
            // category list and the channels.
            if (compactLayout) {
                composer.startGroup(1573313393);
                String category = ChannelListScreen.getSelectedCategory(selectedCategory);
                Modifier fillModifier = androidx.compose.foundation.layout.c.d(base);
                composer.startGroup(189254403);
                // The transition spec is remembered with no keys, so one instance is built on
                // first composition and reused for as long as this group lives.
                Object transition = composer.rememberedValue();
                if (transition == empty) {
                    transition = new TransitionSpec(13);
                    composer.updateRememberedValue(transition);
                }
                ActionCallback transitionSpec = (ActionCallback) transition;
                composer.endGroup();
                // CompactContent gets all six event counts, both event lists, the displayed
                // channels and the watched set. Any new derived value must be added here as well
                // as to the two-pane branch.
                EffectsSupport.animatedContent(category, fillModifier, transitionSpec, null, "catToChannels", null,
                        ComposeSupport.composableLambda(-1470209099,
                        new SportsHomeSections(contentType, this.liveCount, this.favoriteCount, this.historyCount,
                        this.showEpg, this.isTablet, this.pinnedList, this.pager, this.headerTitle, sportEvents,
                        visibleEvents, displayedChannels, this.subtitle, this.loadingFlag, this.expandedState,
                        selectedCategory, this.hiddenCategories, this.expandedCategories, this.sectionState,
                        this.focusState, this.scrollState2, this.dialogState, this.itemWidth, gridItemSize,
                        overlayColor, this.onClose, this.colors, this.settings, this.pinState, this.message,
                        this.badgeState, this.tooltipState, this.sportType, this.clock, this.searchQuery,
                        this.showFavoritesOnly, this.onRetry, this.retryState, this.sortEnabled, this.searchResults,
                        this.items, otherCount, liveOtherCount, basketballCount, liveBasketballCount, bigEventCount,
                        liveBigEventCount, this.filterType, profile, this.scope, repository, this.context,
                        this.selectedChannelId, this.favorites, this.loadingState, channelsLoading, this.featuredItem,
                        activeCategory, this.navigator, this.isFullscreen, this.onCardClick, this.onCardLongClick,
                        watched, this.scrollCounter, this.pageCounter, this.selectedSeries, this.pinnedState,
                        this.hiddenState, this.selectedItem, this.archivedState, this.favoriteState,
                        this.historyState, this.headerState), composer),
                        composer, 1597872);
                composer.endGroup();
            } else {
                // The two-pane path emits a row with the background color and safe-drawing insets.
                // It holds a sidebar (header, search and category list) beside either the live
                // list with its preview pane or the poster grid.
                composer.startGroup(1621026950);
                Modifier rootModifier = InsetModifiers.safeDrawing(androidx.compose.foundation.a.c(
                        androidx.compose.foundation.layout.c.d(base), colors.getBackground()));
                float gapMedium = 10;
                Modifier rootPadded = androidx.compose.foundation.layout.a.l(rootModifier, 14, gapMedium);
                float gapLarge = 12;
                MeasurePolicy rootPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(gapLarge), Alignments.ROW_TOP,
                        composer, 6);
                // Node emission pattern used for every layout here: read the current hash and
                // locals, prepare the modifier, create the node when inserting or reuse it
                // otherwise, and apply the policy and locals through the key setter. The composite
                // key is updated only when the stored hash differs. Each such block must be closed
                // by its own endNode.
                int rootHash = CompositeKeys.currentHash(composer);
                CompositionLocalMap rootLocals = composer.currentLocals();
                Modifier rootContent = Modifiers.materialize(composer, rootPadded);
                Function0 rootFactory = ComposeInternals.startNode(NodeFactories.DEFAULT, composer);
                if (composer.getInserting()) {
                    composer.createNode(rootFactory);
                } else {
                    composer.useNode();
                }
                Function2 rootKeys = ComposeInternals.rowKeySetter(composer, rootPolicy, composer, rootLocals);
                if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), rootHash)) {
                    ComposeHelpers.updateCompositeKey(rootHash, composer, rootHash, rootKeys);
                }
                NodeSetters.set(rootContent, composer, NodeOps.modifierSetter());
                RowScopeImpl rowScope = RowScopeImpl.instance;
                // The sidebar has a fixed width of 248 and takes the height it is given, with
                // rounded corners and the surface color.
                Modifier sidebarSize = androidx.compose.foundation.layout.c.c(
                        androidx.compose.foundation.layout.c.q(base, 248));
                float gapXLarge = 16;
                Modifier sidebarModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.c(
                        ClipOps.clip(sidebarSize, ShapeFactory.rounded(gapXLarge)), colors.getSurface()), gapMedium);
                Arrangement.Vertical top = Arrangements.TOP;
                Alignment.Horizontal start = Alignments.COLUMN_START;
                MeasurePolicy sidebarPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
                int sidebarHash = CompositeKeys.currentHash(composer);
                CompositionLocalMap sidebarLocals = composer.currentLocals();
                Modifier sidebarContent = Modifiers.materialize(composer, sidebarModifier);
                Function0 sidebarFactory = NodeOps.nodeConstructor();
                // startReusableNode begins the sidebar column; the endNode after the category list
                // closes it, so the header, search and category list must stay between the two.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(sidebarFactory);
                } else {
                    composer.useNode();
                }
                Function2 sidebarKeys = ComposeInternals.columnKeySetter(composer, sidebarPolicy, composer, sidebarLocals);
                if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), sidebarHash)) {
                    ComposeHelpers.updateCompositeKey(sidebarHash, composer, sidebarHash, sidebarKeys);
                }
                NodeSetters.set(sidebarContent, composer, NodeOps.modifierSetter());
                Modifier headerWidth = androidx.compose.foundation.layout.c.f(base);
                float gapSmall = 8;
                Modifier headerModifier = androidx.compose.foundation.layout.a.o(headerWidth, 0.0F, 0.0F, 0.0F,
                        gapSmall, 7);
                Alignment.Vertical centerVertically = Alignments.ROW_CENTER;
                MeasurePolicy headerPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(gapSmall), centerVertically,
                        composer, 54);
                int headerHash = CompositeKeys.currentHash(composer);
                CompositionLocalMap headerLocals = composer.currentLocals();
                Modifier headerContent = Modifiers.materialize(composer, headerModifier);
                Function0 headerFactory = NodeOps.nodeConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(headerFactory);
                } else {
                    composer.useNode();
                }
                Function2 headerKeys = ComposeInternals.rowKeySetter(composer, headerPolicy, composer, headerLocals);
                if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), headerHash)) {
                    ComposeHelpers.updateCompositeKey(headerHash, composer, headerHash, headerKeys);
                }
                NodeSetters.set(headerContent, composer, NodeOps.modifierSetter());
                Modifier backBackground = androidx.compose.foundation.a.c(ClipOps.clip(
                        androidx.compose.foundation.layout.c.m(base, 32), ShapeFactory.circle()),
                        colors.getSurfaceVariant());
                Shape backShape = ShapeFactory.circle();
                // The circular back button runs onClose directly, with a focus border on tablets;
                // its icon is labelled "Back" for accessibility.
                Modifier backModifier = androidx.compose.foundation.a.f(FocusOps.focusBorder(backBackground, isTablet,
                        backShape), false, null, onClose, 7);
                Alignment center = Alignments.BOX_CENTER;
                MeasurePolicy backPolicy = Boxes.boxPolicy(center, false);
                int backHash = CompositeKeys.currentHash(composer);
                CompositionLocalMap backLocals = composer.currentLocals();
                Modifier backContent = Modifiers.materialize(composer, backModifier);
                Function0 backFactory = NodeOps.nodeConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(backFactory);
                } else {
                    composer.useNode();
                }
                Function2 backKeys = ComposeInternals.boxKeySetter(composer, backPolicy, composer, backLocals);
                if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), backHash)) {
                    ComposeHelpers.updateCompositeKey(backHash, composer, backHash, backKeys);
                }
                NodeSetters.set(backContent, composer, NodeOps.modifierSetter());
                ImageVector backIcon = ArrowIcons.back();
                long backTint = colors.getOnSurface();
                ICU.Icon(backIcon, "Back", androidx.compose.foundation.layout.c.m(base, gapXLarge), backTint,
                        composer, 432, 0);
                composer.endNode();
                FontWeight normalWeight = TextWeight.NORMAL;
                FontWeight boldWeight = CollectionOps.boldWeight();
                long titleSize = StateFactory.sp(15);
                long titleColor = colors.getOnSurface();
                TextStyle titleStyle = TextStyleSpec.of(titleColor, titleSize, boldWeight, null, null, 0L, null,
                        null, 0, 0L, 16777208);
                Modifier titleModifier = RowWeights.weight(rowScope, 1.0F);
                Text.text(this.headerTitle, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, titleStyle, composer, 0, 0, 65532);
                composer.endNode();
                // The expanded flag is keyed on content type, so switching between live, movies
                // and series puts the search back in its starting state.
                composer.startGroup(912930602);
                boolean searchKeyChanged = composer.changed(contentType);
                Object searchRemembered = composer.rememberedValue();
                if (searchKeyChanged || searchRemembered == empty) {
                    // Search starts expanded on phones and collapsed on tablets.
                    searchRemembered = StateFactory.mutableState(!isTablet);
                    composer.updateRememberedValue(searchRemembered);
                }
                StateHolder4 searchExpanded = (StateHolder4) searchRemembered;
                composer.endGroup();
                boolean expanded = readFlag(searchExpanded);
                String message = this.message;
                // The collapsed button is shown only while the flag is off and the query is empty.
                // A non-empty query keeps the text field visible even when the flag is off.
                if (!expanded && ((String) searchQuery.getValue()).length() == 0) {
                    composer.startGroup(-1761692609);
                    Modifier searchButtonBase = ComposeHelpers.focusedSurface(gapMedium, 913013590, composer,
                            androidx.compose.foundation.a.c(ClipOps.clip(androidx.compose.foundation.layout.c.f(base),
                            ShapeFactory.rounded(gapMedium)), colors.getSurfaceVariant()), isTablet);
                    boolean expandChanged = composer.changed(searchExpanded);
                    Object expandRemembered = composer.rememberedValue();
                    if (expandChanged || expandRemembered == empty) {
                        // Clicking the collapsed button runs this ToggleAction on the
                        // searchExpanded holder.
                        expandRemembered = new ToggleAction(8, searchExpanded);
                        composer.updateRememberedValue(expandRemembered);
                    }
                    Action onExpand = (Action) expandRemembered;
                    composer.endGroup();
                    Modifier searchButtonModifier = androidx.compose.foundation.layout.a.l(
                            androidx.compose.foundation.a.f(searchButtonBase, false, null, onExpand, 7), gapMedium, 9);
                    MeasurePolicy searchButtonPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(gapSmall),
                            centerVertically, composer, 54);
                    int searchButtonHash = CompositeKeys.currentHash(composer);
                    CompositionLocalMap searchButtonLocals = composer.currentLocals();
                    Modifier searchButtonContent = Modifiers.materialize(composer, searchButtonModifier);
                    Function0 searchButtonFactory = NodeOps.nodeConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(searchButtonFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 searchButtonKeys = ComposeInternals.rowKeySetter(composer, searchButtonPolicy, composer,
                            searchButtonLocals);
                    if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), searchButtonHash)) {
                        ComposeHelpers.updateCompositeKey(searchButtonHash, composer, searchButtonHash, searchButtonKeys);
                    }
                    NodeSetters.set(searchButtonContent, composer, NodeOps.modifierSetter());
                    ImageVector searchIcon = SearchIcons.search();
                    long searchTint = colors.getAccent();
                    ICU.Icon(searchIcon, null, androidx.compose.foundation.layout.c.m(base, gapXLarge), searchTint,
                            composer, 432, 0);
                    Text.text(message, null, colors.getMutedText(), StateFactory.sp(12), null, null, null, 0L,
                            null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                    composer.endNode();
                    composer.endGroup();
                } else {
                    composer.startGroup(-1763731572);
                    String queryText = (String) searchQuery.getValue();
                    composer.startGroup(912951615);
                    ComposableLambda trailingIcon;
                    // Only tablets get a trailing icon in the field; it receives the query and
                    // expanded holders along with the colors.
                    if (isTablet) {
                        trailingIcon = ComposeSupport.composableLambda(1895839460,
                                new ClearSearchContent(searchQuery, searchExpanded, isTablet, colors), composer);
                    } else {
                        trailingIcon = null;
                    }
                    composer.endGroup();
                    long fieldTextSize = StateFactory.sp(12);
                    long fieldTextColor = colors.getOnSurface();
                    TextStyle fieldStyle = TextStyleSpec.of(fieldTextColor, fieldTextSize, null, null, null, 0L,
                            null, null, 0, 0L, 16777212);
                    Shape fieldShape = ShapeFactory.circle();
                    FieldStyleDefaults fieldDefaults = FieldStyleDefaults.INSTANCE;
                    // Dark themes use a fixed container color and light themes use the surface
                    // variant. Both indicator lines are transparent, so the field shows no
                    // underline.
                    long focusedContainer = colors.isDark() ? EffectsSupport.colorOf(3944487966L)
                            : colors.getSurfaceVariant();
                    long unfocusedContainer = colors.isDark() ? EffectsSupport.colorOf(3944487966L)
                            : colors.getSurfaceVariant();
                    int colorDefault = ColorOps.DEFAULT;
                    long focusedIndicator = BaseColors.transparent();
                    long unfocusedIndicator = BaseColors.transparent();
                    TextFieldColors fieldColors = FieldStyleDefaults.colors(0L, 0L, focusedContainer,
                            unfocusedContainer, colors.getAccent(), focusedIndicator, unfocusedIndicator, composer,
                            2147477199);
                    Modifier fieldModifier = androidx.compose.foundation.layout.c.f(base);
                    composer.startGroup(912939348);
                    boolean setterChanged = composer.changed(searchQuery);
                    Object setterRemembered = composer.rememberedValue();
                    if (setterChanged || setterRemembered == empty) {
                        // The change callback is rebuilt only when the searchQuery holder changes,
                        // and each edit goes through it into that holder.
                        setterRemembered = new SetTextCallback(2, searchQuery);
                        composer.updateRememberedValue(setterRemembered);
                    }
                    ActionCallback onQueryChange = (ActionCallback) setterRemembered;
                    composer.endGroup();
                    // The field shows the holder's current text, the message as placeholder and a
                    // colored leading icon, with circular corners.
                    TextFields.textField(queryText, onQueryChange, fieldModifier, false, false, fieldStyle, null,
                            ComposeSupport.composableLambda(-1781582014, new PlaceholderContent(0, message), composer),
                            ComposeSupport.composableLambda(1050805921, new ColoredIconContent(colors, 1), composer),
                            trailingIcon, null, null, null, false, null, null, null, true, 0, 0, null, fieldShape,
                            fieldColors, composer, 113246592, 12582912, 0, 1965144);
                    composer.endGroup();
                }
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.g(base, gapSmall));
                Arrangement.HorizontalOrVertical categorySpacing = Arrangements.spacedBy(2);
                Modifier categoryModifier = FocusGroups.focusGroup(base);
                composer.startGroup(913048859);
                AppSettings2 settings = this.settings;
                int liveCount = this.liveCount;
                int favoriteCount = this.favoriteCount;
                int historyCount = this.historyCount;
                StateHolder4 expandedState = this.expandedState;
                StateHolder4 loadingFlag = this.loadingFlag;
                // The category list content is rebuilt when the counts, filters, holders or colors
                // change, and it is what the sidebar's lazy column renders.
                boolean categoriesChanged = composer.changed(settings) | composer.changedInt(liveCount)
                        | composer.changed(categoryFilter) | composer.changedBoolean(isTablet)
                        | composer.changedInt(favoriteCount) | composer.changed(contentType)
                        | composer.changedBoolean(showEpg) | composer.changed(items) | composer.changedInt(historyCount)
                        | composer.changed(expandedState) | composer.changed(loadingFlag)
                        | composer.changedInstance(hiddenCategories) | composer.changed(this.expandedCategories)
                        | composer.changed(colors);
                Object categoriesRemembered = composer.rememberedValue();
                if (categoriesChanged || categoriesRemembered == empty) {
                    categoriesRemembered = new CategoryListContent(contentType, settings, liveCount, isTablet,
                            categoryFilter, favoriteCount, showEpg, items, historyCount, expandedState, loadingFlag,
                            hiddenCategories, this.expandedCategories, this.focusState, this.scrollState2,
                            this.dialogState, this.sectionState, colors);
                    composer.updateRememberedValue(categoriesRemembered);
                }
                ActionCallback categoryContent = (ActionCallback) categoriesRemembered;
                composer.endGroup();
                // The category lazy column sits inside a focus group with items spaced 2 apart, so
                // focus moves within the sidebar list as a group.
                ListWidgets.lazyColumn(categoryModifier, null, null, false, categorySpacing, null, null, false,
                        categoryContent, composer, 24576, 238);
                composer.endNode();
                ChannelItem featuredItem = this.featuredItem;
                boolean isFullscreen = this.isFullscreen;
                ComposableContent navigator = this.navigator;
                ActionCallback onCardClick = this.onCardClick;
                ActionCallback onCardLongClick = this.onCardLongClick;
                // Live content shows a list plus a preview pane; movies and series take the grid
                // branch.
                if (contentType == live) {
                    composer.startGroup(-1358454111);
                    // The list state is remembered from the first item at offset zero and is
                    // passed both to the scroll effect and to the list, so both see the same
                    // scroll position.
                    LazyListState listState = ScrollStates.remember(0, 0, composer, 3);
                    // The scroll effect relaunches when the category, featured stream URL,
                    // displayed count or query changes. For example, a new search that turns 120
                    // results into 8 restarts it.
                    Object[] scrollKeys = {(String) categoryFilter.getValue(),
                            featuredItem != null ? featuredItem.getStreamUrl() : null, displayedChannels.size(),
                            (String) searchQuery.getValue()};
                    composer.startGroup(1480190145);
                    // The block is rebuilt with the current featured item, displayed list, query
                    // holder and list state. Only the four keys above decide when it relaunches.
                    boolean scrollChanged = composer.changed(featuredItem) | composer.changed(searchQuery)
                            | composer.changedInstance(displayedChannels) | composer.changed(listState);
                    Object scrollRemembered = composer.rememberedValue();
                    if (scrollChanged || scrollRemembered == empty) {
                        scrollRemembered = new ScrollToSelectedTask(featuredItem, displayedChannels, searchQuery,
                                listState, null);
                        composer.updateRememberedValue(scrollRemembered);
                    }
                    Function2 scrollBlock = (Function2) scrollRemembered;
                    composer.endGroup();
                    EffectsSupport.launchedEffect(scrollKeys, scrollBlock, composer);
                    // The live list takes weight 1 of the row and fills its height, with the
                    // background color behind it.
                    Modifier listModifier = androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.c(
                            RowWeights.weight(rowScope, 1.0F)), colors.getBackground());
                    PaddingValues listPadding = androidx.compose.foundation.layout.a.b(0.0F, 4, 1);
                    composer.startGroup(1480228842);
                    // LiveListContent captures the visible events, displayed channels and the two
                    // non-live counts, and is rebuilt when any of its many inputs change.
                    boolean liveListChanged = composer.changed(categoryFilter) | composer.changedInt(otherCount)
                            | composer.changedInt(basketballCount) | composer.changed(this.sportType)
                            | composer.changed(colors) | composer.changedBoolean(isTablet)
                            | composer.changed(this.filterType) | composer.changed(this.selectedChannelId)
                            | composer.changed(items) | composer.changedInstance(visibleEvents)
                            | composer.changed(this.loadingState) | composer.changedBoolean(showEpg)
                            | composer.changedInstance(displayedChannels) | composer.changed(featuredItem)
                            | composer.changed(profile) | composer.changedInstance(repository)
                            | composer.changedInstance(watched) | composer.changedBoolean(isFullscreen)
                            | composer.changed(navigator) | composer.changed(this.onPinAction)
                            | composer.changed(onCardClick) | composer.changed(onCardLongClick);
                    Object liveListRemembered = composer.rememberedValue();
                    if (liveListChanged || liveListRemembered == empty) {
                        liveListRemembered = new LiveListContent(visibleEvents, displayedChannels, categoryFilter,
                                otherCount, basketballCount, colors, isTablet, this.sportType, this.filterType,
                                this.selectedChannelId, items, this.loadingState, showEpg, this.clock,
                                this.selectedSeries, featuredItem, profile, repository, watched, isFullscreen, navigator,
                                this.onPinAction, onCardClick, onCardLongClick, pageCounter);
                        composer.updateRememberedValue(liveListRemembered);
                    }
                    ActionCallback liveListContent = (ActionCallback) liveListRemembered;
                    composer.endGroup();
                    // The list shares listState with ScrollToSelectedTask, so programmatic
                    // scrolling and user scrolling move the same list.
                    ListWidgets.lazyColumn(listModifier, listState, listPadding, false, null, null, null, false,
                            liveListContent, composer, 384, 248);
                    // The preview column takes weight 0.95, slightly less than the list's weight
                    // of 1, with rounded surface styling and padding of 12.
                    Modifier previewModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.c(
                            ClipOps.clip(androidx.compose.foundation.layout.c.c(RowWeights.weight(rowScope, 0.95F)),
                            ShapeFactory.rounded(gapXLarge)), colors.getSurface()), gapLarge);
                    MeasurePolicy previewPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(gapMedium), start,
                            composer, 6);
                    int previewHash = CompositeKeys.currentHash(composer);
                    CompositionLocalMap previewLocals = composer.currentLocals();
                    Modifier previewContent = Modifiers.materialize(composer, previewModifier);
                    Function0 previewFactory = NodeOps.nodeConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(previewFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 previewKeys = ComposeInternals.columnKeySetter(composer, previewPolicy, composer,
                            previewLocals);
                    if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), previewHash)) {
                        ComposeHelpers.updateCompositeKey(previewHash, composer, previewHash, previewKeys);
                    }
                    NodeSetters.set(previewContent, composer, NodeOps.modifierSetter());
                    Modifier playerClip = ClipOps.clip(FocusGroups.focusGroup(androidx.compose.foundation.layout.c.f(base)),
                            ShapeFactory.rounded(gapLarge));
                    int playerColorDefault = ColorOps.DEFAULT;
                    Modifier playerFrame = FocusOps.focusBorder(androidx.compose.foundation.a.c(playerClip,
                            BaseColors.black()), isTablet, ShapeFactory.rounded(gapLarge));
                    // The black player frame is clickable only when a featured channel exists;
                    // clicking runs PlayChannelAction with that channel and the displayed list.
                    boolean canPlay = featuredItem != null;
                    composer.startGroup(913506714);
                    boolean playChanged = composer.changed(featuredItem) | composer.changed(navigator)
                            | composer.changedInstance(displayedChannels);
                    Object playRemembered = composer.rememberedValue();
                    if (playChanged || playRemembered == empty) {
                        playRemembered = new PlayChannelAction(featuredItem, navigator, displayedChannels);
                        composer.updateRememberedValue(playRemembered);
                    }
                    Action onPlay = (Action) playRemembered;
                    composer.endGroup();
                    Modifier playerModifier = androidx.compose.foundation.a.f(playerFrame, canPlay, null, onPlay, 6);
                    MeasurePolicy playerPolicy = Boxes.boxPolicy(center, false);
                    int playerHash = CompositeKeys.currentHash(composer);
                    CompositionLocalMap playerLocals = composer.currentLocals();
                    Modifier playerContent = Modifiers.materialize(composer, playerModifier);
                    Function0 playerFactory = NodeOps.nodeConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(playerFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 playerKeys = ComposeInternals.boxKeySetter(composer, playerPolicy, composer, playerLocals);
                    if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), playerHash)) {
                        ComposeHelpers.updateCompositeKey(playerHash, composer, playerHash, playerKeys);
                    }
                    NodeSetters.set(playerContent, composer, NodeOps.modifierSetter());
                    // The live view is shown only with a featured channel and splitMode NONE;
                    // otherwise a placeholder column with a tinted TV icon and the settings'
                    // placeholder text is shown.
                    if (featuredItem != null && splitMode == PlayerMode.NONE) {
                        composer.startGroup(-851569345);
                        Modifier playerViewModifier = androidx.compose.foundation.layout.c.d(base);
                        composer.startGroup(2050742676);
                        ExoPlayer player = this.player;
                        boolean factoryChanged = composer.changedInstance(player);
                        Object factoryRemembered = composer.rememberedValue();
                        if (factoryChanged || factoryRemembered == empty) {
                            // The factory and update callbacks are both PlayerViewCallback, built
                            // with modes 0 and 1. Each is rebuilt only when the ExoPlayer instance
                            // changes.
                            factoryRemembered = new PlayerViewLambda(player, 0);
                            composer.updateRememberedValue(factoryRemembered);
                        }
                        ActionCallback viewFactory = (ActionCallback) factoryRemembered;
                        composer.endGroup();
                        composer.startGroup(2050755988);
                        boolean updateChanged = composer.changedInstance(player);
                        Object updateRemembered = composer.rememberedValue();
                        if (updateChanged || updateRemembered == empty) {
                            updateRemembered = new PlayerViewLambda(player, 1);
                            composer.updateRememberedValue(updateRemembered);
                        }
                        ActionCallback viewUpdate = (ActionCallback) updateRemembered;
                        composer.endGroup();
                        androidx.compose.ui.viewinterop.a.a(viewFactory, playerViewModifier, viewUpdate, composer, 48);
                        composer.endGroup();
                    } else {
                        composer.startGroup(-850892398);
                        Alignment.Horizontal centerHorizontally = Alignments.COLUMN_CENTER;
                        MeasurePolicy placeholderPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(gapSmall),
                                centerHorizontally, composer, 54);
                        int placeholderHash = CompositeKeys.currentHash(composer);
                        CompositionLocalMap placeholderLocals = composer.currentLocals();
                        Modifier placeholderContent = Modifiers.materialize(composer, base);
                        Function0 placeholderFactory = NodeOps.nodeConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(placeholderFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 placeholderKeys = ComposeInternals.columnKeySetter(composer, placeholderPolicy,
                                composer, placeholderLocals);
                        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), placeholderHash)) {
                            ComposeHelpers.updateCompositeKey(placeholderHash, composer, placeholderHash,
                                    placeholderKeys);
                        }
                        NodeSetters.set(placeholderContent, composer, NodeOps.modifierSetter());
                        ImageVector tvIcon = ListWidgets.tvIcon();
                        long tvTint = ColorOps.withAlpha(0.45F, colors.getAccent());
                        ICU.Icon(tvIcon, null, androidx.compose.foundation.layout.c.m(base, 40), tvTint, composer,
                                432, 0);
                        Text.text(settings.getPlaceholderText(), null, colors.getMutedText(), StateFactory.sp(12),
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                                131058);
                        composer.endNode();
                        composer.endGroup();
                    }
                    composer.endNode();
                    composer.startGroup(913559933);
                    // The title, program line and action row exist only for a featured channel;
                    // without one the preview shows only the frame or placeholder.
                    if (featuredItem != null) {
                        Modifier infoRowModifier = androidx.compose.foundation.layout.c.f(base);
                        MeasurePolicy infoRowPolicy = RowPolicies.rowPolicy(Arrangements.spaceBetween(), centerVertically,
                                composer, 54);
                        int infoRowHash = CompositeKeys.currentHash(composer);
                        CompositionLocalMap infoRowLocals = composer.currentLocals();
                        Modifier infoRowContent = Modifiers.materialize(composer, infoRowModifier);
                        Function0 infoRowFactory = NodeOps.nodeConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(infoRowFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 infoRowKeys = ComposeInternals.rowKeySetter(composer, infoRowPolicy, composer,
                                infoRowLocals);
                        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), infoRowHash)) {
                            ComposeHelpers.updateCompositeKey(infoRowHash, composer, infoRowHash, infoRowKeys);
                        }
                        NodeSetters.set(infoRowContent, composer, NodeOps.modifierSetter());
                        Modifier infoColumnModifier = RowWeights.weight(rowScope, 1.0F);
                        MeasurePolicy infoColumnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
                        int infoColumnHash = CompositeKeys.currentHash(composer);
                        CompositionLocalMap infoColumnLocals = composer.currentLocals();
                        Modifier infoColumnContent = Modifiers.materialize(composer, infoColumnModifier);
                        Function0 infoColumnFactory = NodeOps.nodeConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(infoColumnFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 infoColumnKeys = ComposeInternals.columnKeySetter(composer, infoColumnPolicy, composer,
                                infoColumnLocals);
                        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), infoColumnHash)) {
                            ComposeHelpers.updateCompositeKey(infoColumnHash, composer, infoColumnHash, infoColumnKeys);
                        }
                        NodeSetters.set(infoColumnContent, composer, NodeOps.modifierSetter());
                        String channelName = featuredItem.getName();
                        FontWeight nameWeight = CollectionOps.boldWeight();
                        long nameSize = StateFactory.sp(14);
                        long nameColor = colors.getAccent();
                        Text.text(channelName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, TextStyleSpec.of(nameColor, nameSize, nameWeight, null, null, 0L, null, null, 0,
                                0L, 16777208), composer, 0, 3120, 55294);
                        // The program holder is recreated as null whenever the stream id changes,
                        // so the previous channel's program is never shown under the new name.
                        String streamIdKey = featuredItem.getStreamId();
                        composer.startGroup(-2042461547);
                        boolean streamIdChanged = composer.changed(streamIdKey);
                        Object programRemembered = composer.rememberedValue();
                        if (streamIdChanged || programRemembered == empty) {
                            programRemembered = StateFactory.mutableState(null);
                            composer.updateRememberedValue(programRemembered);
                        }
                        StateHolder4 programState = (StateHolder4) programRemembered;
                        composer.endGroup();
                        composer.startGroup(-2042457832);
                        // Program info is loaded only for XTREAM profiles with a non-blank stream
                        // id. Other channels show their group name instead.
                        if (profile.getType() == PlaylistType.XTREAM && !StringOps.isBlank(featuredItem.getStreamId())) {
                            String streamId = featuredItem.getStreamId();
                            String streamUrl = featuredItem.getStreamUrl();
                            composer.startGroup(-2042453096);
                            boolean programChanged = composer.changedInstance(repository) | composer.changed(profile)
                                    | composer.changed(featuredItem) | composer.changed(programState);
                            Object programTask = composer.rememberedValue();
                            if (programChanged || programTask == empty) {
                                programTask = new LoadProgramTask(repository, profile, featuredItem, programState, null);
                                composer.updateRememberedValue(programTask);
                            }
                            Function2 programBlock = (Function2) programTask;
                            composer.endGroup();
                            // Keyed on the stream id and URL, so the load task restarts only when
                            // the featured stream changes, while the block itself is rebuilt on
                            // changes to the repository, profile, item or holder.
                            EffectsSupport.launchedEffect2(streamId, streamUrl, programBlock, composer);
                        }
                        composer.endGroup();
                        // With a program present, the line shows its time range and title joined
                        // by a bullet, plus a progress track when ProgramInfo.hasProgress is true.
                        // Without one it shows the channel group.
                        EpgProgramItem program = readProgramInfo(programState);
                        if (program != null) {
                            composer.startGroup(1109007981);
                            Text.text(ComposeHelpers.concat(program.formatTimeRange(), " \u2022 ", program.title), null,
                                    colors.getAccent(), StateFactory.sp(11), null, null, null, 0L, null, null, 0L, 2,
                                    false, 1, 0, null, null, composer, 3072, 3120, 120818);
                            if (EpgProgramItem.isCurrent(program)) {
                                Spacers.spacer(composer, androidx.compose.foundation.layout.c.g(base, 3));
                                Modifier progressTrack = androidx.compose.foundation.a.c(ClipOps.clip(
                                        androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.f(base),
                                        (float) 2.5), ShapeFactory.circle()), ColorOps.withAlpha(0.14F, BaseColors.white()));
                                MeasurePolicy progressPolicy = Boxes.boxPolicy(Alignments.BOX_START, false);
                                int progressHash = CompositeKeys.currentHash(composer);
                                CompositionLocalMap progressLocals = composer.currentLocals();
                                Modifier progressContent = Modifiers.materialize(composer, progressTrack);
                                Function0 progressFactory = NodeOps.nodeConstructor();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(progressFactory);
                                } else {
                                    composer.useNode();
                                }
                                Function2 progressKeys = ComposeInternals.boxKeySetter(composer, progressPolicy, composer,
                                        progressLocals);
                                if (composer.getInserting()
                                        || !Checks.areEqual(composer.rememberedValue(), progressHash)) {
                                    ComposeHelpers.updateCompositeKey(progressHash, composer, progressHash, progressKeys);
                                }
                                NodeSetters.set(progressContent, composer, NodeOps.modifierSetter());
                                // The inner accent bar is sized from ProgramInfo.getProgress
                                // inside the 2.5-high rounded track, which is a faint white.
                                Boxes.box(androidx.compose.foundation.a.c(ClipOps.clip(
                                        androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.e(base,
                                        EpgProgramItem.currentProgress(program))), ShapeFactory.circle()), colors.getAccent()),
                                        composer, 0);
                                composer.endNode();
                            }
                            composer.endGroup();
                        } else {
                            composer.startGroup(1109755794);
                            Text.text(featuredItem.getCategory(), null, colors.getMutedText(), StateFactory.sp(11),
                                    null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072,
                                    3072, 122866);
                            composer.endGroup();
                        }
                        composer.endNode();
                        MeasurePolicy actionsPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(gapSmall),
                                centerVertically, composer, 54);
                        int actionsHash = CompositeKeys.currentHash(composer);
                        CompositionLocalMap actionsLocals = composer.currentLocals();
                        Modifier actionsContent = Modifiers.materialize(composer, base);
                        Function0 actionsFactory = NodeOps.nodeConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(actionsFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 actionsKeys = ComposeInternals.rowKeySetter(composer, actionsPolicy, composer,
                                actionsLocals);
                        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), actionsHash)) {
                            ComposeHelpers.updateCompositeKey(actionsHash, composer, actionsHash, actionsKeys);
                        }
                        NodeSetters.set(actionsContent, composer, NodeOps.modifierSetter());
                        // Both action buttons are 38 circles with focus borders; the first runs
                        // onDismiss and the second opens the featured channel.
                        float buttonSize = 38;
                        Modifier toggleModifier = FocusOps.focusBorder(androidx.compose.foundation.a.c(ClipOps.clip(
                                androidx.compose.foundation.layout.c.m(base, buttonSize), ShapeFactory.circle()),
                                colors.getSurfaceVariant()), isTablet, ShapeFactory.circle());
                        boolean showDetails = this.showDetails;
                        ComposableLambda toggleIcon = ComposeSupport.composableLambda(-1823817537,
                                new ToggleIconContent(0, (Object) colors, showDetails), composer);
                        // The dismiss button's icon is built with showDetails, so the icon follows
                        // that flag while the click always runs onDismiss.
                        Buttons.iconButton(this.onDismiss, toggleModifier, false, null, null, toggleIcon, composer,
                                196608, 28);
                        composer.startGroup(-2042373316);
                        boolean openChanged = composer.changed(navigator) | composer.changed(featuredItem)
                                | composer.changedInstance(displayedChannels);
                        Object openRemembered = composer.rememberedValue();
                        if (openChanged || openRemembered == empty) {
                            openRemembered = new PlayChannelAction(navigator, featuredItem, displayedChannels);
                            composer.updateRememberedValue(openRemembered);
                        }
                        Action onOpen = (Action) openRemembered;
                        composer.endGroup();
                        // The accent play button opens the featured channel with the displayed
                        // list through PlayChannelAction, whose icon comes from PlayIconContent
                        // with the settings and colors.
                        Buttons.iconButton(onOpen,
                                FocusOps.focusBorder(androidx.compose.foundation.a.c(ClipOps.clip(
                                androidx.compose.foundation.layout.c.m(base, buttonSize), ShapeFactory.circle()),
                                colors.getAccent()), isTablet, ShapeFactory.circle()), false, null, null,
                                ComposeSupport.composableLambda(-1027981770, new PlayIconContent(settings, colors, 0),
                                composer), composer, 196608, 28);
                        // These two endNode calls close the action row and the info row, in that
                        // order, matching the two row starts above.
                        composer.endNode();
                        composer.endNode();
                    }
                    composer.endGroup();
                    // Closes the preview column that holds the player frame and the info row.
                    composer.endNode();
                    composer.endGroup();
                } else {
                    // Movies and series use ChannelGrid. Its item callback captures the active
                    // category and the shared selection holders, and is rebuilt when any of them
                    // or the displayed list changes.
                    composer.startGroup(-1343076964);
                    composer.startGroup(1480701923);
                    boolean gridChanged = composer.changed(activeCategory) | composer.changed(contentType)
                            | composer.changed(navigator) | composer.changedBoolean(isTablet)
                            | composer.changedBoolean(isFullscreen) | composer.changedInstance(scope)
                            | composer.changedInstance(repository) | composer.changed(profile)
                            | composer.changedBoolean(showEpg) | composer.changedInstance(displayedChannels);
                    Object gridRemembered = composer.rememberedValue();
                    if (gridChanged || gridRemembered == empty) {
                        gridRemembered = new VodGridItemCallback(displayedChannels, activeCategory, contentType,
                                navigator, isTablet, isFullscreen, scope, profile, repository, this.pinnedState,
                                this.hiddenState, this.selectedItem, this.archivedState, this.favoriteState,
                                this.historyState, this.headerState, showEpg);
                        composer.updateRememberedValue(gridRemembered);
                    }
                    ActionCallback onGridItem = (ActionCallback) gridRemembered;
                    composer.endGroup();
                    composer.startGroup(1480704638);
                    boolean clickChanged = composer.changed(onCardClick);
                    Object clickRemembered = composer.rememberedValue();
                    if (clickChanged || clickRemembered == empty) {
                        // The click callback wraps onCardClick with the constant 2; the long-click
                        // callback also captures pageCounter. Each is rebuilt only when its own
                        // card callback changes.
                        clickRemembered = new ForwardCallback(2, onCardClick);
                        composer.updateRememberedValue(clickRemembered);
                    }
                    ActionCallback onItemClick = (ActionCallback) clickRemembered;
                    composer.endGroup();
                    composer.startGroup(1480707165);
                    boolean longClickChanged = composer.changed(onCardLongClick);
                    Object longClickRemembered = composer.rememberedValue();
                    if (longClickChanged || longClickRemembered == empty) {
                        longClickRemembered = new LongClickCallback(onCardLongClick, 0, pageCounter);
                        composer.updateRememberedValue(longClickRemembered);
                    }
                    ActionCallback onItemLongClick = (ActionCallback) longClickRemembered;
                    composer.endGroup();
                    // The grid takes weight 1 of the row, fills its height, and highlights nothing
                    // itself; it receives featuredItem along with the three callbacks.
                    ChannelComposables.ChannelListDefault(displayedChannels, featuredItem, isTablet, onGridItem, onItemClick,
                            onItemLongClick, androidx.compose.foundation.layout.c.c(RowWeights.weight(rowScope, 1.0F)),
                            composer);
                    composer.endGroup();
                }
                // Closes the root row opened at the start of the two-pane branch.
                composer.endNode();
                composer.endGroup();
            }
        }
    }

    /**
     * Adapts the generic three-argument invoke to BoxContent. changedFlags must be a Number, and
     * the result is always UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object boxScope, Object composer, Object changedFlags) {
        BoxContent((BoxWithConstraintsScope) boxScope, UiComposer.of(composer), ((Number) changedFlags).intValue());
        return UnitValue.INSTANCE;
    }
}
