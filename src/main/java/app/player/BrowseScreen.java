/*
 * Builds the screen content for whichever main tab is active. A BrowseScreen instance stores shared
 * collaborators, six arrays and many StateHolder4/CounterFlow holders, all given to its
 * constructor. When invoke is called with a content scope, a TabType and a composer, renderTab
 * branches on the tab's ordinal. Each branch reads the holders into plain values, builds or reuses
 * action objects that capture those same fields, and passes both to one of HomeScreen, ContentTab,
 * SearchTab or SettingsScreen.
 */
package app.player;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.ui.text.input.TextFieldValue;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Implements VD through e, which forwards to renderTab. The instance has no mutable fields of its
 * own. Everything that changes between calls sits inside the objects and holders its final fields
 * point to, so two renders with the same instance differ only through those.
 */
public final class BrowseScreen implements VD {
    public final PlaylistProfile playlist;
    public final IptvRepository repository;
    public final ScrollConnectionHolder homeParams;
    /**
     * Passed as the first argument to every action that starts work and to playFromList's ag.C
     * calls. Its identity is one of the inputs checked with composer.h before a cached action is
     * reused.
     */
    public final CoroutineScope scope;
    public final StreamResolver playbackSettings;
    public final Context context;
    public final AppSettings2 displayConfig;
    /**
     * These six arrays (streamIds, streamTitles, streamUrls, positions, timestamps, labels) are
     * stored as given, not copied. The same array objects then go into nearly every playback
     * action renderTab builds, so a write made through any one of them is seen by all the others.
     */
    public final long[] streamIds;
    public final String[] streamTitles;
    public final String[] streamUrls;
    public final PinRepository playerHolder;
    public final ExoPlayer player;
    /**
     * A raw Set handed to the playback and settings actions alongside the arrays. Its identity is
     * checked with composer.h, so a different Set object causes those actions to be rebuilt.
     */
    public final Set selectedIds;
    public final int[] positions;
    public final long[] timestamps;
    public final String[] labels;
    public final StreamController streamCache;
    /**
     * Chooses DeviceMode.TV on the settings tab and is checked with composer.g, not composer.h,
     * before the channel-open, sidebar and search actions are reused. It is also passed straight
     * to every screen's show call.
     */
    public final boolean isTv;
    public final MediaNotificationHelper guideRepository;
    /**
     * Used only on the home tab, both as a SidebarToggleAction input and as a HomeScreen.show
     * argument.
     */
    public final boolean wideLayout;
    /**
     * Given to SearchTab, ContentTab and HomeScreen, and captured by the EPG and search-result
     * actions. Its identity is one of the checks that decides when those two actions are rebuilt.
     */
    public final Map categoryMap;
    public final boolean showHomeRows;
    /**
     * Only ever passed through to HomeScreen.show. Nothing in this class reads it.
     */
    public final Set hiddenCategories;
    /**
     * Captured by every PlayerModeAction. It is checked with composer.g, so flipping it rebuilds
     * the mode action on the live, movie and series tabs.
     */
    public final boolean allowFloating;
    /**
     * catchupCache, catchupLoading and refreshScheduler are used only by the settings tab's
     * PlaylistEditorAction (the sign-out). They are part of that action's reuse checks.
     */
    public final ConcurrentHashMap catchupCache;
    public final Set catchupLoading;
    public final StreamNetwork refreshScheduler;
    /**
     * The StateHolder4 holders below are never replaced, because the fields are final. renderTab reads their
     * current value through getValue or MainScreenKt helpers on each call, and gives the holder
     * objects themselves to actions. Actions can then read or change them later, after the render
     * that built them.
     */
    public final StateHolder4 playlistsState;
    public final StateHolder4 favoriteIdsState;
    public final StateHolder4 categoriesState;
    public final StateHolder4 favoritesState;
    public final StateHolder4 historyState;
    public final StateHolder4 continueWatchingState;
    public final StateHolder4 currentChannelState;
    public final StateHolder4 playerVisibleState;
    public final StateHolder4 searchQueryState;
    public final StateHolder4 settingsState;
    public final StateHolder4 lockedState;
    /**
     * A CounterFlow holder that renderTab reads by casting it to V20 and calling k(). Any other
     * implementation stored here would throw ClassCastException on the first render of the home,
     * live, movie, series or search tab.
     */
    public final CounterFlow selectedIndexState;
    public final StateHolder4 sidebarExpandedState;
    public final StateHolder4 playerModeState;
    public final StateHolder4 refreshingState;
    public final StateHolder4 overlayVisibleState;
    /**
     * Read through MainScreenKt.getScrollIndex on the live tab. Its holder is shared with the
     * IntStateAction built there and with both ScrollFocusAction objects on the home tab.
     */
    public final CounterFlow scrollIndexState;
    public final StateHolder4 focusTargetState;
    public final StateHolder4 playlistLoadingState;
    public final StateHolder4 selectedPlaylistState;
    /**
     * Given to playChannel and the playback actions. renderTab never reads it directly.
     */
    public final CounterFlow retryCountState;
    public final StateHolder4 streamUrlState;
    public final StateHolder4 errorState;
    public final StateHolder4 bufferingState;
    public final StateHolder4 progressState;
    public final StateHolder4 epgState;
    public final StateHolder4 subtitleState;
    public final StateHolder4 playerFlagState;
    public final StateHolder4 lastOpenedState;
    public final StateHolder4 pendingChannelState;
    public final StateHolder4 audioTrackState;
    public final StateHolder4 videoQualityState;
    public final StateHolder4 dialogState;
    public final StateHolder4 dialogPayloadState;
    public final StateHolder4 importUrlState;
    public final StateHolder4 searchResultsState;
    public final StateHolder4 detailVisibleState;
    public final StateHolder4 detailItemState;
    public final StateHolder4 epgListState;
    public final StateHolder4 epgLoadingState;
    /**
     * Only handed to an IntStateAction on the live tab. No other code here reads it.
     */
    public final CounterFlow epgDayState;
    public final StateHolder4 settingsToggleState;
    public final StateHolder4 settingsPageState;
    public final StateHolder4 settingsOptionState;
    public final StateHolder4 settingsDialogState;
    public final StateHolder4 settingsValueState;
    /**
     * Only captured by the settings tab's PlaylistEditorAction (the sign-out).
     */
    public final CounterFlow settingsIndexState;
    public final StateHolder4 accountState;
    public final StateHolder4 deviceState;
    public final StateHolder4 subscriptionState;
    public final StateHolder4 updateState;
    public final StateHolder4 backupState;

    /**
     * Assigns every argument to the field of the same name, in order, with no checks. A null
     * argument is stored as it is and only fails later, when renderTab or an action dereferences
     * it.
     */
    public BrowseScreen(PlaylistProfile playlist, IptvRepository repository, ScrollConnectionHolder homeParams, CoroutineScope scope,
            StreamResolver playbackSettings, Context context, AppSettings2 displayConfig, long[] streamIds,
            String[] streamTitles, String[] streamUrls, PinRepository playerHolder, ExoPlayer player,
            Set selectedIds, int[] positions, long[] timestamps, String[] labels, StreamController streamCache,
            boolean isTv, MediaNotificationHelper guideRepository, boolean wideLayout, Map categoryMap,
            boolean showHomeRows, Set hiddenCategories, boolean allowFloating, ConcurrentHashMap catchupCache,
            Set catchupLoading, StreamNetwork refreshScheduler, StateHolder4 playlistsState, StateHolder4 favoriteIdsState,
            StateHolder4 categoriesState, StateHolder4 favoritesState, StateHolder4 historyState, StateHolder4 continueWatchingState,
            StateHolder4 currentChannelState, StateHolder4 playerVisibleState, StateHolder4 searchQueryState, StateHolder4 settingsState,
            StateHolder4 lockedState, CounterFlow selectedIndexState, StateHolder4 sidebarExpandedState, StateHolder4 playerModeState,
            StateHolder4 refreshingState, StateHolder4 overlayVisibleState, CounterFlow scrollIndexState, StateHolder4 focusTargetState,
            StateHolder4 playlistLoadingState, StateHolder4 selectedPlaylistState, CounterFlow retryCountState, StateHolder4 streamUrlState,
            StateHolder4 errorState, StateHolder4 bufferingState, StateHolder4 progressState, StateHolder4 epgState, StateHolder4 subtitleState,
            StateHolder4 playerFlagState, StateHolder4 lastOpenedState, StateHolder4 pendingChannelState, StateHolder4 audioTrackState,
            StateHolder4 videoQualityState, StateHolder4 dialogState, StateHolder4 dialogPayloadState, StateHolder4 importUrlState,
            StateHolder4 searchResultsState, StateHolder4 detailVisibleState, StateHolder4 detailItemState, StateHolder4 epgListState,
            StateHolder4 epgLoadingState, CounterFlow epgDayState, StateHolder4 settingsToggleState, StateHolder4 settingsPageState,
            StateHolder4 settingsOptionState, StateHolder4 settingsDialogState, StateHolder4 settingsValueState, CounterFlow settingsIndexState,
            StateHolder4 accountState, StateHolder4 deviceState, StateHolder4 subscriptionState, StateHolder4 updateState, StateHolder4 backupState) {
        this.playlist = playlist;
        this.repository = repository;
        this.homeParams = homeParams;
        this.scope = scope;
        this.playbackSettings = playbackSettings;
        this.context = context;
        this.displayConfig = displayConfig;
        // The array and collection fields keep references to the caller's objects. The caller and
        // this screen therefore share them for the life of the instance.
        this.streamIds = streamIds;
        this.streamTitles = streamTitles;
        this.streamUrls = streamUrls;
        this.playerHolder = playerHolder;
        this.player = player;
        this.selectedIds = selectedIds;
        this.positions = positions;
        this.timestamps = timestamps;
        this.labels = labels;
        this.streamCache = streamCache;
        this.isTv = isTv;
        this.guideRepository = guideRepository;
        this.wideLayout = wideLayout;
        this.categoryMap = categoryMap;
        this.showHomeRows = showHomeRows;
        this.hiddenCategories = hiddenCategories;
        this.allowFloating = allowFloating;
        this.catchupCache = catchupCache;
        this.catchupLoading = catchupLoading;
        this.refreshScheduler = refreshScheduler;
        this.playlistsState = playlistsState;
        this.favoriteIdsState = favoriteIdsState;
        this.categoriesState = categoriesState;
        this.favoritesState = favoritesState;
        this.historyState = historyState;
        this.continueWatchingState = continueWatchingState;
        this.currentChannelState = currentChannelState;
        this.playerVisibleState = playerVisibleState;
        this.searchQueryState = searchQueryState;
        this.settingsState = settingsState;
        this.lockedState = lockedState;
        this.selectedIndexState = selectedIndexState;
        this.sidebarExpandedState = sidebarExpandedState;
        this.playerModeState = playerModeState;
        this.refreshingState = refreshingState;
        this.overlayVisibleState = overlayVisibleState;
        this.scrollIndexState = scrollIndexState;
        this.focusTargetState = focusTargetState;
        this.playlistLoadingState = playlistLoadingState;
        this.selectedPlaylistState = selectedPlaylistState;
        this.retryCountState = retryCountState;
        this.streamUrlState = streamUrlState;
        this.errorState = errorState;
        this.bufferingState = bufferingState;
        this.progressState = progressState;
        this.epgState = epgState;
        this.subtitleState = subtitleState;
        this.playerFlagState = playerFlagState;
        this.lastOpenedState = lastOpenedState;
        this.pendingChannelState = pendingChannelState;
        this.audioTrackState = audioTrackState;
        this.videoQualityState = videoQualityState;
        this.dialogState = dialogState;
        this.dialogPayloadState = dialogPayloadState;
        this.importUrlState = importUrlState;
        this.searchResultsState = searchResultsState;
        this.detailVisibleState = detailVisibleState;
        this.detailItemState = detailItemState;
        this.epgListState = epgListState;
        this.epgLoadingState = epgLoadingState;
        this.epgDayState = epgDayState;
        this.settingsToggleState = settingsToggleState;
        this.settingsPageState = settingsPageState;
        this.settingsOptionState = settingsOptionState;
        this.settingsDialogState = settingsDialogState;
        this.settingsValueState = settingsValueState;
        this.settingsIndexState = settingsIndexState;
        this.accountState = accountState;
        this.deviceState = deviceState;
        this.subscriptionState = subscriptionState;
        this.updateState = updateState;
        this.backupState = backupState;
    }

    /**
     * Chooses what to render from currentTab.ordinal(): 0 is home, 1 live, 2 movies, 3 series, 4
     * search and 5 settings. Because the choice depends on declaration position, not on the
     * constant itself, reordering TabType's constants changes which screen each tab shows.
     */
    public final void renderTab(AnimatedContentScope contentScope, TabType currentTab, Composer composer) {
        // Each argument is handed to eK.l together with the name string of its parameter, before
        // any branch runs.
        eK.l(contentScope, "$this$AnimatedContent");
        eK.l(currentTab, "currentTab");
        int ordinal = currentTab.ordinal();
        // empty holds Om.a. Every cached-action check below compares the object returned by
        // composer.K() or ComposeGroups.nextGroup against it by reference.
        Object empty = Om.a;
        // The nested tests peel off one ordinal at a time. The body for ordinal N sits in the else
        // arm of the "ordinal != N" test, so the home branch appears last in the source even
        // though it is ordinal 0.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                // Any ordinal above 5 reaches this arm. It calls T and s like the
                                // other branches, then throws Xk, so no screen is rendered for an
                                // unknown tab.
                                composer.T(782072107);
                                composer.s();
                                throw new NoWhenBranchMatchedException();
                            }
                            // Settings tab. Before building its actions it reads the theme, the
                            // selected playlist's name, the device type, the lock flag and three
                            // lists.
                            composer.T(-1494361036);
                            ThemeMode theme = MainScreenKt.getSettings(settingsState).themeMode;
                            PlaylistProfile selectedPlaylist = MainScreenKt.getSelectedPlaylist(selectedPlaylistState);
                            // A null selected playlist leads to a null playlistName being passed
                            // on, rather than to an exception.
                            String playlistName = selectedPlaylist != null ? selectedPlaylist.name : null;
                            DeviceMode deviceType;
                            // On a TV the settings value is ignored and DeviceMode.TV is always
                            // used. Otherwise the AppSettings device type is passed on unchanged.
                            if (isTv) {
                                deviceType = DeviceMode.TV;
                            } else {
                                deviceType = MainScreenKt.getSettings(settingsState).getDeviceMode();
                            }
                            // The holder's value is cast to Boolean and unboxed. A null value
                            // would throw NullPointerException at this point.
                            boolean settingsToggle = (Boolean) settingsToggleState.getValue();
                            boolean locked = MainScreenKt.isLocked(lockedState);
                            List favorites = (List) favoritesState.getValue();
                            List history = (List) historyState.getValue();
                            List playlists = (List) playlistsState.getValue();
                            // The pattern repeated throughout: read an object with composer.K().
                            // Build a new action and pass it to composer.d0 only when that object
                            // is the empty sentinel, or when a check over the action's inputs
                            // returned true. Otherwise the object read back is reused as it is,
                            // carrying whatever it captured when it was built.
                            composer.T(783101306);
                            // Only playerHolder is checked. settingsState and focusTargetState are
                            // final fields of this instance, so a reused action still points at
                            // the same holders.
                            boolean holderChanged = composer.h(playerHolder);
                            Object playerSettingAction = composer.K();
                            if (holderChanged || playerSettingAction == empty) {
                                playerSettingAction = new PlayerSettingsAction(playerHolder, settingsState,
                                        focusTargetState, 10);
                                composer.d0(playerSettingAction);
                            }
                            Function1 onPlayerSetting = (Function1) playerSettingAction;
                            // After the first action in a T group, further actions are fetched
                            // with ComposeGroups.nextGroup and a new key instead of another T/K
                            // pair. A single s() then follows the whole run, here at the end of
                            // the dialog action.
                            Object detailAction = ComposeGroups.nextGroup(783115704, composer);
                            if (detailAction == empty) {
                                // StatePairAction and StateTripleAction are created with no input
                                // checks at all. Once built, each is reused until the K or
                                // nextGroup result is the empty sentinel again.
                                detailAction = new StatePairAction(detailVisibleState, settingsPageState, 5);
                                composer.d0(detailAction);
                            }
                            Function0 onOpenDetail = (Function0) detailAction;
                            Object optionAction = ComposeGroups.nextGroup(783124211, composer);
                            if (optionAction == empty) {
                                optionAction = new StateTripleAction(lockedState, settingsOptionState,
                                        settingsPageState, 15);
                                composer.d0(optionAction);
                            }
                            Function0 onOpenOption = (Function0) optionAction;
                            Object dialogAction = ComposeGroups.nextGroup(783135404, composer);
                            if (dialogAction == empty) {
                                dialogAction = new StatePairAction(dialogState, dialogPayloadState, 7);
                                composer.d0(dialogAction);
                            }
                            Function0 onOpenDialog = (Function0) dialogAction;
                            composer.s();
                            composer.T(783143241);
                            // The checks are joined with |, not ||, so both composer.h and
                            // composer.f run on every pass even when the first one already
                            // returned true. Every check call is made each time, in the same
                            // order.
                            boolean importChanged = composer.h(context) | composer.f(displayConfig);
                            Object importAction = composer.K();
                            if (importChanged || importAction == empty) {
                                importAction = new PlaylistImportAction(context, displayConfig,
                                        selectedPlaylistState, playlistLoadingState, importUrlState, 2);
                                composer.d0(importAction);
                            }
                            Function0 onImportPlaylist = (Function0) importAction;
                            Object settingsDialogAction = ComposeGroups.nextGroup(783146164, composer);
                            if (settingsDialogAction == empty) {
                                settingsDialogAction = new StateTripleAction(settingsDialogState, settingsValueState,
                                        settingsPageState, 16);
                                composer.d0(settingsDialogAction);
                            }
                            Function0 onOpenSettingsDialog = (Function0) settingsDialogAction;
                            composer.s();
                            composer.T(783156037);
                            // This is the longest list of checks, one per non-holder input of
                            // PlaylistEditorAction (the sign-out). The StateHolder4/CounterFlow holders it also captures are not
                            // checked. When an argument of a new kind is added to the constructor,
                            // a matching check keeps a reused action from holding the older value.
                            boolean accountChanged = composer.h(repository) | composer.h(streamIds)
                                    | composer.h(streamTitles) | composer.h(streamUrls) | composer.h(scope)
                                    | composer.h(playerHolder) | composer.h(player) | composer.h(streamCache)
                                    | composer.h(guideRepository) | composer.h(selectedIds)
                                    | composer.h(catchupCache) | composer.h(catchupLoading)
                                    | composer.h(refreshScheduler) | composer.h(context) | composer.f(displayConfig);
                            Object accountAction = composer.K();
                            if (accountChanged || accountAction == empty) {
                                accountAction = new PlaylistEditorAction(repository, catchupCache, catchupLoading,
                                        selectedIds, refreshScheduler, streamCache, playerHolder, scope, context,
                                        displayConfig, settingsIndexState, detailItemState, accountState,
                                        deviceState, subscriptionState, refreshingState, updateState,
                                        guideRepository, currentChannelState, streamIds, streamTitles, streamUrls,
                                        retryCountState, audioTrackState, subtitleState, bufferingState, player,
                                        selectedIndexState, videoQualityState, errorState, playerModeState,
                                        playerFlagState, epgState, selectedPlaylistState, streamUrlState,
                                        progressState, backupState, playlistLoadingState, categoriesState,
                                        favoriteIdsState, focusTargetState, scrollIndexState, settingsToggleState,
                                        lockedState, settingsDialogState, settingsOptionState, detailVisibleState,
                                        settingsValueState, settingsPageState, 2);
                                composer.d0(accountAction);
                            }
                            Function0 onAccountAction = (Function0) accountAction;
                            composer.s();
                            composer.T(783159071);
                            // Besides the object checks, composer.g(isTv) takes part here because
                            // ChannelOpenAction captures isTv by value. Toggling it must produce a
                            // fresh action rather than reusing one built for the other mode.
                            boolean openChanged = composer.h(scope) | composer.h(playbackSettings)
                                    | composer.h(context) | composer.f(displayConfig) | composer.h(streamIds)
                                    | composer.h(streamTitles) | composer.h(streamUrls) | composer.h(playerHolder)
                                    | composer.h(player) | composer.h(repository) | composer.h(selectedIds)
                                    | composer.h(positions) | composer.h(timestamps) | composer.h(labels)
                                    | composer.h(streamCache) | composer.g(isTv);
                            Object openAction = composer.K();
                            if (openChanged || openAction == empty) {
                                openAction = new ChannelOpenAction(isTv, settingsState, scope, lockedState, context,
                                        playlistLoadingState, selectedPlaylistState, playbackSettings,
                                        displayConfig, selectedIds, streamIds, streamTitles, positions, timestamps,
                                        streamUrls, labels, player, currentChannelState, retryCountState,
                                        playerHolder, streamUrlState, repository, selectedIndexState, errorState,
                                        bufferingState, progressState, epgState, subtitleState, streamCache,
                                        playerModeState, playerFlagState, 1);
                                composer.d0(openAction);
                            }
                            Function2 onOpenChannel = (Function2) openAction;
                            Object selectAction = ComposeGroups.nextGroup(783168742, composer);
                            if (selectAction == empty) {
                                selectAction = new ItemSelectAction(lastOpenedState, focusTargetState, 5);
                                composer.d0(selectAction);
                            }
                            Function1 onSelectItem = (Function1) selectAction;
                            composer.s();
                            composer.T(783179692);
                            // playlist and playlistsState are checked with composer.f, and the
                            // remaining inputs with composer.h. PlaylistSelectAction receives the
                            // playlist value itself along with the holders.
                            boolean selectPlaylistChanged = composer.f(playlist) | composer.f(playlistsState)
                                    | composer.h(scope) | composer.h(repository) | composer.h(context);
                            Object selectPlaylistAction = composer.K();
                            if (selectPlaylistChanged || selectPlaylistAction == empty) {
                                selectPlaylistAction = new PlaylistSelectAction(playlist, scope, context,
                                        playlistsState, repository, selectedIndexState, settingsState);
                                composer.d0(selectPlaylistAction);
                            }
                            Function1 onSelectPlaylist = (Function1) selectPlaylistAction;
                            composer.s();
                            composer.T(783215408);
                            // The check list matches the select action's check list exactly. The
                            // refresh action still gets its own T group and its own d0 slot, so
                            // the two are cached independently.
                            boolean refreshChanged = composer.f(playlist) | composer.f(playlistsState)
                                    | composer.h(scope) | composer.h(repository) | composer.h(context);
                            Object refreshAction = composer.K();
                            if (refreshChanged || refreshAction == empty) {
                                refreshAction = new PlaylistRefreshAction(playlist, scope, context, playlistsState,
                                        repository, selectedIndexState, settingsState);
                                composer.d0(refreshAction);
                            }
                            Function0 onRefreshPlaylist = (Function0) refreshAction;
                            composer.s();
                            // All values read above and all actions fetched or built in this
                            // branch are passed in one call. The trailing integers are fixed at
                            // this call site, and isTv is passed both inside deviceType and on its
                            // own.
                            SettingsScreen.show(repository, displayConfig, playlistName, deviceType,
                                    settingsToggle, locked, favorites, history, playlists, onPlayerSetting,
                                    onOpenDetail, onOpenOption, onOpenDialog, onImportPlaylist,
                                    onOpenSettingsDialog, onAccountAction, onOpenChannel, onSelectItem,
                                    onSelectPlaylist, onRefreshPlaylist, theme, isTv, composer, 0, 12607926, 0);
                            composer.s();
                        } else {
                            // Search tab. It reads the lock flag and selected index, then builds
                            // five actions before calling SearchTab.show.
                            composer.T(783024602);
                            boolean locked = MainScreenKt.isLocked(lockedState);
                            int selectedIndex = selectedIndexState.getIntValue();
                            composer.T(783039758);
                            boolean scopeChanged = composer.h(scope);
                            // The open-action checks are split across scopeChanged, firstChanged,
                            // secondChanged and openChanged. Each step ORs the previous result
                            // with more checks using |, so all of them run in the written order
                            // and openChanged is true if any one of them is.
                            boolean firstChanged = composer.h(playbackSettings) | scopeChanged
                                    | composer.h(context) | composer.f(displayConfig) | composer.h(streamIds)
                                    | composer.h(streamTitles);
                            boolean secondChanged = composer.h(streamUrls) | firstChanged
                                    | composer.h(playerHolder) | composer.h(player) | composer.h(repository)
                                    | composer.h(selectedIds);
                            boolean openChanged = composer.h(positions) | secondChanged | composer.h(timestamps)
                                    | composer.h(labels) | composer.h(streamCache) | composer.g(isTv);
                            Object openAction = composer.K();
                            if (openChanged || openAction == empty) {
                                openAction = new ChannelOpenAction(isTv, settingsState, scope, lockedState, context,
                                        playlistLoadingState, selectedPlaylistState, playbackSettings,
                                        displayConfig, selectedIds, streamIds, streamTitles, positions, timestamps,
                                        streamUrls, labels, player, currentChannelState, retryCountState,
                                        playerHolder, streamUrlState, repository, selectedIndexState, errorState,
                                        bufferingState, progressState, epgState, subtitleState, streamCache,
                                        playerModeState, playerFlagState, 0);
                                composer.d0(openAction);
                            }
                            Function2 onOpenChannel = (Function2) openAction;
                            Object pendingAction = ComposeGroups.nextGroup(783048870, composer);
                            if (pendingAction == empty) {
                                // This holder-only action has no input checks, so it is built once
                                // and then reused.
                                pendingAction = new ChannelStateAction(19, pendingChannelState);
                                composer.d0(pendingAction);
                            }
                            Function1 onSetPendingChannel = (Function1) pendingAction;
                            composer.s();
                            composer.T(783055684);
                            boolean playChanged = composer.h(scope) | composer.h(repository);
                            Object playAction = composer.K();
                            if (playChanged || playAction == empty) {
                                // Only scope and repository are checked, although
                                // ChannelPlayAction also captures six holders. Those holders are
                                // final fields of this instance and stay the same objects across
                                // renders.
                                playAction = new ChannelPlayAction(scope, selectedPlaylistState,
                                        playlistLoadingState, repository, selectedIndexState, progressState,
                                        currentChannelState, pendingChannelState, 7);
                                composer.d0(playAction);
                            }
                            Function1 onPlayChannel = (Function1) playAction;
                            Object detailAction = ComposeGroups.nextGroup(783061561, composer);
                            if (detailAction == empty) {
                                detailAction = new StatePairAction(detailVisibleState, detailItemState, 4);
                                composer.d0(detailAction);
                            }
                            Function0 onOpenDetail = (Function0) detailAction;
                            Object clearFocusAction = ComposeGroups.nextGroup(783069545, composer);
                            if (clearFocusAction == empty) {
                                clearFocusAction = new ClearStateAction(13, focusTargetState);
                                composer.d0(clearFocusAction);
                            }
                            Function0 onClearFocus = (Function0) clearFocusAction;
                            composer.s();
                            // SearchTab receives the playlist, categoryMap and the five actions,
                            // together with fixed trailing integers.
                            SearchTab.show(playlist, categoryMap, repository, displayConfig, isTv, locked,
                                    selectedIndex, onOpenChannel, onSetPendingChannel, onPlayChannel, onOpenDetail,
                                    onClearFocus, composer, 100663296, 54);
                            composer.s();
                        }
                    } else {
                        // Series tab. It feeds ContentTab with ContentType.SERIES and no guide
                        // data. The same sequence appears in the movie branch below.
                        composer.T(782913475);
                        ContentType type = ContentType.SERIES;
                        ChannelItem currentChannel = MainScreenKt.getCurrentChannel(currentChannelState);
                        boolean playerVisible = MainScreenKt.isPlayerVisible(playerVisibleState);
                        PlayerMode playerMode = MainScreenKt.getPlayerMode(playerModeState);
                        // The favorite-id set is read from its holder on each render and passed to
                        // ContentTab by reference.
                        Set favoriteIds = (Set) favoriteIdsState.getValue();
                        String gridStyle = MainScreenKt.getSettings(settingsState).pinCode;
                        composer.T(782934950);
                        // The overlay action here is a StatePairAction with no checks. The movie
                        // and live branches build an OverlayAction with the same two holders in
                        // this position.
                        Object overlayAction = composer.K();
                        if (overlayAction == empty) {
                            overlayAction = new StatePairAction(overlayVisibleState, focusTargetState, 1);
                            composer.d0(overlayAction);
                        }
                        Function0 onShowOverlay = (Function0) overlayAction;
                        composer.s();
                        composer.T(782939202);
                        // Rebuilt when playerHolder or playlist changes. favoriteIdsState and
                        // selectedIndexState are captured but never checked.
                        boolean favoriteChanged = composer.h(playerHolder) | composer.f(playlist);
                        Object favoriteAction = composer.K();
                        if (favoriteChanged || favoriteAction == empty) {
                            favoriteAction = new CatalogFavoriteAction(playerHolder, playlist, favoriteIdsState,
                                    selectedIndexState, 2);
                            composer.d0(favoriteAction);
                        }
                        Function1 onToggleFavorite = (Function1) favoriteAction;
                        composer.s();
                        composer.T(782953828);
                        boolean playChanged = composer.h(scope) | composer.h(repository);
                        Object playAction = composer.K();
                        if (playChanged || playAction == empty) {
                            playAction = new ChannelPlayAction(scope, selectedPlaylistState, playlistLoadingState,
                                    repository, selectedIndexState, progressState, currentChannelState,
                                    pendingChannelState, 6);
                            composer.d0(playAction);
                        }
                        Function1 onPlayChannel = (Function1) playAction;
                        composer.s();
                        composer.T(782959674);
                        // The same input list as the home tab's open action, except that there is
                        // no composer.g(isTv). ContentOpenAction's constructor takes no isTv
                        // argument.
                        boolean openChanged = composer.h(scope) | composer.h(playbackSettings) | composer.h(context)
                                | composer.f(displayConfig) | composer.h(streamIds) | composer.h(streamTitles)
                                | composer.h(streamUrls) | composer.h(playerHolder) | composer.h(player)
                                | composer.h(repository) | composer.h(selectedIds) | composer.h(positions)
                                | composer.h(timestamps) | composer.h(labels) | composer.h(streamCache);
                        Object openAction = composer.K();
                        if (openChanged || openAction == empty) {
                            openAction = new ContentOpenAction(scope, lockedState, settingsState, context,
                                    playlistLoadingState, selectedPlaylistState, playbackSettings, displayConfig,
                                    selectedIds, streamIds, streamTitles, positions, timestamps, streamUrls, labels,
                                    player, currentChannelState, retryCountState, playerHolder, streamUrlState,
                                    repository, selectedIndexState, errorState, bufferingState, progressState,
                                    epgState, subtitleState, streamCache, playerModeState, playerFlagState, 1);
                            composer.d0(openAction);
                        }
                        Function2 onOpenContent = (Function2) openAction;
                        composer.s();
                        composer.T(782963017);
                        // The content-play checks are split into chained steps, in the same way as
                        // the search tab's open checks. Every check still runs on every pass
                        // because each step uses |.
                        boolean scopeChanged = composer.h(scope);
                        boolean firstChanged = composer.h(playbackSettings) | scopeChanged | composer.h(context)
                                | composer.f(displayConfig) | composer.h(streamIds) | composer.h(streamTitles);
                        boolean contentPlayChanged = composer.h(streamUrls) | firstChanged
                                | composer.h(playerHolder) | composer.h(player) | composer.h(repository)
                                | composer.h(selectedIds) | composer.h(positions) | composer.h(timestamps)
                                | composer.h(labels) | composer.h(streamCache);
                        Object contentPlayAction = composer.K();
                        if (contentPlayChanged || contentPlayAction == empty) {
                            contentPlayAction = new ChannelUpdater(scope, lockedState, settingsState, context,
                                    playlistLoadingState, selectedPlaylistState, playbackSettings, displayConfig,
                                    selectedIds, streamIds, streamTitles, positions, timestamps, streamUrls, labels,
                                    player, currentChannelState, retryCountState, playerHolder, streamUrlState,
                                    repository, selectedIndexState, errorState, bufferingState, progressState,
                                    epgState, subtitleState, streamCache, playerModeState, playerFlagState, 2);
                            composer.d0(contentPlayAction);
                        }
                        Function3 onPlayContent = (Function3) contentPlayAction;
                        composer.s();
                        composer.T(782967018);
                        boolean playlistChanged = composer.f(playlist);
                        Object pendingAction = composer.K();
                        if (playlistChanged || pendingAction == empty) {
                            // Rebuilt only when playlist changes. pendingChannelState is a final
                            // field and never changes.
                            pendingAction = new PendingChannelAction(playlist, pendingChannelState, 2);
                            composer.d0(pendingAction);
                        }
                        Function1 onSetPendingChannel = (Function1) pendingAction;
                        composer.s();
                        composer.T(782973038);
                        boolean playerChanged = composer.h(player);
                        Object commandAction = composer.K();
                        if (playerChanged || commandAction == empty) {
                            // PlayerCommand captures only the player, so its single check is
                            // composer.h(player).
                            commandAction = new PlayerCommand(player, 7);
                            composer.d0(commandAction);
                        }
                        Function0 onPlayerCommand = (Function0) commandAction;
                        Object playerStateAction = ComposeGroups.nextGroup(782980363, composer);
                        if (playerStateAction == empty) {
                            playerStateAction = new StateTripleAction(currentChannelState, playerModeState,
                                    playerFlagState, 14);
                            composer.d0(playerStateAction);
                        }
                        Function0 onPlayerStateChange = (Function0) playerStateAction;
                        composer.s();
                        composer.T(782992188);
                        // allowFloating is a boolean, so composer.g is used rather than
                        // composer.h. PlayerModeAction captures it by value.
                        boolean floatingChanged = composer.g(allowFloating);
                        Object modeAction = composer.K();
                        if (floatingChanged || modeAction == empty) {
                            modeAction = new FloatingModeAction(allowFloating, playerModeState, 2);
                            composer.d0(modeAction);
                        }
                        Function0 onChangePlayerMode = (Function0) modeAction;
                        Object detailAction = ComposeGroups.nextGroup(782996825, composer);
                        if (detailAction == empty) {
                            detailAction = new StatePairAction(detailVisibleState, detailItemState, 3);
                            composer.d0(detailAction);
                        }
                        Function0 onOpenDetail = (Function0) detailAction;
                        composer.s();
                        // A remembered channel is passed to ContentTab only when its content type
                        // equals this tab's type. For example, a LIVE channel left in
                        // lastOpenedState reaches the series tab as null, while the holder itself
                        // is left as it is.
                        ChannelItem lastOpened = (ChannelItem) lastOpenedState.getValue();
                        if (lastOpened == null || lastOpened.getMediaType() != type) {
                            lastOpened = null;
                        }
                        composer.T(783011406);
                        Object clearLastOpenedAction = composer.K();
                        if (clearLastOpenedAction == empty) {
                            clearLastOpenedAction = new ClearStateAction(12, lastOpenedState);
                            composer.d0(clearLastOpenedAction);
                        }
                        Function0 onClearLastOpened = (Function0) clearLastOpenedAction;
                        composer.s();
                        // These three values are read after all the actions are built, just before
                        // the call that uses them.
                        int selectedIndex = selectedIndexState.getIntValue();
                        boolean compactMode = MainScreenKt.getSettings(settingsState).getTvInstantLive();
                        // Cast to Boolean and unboxed, so a null overlay value throws
                        // NullPointerException.
                        boolean overlayVisible = (Boolean) overlayVisibleState.getValue();
                        // For series, the guide-related parameters are filled with false, null, 0,
                        // null, null and false. lastOpened and onClearLastOpened are passed in the
                        // positions where the live tab passes null.
                        ContentTab.show(playlist, type, repository, player, currentChannel, playerVisible,
                                playerMode, favoriteIds, gridStyle, displayConfig, isTv, onShowOverlay,
                                onToggleFavorite, onPlayChannel, onOpenContent, onPlayContent, onSetPendingChannel,
                                onPlayerCommand, onPlayerStateChange, onChangePlayerMode, onOpenDetail,
                                categoryMap, lastOpened, onClearLastOpened, selectedIndex, false, null, null, 0,
                                null, null, false, compactMode, overlayVisible, composer, 48, 100663344, 3078, 0,
                                2113929216, 1);
                        composer.s();
                    }
                } else {
                    // Movie tab. It is the series sequence with ContentType.MOVIE, an
                    // OverlayAction for the overlay, and different trailing constructor numbers
                    // and T keys.
                    composer.T(782800449);
                    ContentType type = ContentType.MOVIE;
                    ChannelItem currentChannel = MainScreenKt.getCurrentChannel(currentChannelState);
                    boolean playerVisible = MainScreenKt.isPlayerVisible(playerVisibleState);
                    PlayerMode playerMode = MainScreenKt.getPlayerMode(playerModeState);
                    Set favoriteIds = (Set) favoriteIdsState.getValue();
                    String gridStyle = MainScreenKt.getSettings(settingsState).pinCode;
                    composer.T(782821894);
                    Object overlayAction = composer.K();
                    if (overlayAction == empty) {
                        // Built once, with no checks. It captures overlayVisibleState and
                        // focusTargetState, like its series counterpart.
                        overlayAction = new UiStateAction(overlayVisibleState, focusTargetState, 29);
                        composer.d0(overlayAction);
                    }
                    Function0 onShowOverlay = (Function0) overlayAction;
                    composer.s();
                    composer.T(782826146);
                    boolean favoriteChanged = composer.h(playerHolder) | composer.f(playlist);
                    Object favoriteAction = composer.K();
                    if (favoriteChanged || favoriteAction == empty) {
                        favoriteAction = new CatalogFavoriteAction(playerHolder, playlist, favoriteIdsState,
                                selectedIndexState, 1);
                        composer.d0(favoriteAction);
                    }
                    Function1 onToggleFavorite = (Function1) favoriteAction;
                    composer.s();
                    composer.T(782840772);
                    boolean playChanged = composer.h(scope) | composer.h(repository);
                    Object playAction = composer.K();
                    if (playChanged || playAction == empty) {
                        playAction = new ChannelPlayAction(scope, selectedPlaylistState, playlistLoadingState,
                                repository, selectedIndexState, progressState, currentChannelState,
                                pendingChannelState, 5);
                        composer.d0(playAction);
                    }
                    Function1 onPlayChannel = (Function1) playAction;
                    composer.s();
                    composer.T(782846618);
                    boolean openChanged = composer.h(scope) | composer.h(playbackSettings) | composer.h(context)
                            | composer.f(displayConfig) | composer.h(streamIds) | composer.h(streamTitles)
                            | composer.h(streamUrls) | composer.h(playerHolder) | composer.h(player)
                            | composer.h(repository) | composer.h(selectedIds) | composer.h(positions)
                            | composer.h(timestamps) | composer.h(labels) | composer.h(streamCache);
                    Object openAction = composer.K();
                    if (openChanged || openAction == empty) {
                        openAction = new ContentOpenAction(scope, lockedState, settingsState, context,
                                playlistLoadingState, selectedPlaylistState, playbackSettings, displayConfig,
                                selectedIds, streamIds, streamTitles, positions, timestamps, streamUrls, labels,
                                player, currentChannelState, retryCountState, playerHolder, streamUrlState,
                                repository, selectedIndexState, errorState, bufferingState, progressState, epgState,
                                subtitleState, streamCache, playerModeState, playerFlagState, 0);
                        composer.d0(openAction);
                    }
                    Function2 onOpenContent = (Function2) openAction;
                    composer.s();
                    composer.T(782849961);
                    boolean contentPlayChanged = composer.h(scope) | composer.h(playbackSettings)
                            | composer.h(context) | composer.f(displayConfig) | composer.h(streamIds)
                            | composer.h(streamTitles) | composer.h(streamUrls) | composer.h(playerHolder)
                            | composer.h(player) | composer.h(repository) | composer.h(selectedIds)
                            | composer.h(positions) | composer.h(timestamps) | composer.h(labels)
                            | composer.h(streamCache);
                    Object contentPlayAction = composer.K();
                    if (contentPlayChanged || contentPlayAction == empty) {
                        contentPlayAction = new ChannelUpdater(scope, lockedState, settingsState, context,
                                playlistLoadingState, selectedPlaylistState, playbackSettings, displayConfig,
                                selectedIds, streamIds, streamTitles, positions, timestamps, streamUrls, labels,
                                player, currentChannelState, retryCountState, playerHolder, streamUrlState,
                                repository, selectedIndexState, errorState, bufferingState, progressState, epgState,
                                subtitleState, streamCache, playerModeState, playerFlagState, 1);
                        composer.d0(contentPlayAction);
                    }
                    Function3 onPlayContent = (Function3) contentPlayAction;
                    composer.s();
                    composer.T(782853962);
                    boolean playlistChanged = composer.f(playlist);
                    Object pendingAction = composer.K();
                    if (playlistChanged || pendingAction == empty) {
                        pendingAction = new PendingChannelAction(playlist, pendingChannelState, 1);
                        composer.d0(pendingAction);
                    }
                    Function1 onSetPendingChannel = (Function1) pendingAction;
                    composer.s();
                    composer.T(782859982);
                    boolean playerChanged = composer.h(player);
                    Object commandAction = composer.K();
                    if (playerChanged || commandAction == empty) {
                        commandAction = new PlayerCommand(player, 6);
                        composer.d0(commandAction);
                    }
                    Function0 onPlayerCommand = (Function0) commandAction;
                    Object playerStateAction = ComposeGroups.nextGroup(782867307, composer);
                    if (playerStateAction == empty) {
                        playerStateAction = new StateTripleAction(currentChannelState, playerModeState,
                                playerFlagState, 12);
                        composer.d0(playerStateAction);
                    }
                    Function0 onPlayerStateChange = (Function0) playerStateAction;
                    composer.s();
                    composer.T(782879132);
                    boolean floatingChanged = composer.g(allowFloating);
                    Object modeAction = composer.K();
                    if (floatingChanged || modeAction == empty) {
                        modeAction = new FloatingModeAction(allowFloating, playerModeState, 1);
                        composer.d0(modeAction);
                    }
                    Function0 onChangePlayerMode = (Function0) modeAction;
                    Object detailAction = ComposeGroups.nextGroup(782883769, composer);
                    if (detailAction == empty) {
                        detailAction = new StatePairAction(detailVisibleState, detailItemState, 0);
                        composer.d0(detailAction);
                    }
                    Function0 onOpenDetail = (Function0) detailAction;
                    composer.s();
                    ChannelItem lastOpened = (ChannelItem) lastOpenedState.getValue();
                    // Only a remembered channel whose content type is MOVIE survives to
                    // ContentTab. Any other remembered channel is replaced by null for this call
                    // only.
                    if (lastOpened == null || lastOpened.getMediaType() != type) {
                        lastOpened = null;
                    }
                    composer.T(782898318);
                    Object clearLastOpenedAction = composer.K();
                    if (clearLastOpenedAction == empty) {
                        clearLastOpenedAction = new ClearStateAction(11, lastOpenedState);
                        composer.d0(clearLastOpenedAction);
                    }
                    Function0 onClearLastOpened = (Function0) clearLastOpenedAction;
                    composer.s();
                    int selectedIndex = selectedIndexState.getIntValue();
                    boolean compactMode = MainScreenKt.getSettings(settingsState).getTvInstantLive();
                    boolean overlayVisible = (Boolean) overlayVisibleState.getValue();
                    ContentTab.show(playlist, type, repository, player, currentChannel, playerVisible, playerMode,
                            favoriteIds, gridStyle, displayConfig, isTv, onShowOverlay, onToggleFavorite,
                            onPlayChannel, onOpenContent, onPlayContent, onSetPendingChannel, onPlayerCommand,
                            onPlayerStateChange, onChangePlayerMode, onOpenDetail, categoryMap, lastOpened,
                            onClearLastOpened, selectedIndex, false, null, null, 0, null, null, false, compactMode,
                            overlayVisible, composer, 48, 100663344, 3078, 0, 2113929216, 1);
                    composer.s();
                }
            } else {
                // Live tab. It uses ContentType.LIVE and, unlike the movie and series tabs, builds
                // EPG, scroll and day actions and passes guide data. It never passes lastOpened.
                composer.T(782622449);
                ContentType type = ContentType.LIVE;
                ChannelItem currentChannel = MainScreenKt.getCurrentChannel(currentChannelState);
                boolean playerVisible = MainScreenKt.isPlayerVisible(playerVisibleState);
                PlayerMode playerMode = MainScreenKt.getPlayerMode(playerModeState);
                Set favoriteIds = (Set) favoriteIdsState.getValue();
                String gridStyle = MainScreenKt.getSettings(settingsState).pinCode;
                composer.T(782641766);
                Object overlayAction = composer.K();
                if (overlayAction == empty) {
                    overlayAction = new UiStateAction(overlayVisibleState, focusTargetState, 25);
                    composer.d0(overlayAction);
                }
                Function0 onShowOverlay = (Function0) overlayAction;
                composer.s();
                composer.T(782646018);
                boolean favoriteChanged = composer.h(playerHolder) | composer.f(playlist);
                Object favoriteAction = composer.K();
                if (favoriteChanged || favoriteAction == empty) {
                    favoriteAction = new CatalogFavoriteAction(playerHolder, playlist, favoriteIdsState,
                            selectedIndexState, 0);
                    composer.d0(favoriteAction);
                }
                Function1 onToggleFavorite = (Function1) favoriteAction;
                composer.s();
                composer.T(782660644);
                boolean playChanged = composer.h(scope) | composer.h(repository);
                Object playAction = composer.K();
                if (playChanged || playAction == empty) {
                    playAction = new ChannelPlayAction(scope, selectedPlaylistState, playlistLoadingState,
                            repository, selectedIndexState, progressState, currentChannelState, pendingChannelState,
                            4);
                    composer.d0(playAction);
                }
                Function1 onPlayChannel = (Function1) playAction;
                composer.s();
                composer.T(782666638);
                // The checks mirror what LiveChannelOpenAction captures. Unlike the open actions
                // on the other tabs, playbackSettings and displayConfig are neither checked nor
                // passed to it.
                boolean openChanged = composer.h(streamIds) | composer.h(streamTitles) | composer.h(streamUrls)
                        | composer.h(scope) | composer.h(playerHolder) | composer.h(player) | composer.h(repository)
                        | composer.h(selectedIds) | composer.h(positions) | composer.h(timestamps)
                        | composer.h(labels) | composer.h(context) | composer.h(streamCache);
                Object openAction = composer.K();
                if (openChanged || openAction == empty) {
                    // LiveChannelOpenAction takes no isTv, lockedState, playbackSettings or
                    // displayConfig. Playback started through it receives only the arrays, holders
                    // and collaborators listed here.
                    openAction = new LiveChannelOpenAction(playerModeState, scope, selectedIds, streamIds,
                            streamTitles, positions, timestamps, streamUrls, labels, player, currentChannelState,
                            retryCountState, playerHolder, streamUrlState, repository, selectedIndexState, errorState,
                            bufferingState, progressState, playlistLoadingState, selectedPlaylistState, epgState,
                            subtitleState, context, streamCache, settingsState);
                    composer.d0(openAction);
                }
                Function2 onOpenContent = (Function2) openAction;
                composer.s();
                composer.T(782674569);
                boolean contentPlayChanged = composer.h(scope) | composer.h(playbackSettings) | composer.h(context)
                        | composer.f(displayConfig) | composer.h(streamIds) | composer.h(streamTitles)
                        | composer.h(streamUrls) | composer.h(playerHolder) | composer.h(player)
                        | composer.h(repository) | composer.h(selectedIds) | composer.h(positions)
                        | composer.h(timestamps) | composer.h(labels) | composer.h(streamCache);
                Object contentPlayAction = composer.K();
                if (contentPlayChanged || contentPlayAction == empty) {
                    contentPlayAction = new ChannelUpdater(scope, lockedState, settingsState, context,
                            playlistLoadingState, selectedPlaylistState, playbackSettings, displayConfig, selectedIds,
                            streamIds, streamTitles, positions, timestamps, streamUrls, labels, player,
                            currentChannelState, retryCountState, playerHolder, streamUrlState, repository,
                            selectedIndexState, errorState, bufferingState, progressState, epgState, subtitleState,
                            streamCache, playerModeState, playerFlagState, 0);
                    composer.d0(contentPlayAction);
                }
                Function3 onPlayContent = (Function3) contentPlayAction;
                composer.s();
                composer.T(782678570);
                boolean playlistChanged = composer.f(playlist);
                Object pendingAction = composer.K();
                if (playlistChanged || pendingAction == empty) {
                    pendingAction = new PendingChannelAction(playlist, pendingChannelState, 0);
                    composer.d0(pendingAction);
                }
                Function1 onSetPendingChannel = (Function1) pendingAction;
                composer.s();
                composer.T(782684590);
                boolean playerChanged = composer.h(player);
                Object commandAction = composer.K();
                if (playerChanged || commandAction == empty) {
                    commandAction = new PlayerCommand(player, 4);
                    composer.d0(commandAction);
                }
                Function0 onPlayerCommand = (Function0) commandAction;
                Object playerStateAction = ComposeGroups.nextGroup(782691915, composer);
                if (playerStateAction == empty) {
                    playerStateAction = new StateTripleAction(currentChannelState, playerModeState, playerFlagState,
                            11);
                    composer.d0(playerStateAction);
                }
                Function0 onPlayerStateChange = (Function0) playerStateAction;
                composer.s();
                composer.T(782703740);
                boolean floatingChanged = composer.g(allowFloating);
                Object modeAction = composer.K();
                if (floatingChanged || modeAction == empty) {
                    modeAction = new FloatingModeAction(allowFloating, playerModeState, 0);
                    composer.d0(modeAction);
                }
                Function0 onChangePlayerMode = (Function0) modeAction;
                Object detailAction = ComposeGroups.nextGroup(782708377, composer);
                if (detailAction == empty) {
                    // In this branch the detail action is an OverlayAction over detailVisibleState
                    // and detailItemState. The other content tabs use a StatePairAction over the
                    // same pair.
                    detailAction = new UiStateAction(detailVisibleState, detailItemState, 27);
                    composer.d0(detailAction);
                }
                Function0 onOpenDetail = (Function0) detailAction;
                composer.s();
                int selectedIndex = selectedIndexState.getIntValue();
                // showGuide comes from the current AppSettings, and the EPG list from epgListState
                // through MainScreenKt.getEpgList. Both are passed to ContentTab for this render
                // only.
                boolean showGuide = MainScreenKt.getSettings(settingsState).getSmartLiveOrganizer();
                List epgList = MainScreenKt.getEpgList(epgListState);
                composer.T(782728187);
                // This is the broadest check list on the live tab, because EpgProgramAction
                // captures the playlist, categoryMap and the full playback set. A change to any of
                // them rebuilds it.
                boolean epgChanged = composer.h(scope) | composer.h(repository) | composer.f(playlist)
                        | composer.h(categoryMap) | composer.h(playbackSettings) | composer.h(context)
                        | composer.f(displayConfig) | composer.h(streamIds) | composer.h(streamTitles)
                        | composer.h(streamUrls) | composer.h(playerHolder) | composer.h(player)
                        | composer.h(selectedIds) | composer.h(positions) | composer.h(timestamps)
                        | composer.h(labels) | composer.h(streamCache);
                Object epgAction = composer.K();
                if (epgChanged || epgAction == empty) {
                    epgAction = new HubItemHandler(epgLoadingState, scope, context, repository, playlist,
                            categoryMap, lockedState, settingsState, playlistLoadingState, selectedPlaylistState,
                            playbackSettings, displayConfig, selectedIds, streamIds, streamTitles, positions,
                            timestamps, streamUrls, labels, player, currentChannelState, retryCountState,
                            playerHolder, streamUrlState, selectedIndexState, errorState, bufferingState,
                            progressState, epgState, subtitleState, streamCache, playerModeState, playerFlagState);
                    composer.d0(epgAction);
                }
                Function1 onEpgProgram = (Function1) epgAction;
                composer.s();
                // Read once per render. The scroll action built next captures the holder, not this
                // int.
                int scrollIndex = MainScreenKt.getScrollIndex(scrollIndexState);
                composer.T(782782886);
                Object scrollAction = composer.K();
                if (scrollAction == empty) {
                    // Both IntStateAction objects are built once with no checks, and each captures
                    // only its CounterFlow holder.
                    scrollAction = new IntStateAction(7, scrollIndexState);
                    composer.d0(scrollAction);
                }
                Function0 onScrollChange = (Function0) scrollAction;
                Object epgDayAction = ComposeGroups.nextGroup(782785763, composer);
                if (epgDayAction == empty) {
                    epgDayAction = new IntStateAction(8, epgDayState);
                    composer.d0(epgDayAction);
                }
                Function0 onEpgDayChange = (Function0) epgDayAction;
                composer.s();
                boolean locked = MainScreenKt.isLocked(lockedState);
                boolean compactMode = MainScreenKt.getSettings(settingsState).getTvInstantLive();
                boolean overlayVisible = (Boolean) overlayVisibleState.getValue();
                // The live call fills the guide slots with showGuide, epgList, the EPG action,
                // scrollIndex, the scroll and day actions and the lock flag. lastOpened and its
                // clear action are passed as null.
                ContentTab.show(playlist, type, repository, player, currentChannel, playerVisible, playerMode,
                        favoriteIds, gridStyle, displayConfig, isTv, onShowOverlay, onToggleFavorite, onPlayChannel,
                        onOpenContent, onPlayContent, onSetPendingChannel, onPlayerCommand, onPlayerStateChange,
                        onChangePlayerMode, onOpenDetail, categoryMap, null, null, selectedIndex, showGuide, epgList,
                        onEpgProgram, scrollIndex, onScrollChange, onEpgDayChange, locked, compactMode,
                        overlayVisible, composer, 48, 100663344, 805306374, 6, 12582912, 0);
                composer.s();
            }
        } else {
            // Home tab. It reads the most holder values of any branch and builds the largest set
            // of actions before calling HomeScreen.show.
            composer.T(-1526109996);
            RegexPattern defaults = MainScreenKt.DEFAULTS;
            Set favoriteIds = (Set) favoriteIdsState.getValue();
            Map categories = MainScreenKt.getCategories(categoriesState);
            List favorites = (List) favoritesState.getValue();
            List history = (List) historyState.getValue();
            List playlists = (List) playlistsState.getValue();
            List continueWatching = MainScreenKt.getContinueWatching(continueWatchingState);
            ChannelItem currentChannel = MainScreenKt.getCurrentChannel(currentChannelState);
            boolean playerVisible = MainScreenKt.isPlayerVisible(playerVisibleState);
            // The search-query holder must hold a SearchInput. Only its text is passed on.
            String searchQuery = ((TextFieldValue) searchQueryState.getValue()).getText();
            // True only for SortMode.ID. Every other sort mode gives false.
            boolean sortById = !MainScreenKt.getSettings(settingsState).getSmartLiveOrganizer();
            boolean locked = MainScreenKt.isLocked(lockedState);
            int selectedIndex = selectedIndexState.getIntValue();
            boolean sidebarExpanded = MainScreenKt.isSidebarExpanded(sidebarExpandedState);
            // Java binds && tighter than ||, so this reads as FULLSCREEN || SPLIT || (FLOATING &&
            // visible). For example, FLOATING with the player hidden gives false, while SPLIT with
            // the player hidden gives true.
            boolean playerShown = MainScreenKt.getPlayerMode(playerModeState) == PlayerMode.FULLSCREEN
                    || MainScreenKt.getPlayerMode(playerModeState) == PlayerMode.SPLIT
                    || MainScreenKt.getPlayerMode(playerModeState) == PlayerMode.FLOATING
                    && MainScreenKt.isPlayerVisible(playerVisibleState);
            boolean refreshing = (Boolean) refreshingState.getValue();
            composer.T(782072902);
            // The two ScrollFocusAction objects on this tab receive the same two holders in
            // swapped order. Here it is scrollIndexState then focusTargetState, and at the later
            // one the reverse. Both are built without checks.
            Object scrollFocusAction = composer.K();
            if (scrollFocusAction == empty) {
                scrollFocusAction = new ScrollFocusAction(overlayVisibleState, scrollIndexState, focusTargetState);
                composer.d0(scrollFocusAction);
            }
            Function0 onScrollFocus = (Function0) scrollFocusAction;
            Object overlayOpenAction = ComposeGroups.nextGroup(782082630, composer);
            if (overlayOpenAction == empty) {
                overlayOpenAction = new UiStateAction(overlayVisibleState, focusTargetState, 26);
                composer.d0(overlayOpenAction);
            }
            Function0 onOverlayOpen = (Function0) overlayOpenAction;
            Object overlayCloseAction = ComposeGroups.nextGroup(782090374, composer);
            if (overlayCloseAction == empty) {
                overlayCloseAction = new UiStateAction(overlayVisibleState, focusTargetState, 28);
                composer.d0(overlayCloseAction);
            }
            Function0 onOverlayClose = (Function0) overlayCloseAction;
            Object focusScrollAction = ComposeGroups.nextGroup(782098244, composer);
            if (focusScrollAction == empty) {
                focusScrollAction = new ScrollFocusAction(overlayVisibleState, focusTargetState, scrollIndexState);
                composer.d0(focusScrollAction);
            }
            Function0 onFocusScroll = (Function0) focusScrollAction;
            Object overlayToggleAction = ComposeGroups.nextGroup(782107911, composer);
            if (overlayToggleAction == empty) {
                overlayToggleAction = new StatePairAction(overlayVisibleState, focusTargetState, 2);
                composer.d0(overlayToggleAction);
            }
            Function0 onOverlayToggle = (Function0) overlayToggleAction;
            Object overlayResetAction = ComposeGroups.nextGroup(782115720, composer);
            if (overlayResetAction == empty) {
                overlayResetAction = new StatePairAction(overlayVisibleState, focusTargetState, 6);
                composer.d0(overlayResetAction);
            }
            Function0 onOverlayReset = (Function0) overlayResetAction;
            composer.s();
            composer.T(782123807);
            // onOpenChannel and onPlayChannel are both ChannelOpenAction objects with identical
            // checks. They differ only in the trailing number and are kept in separate T groups,
            // so each has its own cached instance.
            boolean openChanged = composer.h(scope) | composer.h(playbackSettings) | composer.h(context)
                    | composer.f(displayConfig) | composer.h(streamIds) | composer.h(streamTitles)
                    | composer.h(streamUrls) | composer.h(playerHolder) | composer.h(player) | composer.h(repository)
                    | composer.h(selectedIds) | composer.h(positions) | composer.h(timestamps) | composer.h(labels)
                    | composer.h(streamCache) | composer.g(isTv);
            Object openAction = composer.K();
            if (openChanged || openAction == empty) {
                openAction = new ChannelOpenAction(isTv, settingsState, scope, lockedState, context,
                        playlistLoadingState, selectedPlaylistState, playbackSettings, displayConfig, selectedIds,
                        streamIds, streamTitles, positions, timestamps, streamUrls, labels, player,
                        currentChannelState, retryCountState, playerHolder, streamUrlState, repository,
                        selectedIndexState, errorState, bufferingState, progressState, epgState, subtitleState,
                        streamCache, playerModeState, playerFlagState, 2);
                composer.d0(openAction);
            }
            Function2 onOpenChannel = (Function2) openAction;
            composer.s();
            composer.T(782133500);
            boolean playChanged = composer.h(scope) | composer.h(playbackSettings) | composer.h(context)
                    | composer.f(displayConfig) | composer.h(streamIds) | composer.h(streamTitles)
                    | composer.h(streamUrls) | composer.h(playerHolder) | composer.h(player) | composer.h(repository)
                    | composer.h(selectedIds) | composer.h(positions) | composer.h(timestamps) | composer.h(labels)
                    | composer.h(streamCache) | composer.g(isTv);
            Object playAction = composer.K();
            if (playChanged || playAction == empty) {
                playAction = new ChannelOpenAction(isTv, settingsState, scope, lockedState, context,
                        playlistLoadingState, selectedPlaylistState, playbackSettings, displayConfig, selectedIds,
                        streamIds, streamTitles, positions, timestamps, streamUrls, labels, player,
                        currentChannelState, retryCountState, playerHolder, streamUrlState, repository,
                        selectedIndexState, errorState, bufferingState, progressState, epgState, subtitleState,
                        streamCache, playerModeState, playerFlagState, 3);
                composer.d0(playAction);
            }
            Function2 onPlayChannel = (Function2) playAction;
            Object itemDetailAction = ComposeGroups.nextGroup(782142157, composer);
            if (itemDetailAction == empty) {
                // Built once, with no checks. It captures the overlay, last-opened and focus
                // holders.
                itemDetailAction = new ItemDetailAction(overlayVisibleState, lastOpenedState, focusTargetState, 2);
                composer.d0(itemDetailAction);
            }
            Function1 onOpenItemDetail = (Function1) itemDetailAction;
            composer.s();
            composer.T(782154218);
            boolean playlistChanged = composer.f(playlist);
            Object pendingAction = composer.K();
            if (playlistChanged || pendingAction == empty) {
                pendingAction = new PendingChannelAction(playlist, pendingChannelState, 3);
                composer.d0(pendingAction);
            }
            Function1 onSetPendingChannel = (Function1) pendingAction;
            composer.s();
            composer.T(782160238);
            boolean playerChanged = composer.h(player);
            Object commandAction = composer.K();
            if (playerChanged || commandAction == empty) {
                commandAction = new PlayerCommand(player, 5);
                composer.d0(commandAction);
            }
            Function0 onPlayerCommand = (Function0) commandAction;
            Object playerStateAction = ComposeGroups.nextGroup(782167563, composer);
            if (playerStateAction == empty) {
                playerStateAction = new StateTripleAction(currentChannelState, playerModeState, playerFlagState, 13);
                composer.d0(playerStateAction);
            }
            Function0 onPlayerStateChange = (Function0) playerStateAction;
            composer.s();
            composer.T(782179337);
            // Checks cover the collaborators and arrays that StreamTrackAction captures.
            // positions, timestamps and labels are neither checked nor captured.
            boolean trackChanged = composer.h(streamIds) | composer.h(streamTitles) | composer.h(streamUrls)
                    | composer.h(scope) | composer.h(playerHolder) | composer.h(player) | composer.h(repository)
                    | composer.h(streamCache) | composer.h(guideRepository) | composer.h(selectedIds);
            Object trackAction = composer.K();
            if (trackChanged || trackAction == empty) {
                trackAction = new StreamTrackAction(streamCache, guideRepository, selectedIds, currentChannelState,
                        streamIds, streamTitles, streamUrls, scope, retryCountState, playerHolder, audioTrackState,
                        subtitleState, bufferingState, player, repository, selectedIndexState, videoQualityState,
                        errorState, playerModeState, playerFlagState, epgState, 6);
                composer.d0(trackAction);
            }
            Function0 onTrackChange = (Function0) trackAction;
            Object dialogAction = ComposeGroups.nextGroup(782182284, composer);
            if (dialogAction == empty) {
                dialogAction = new StatePairAction(dialogState, dialogPayloadState, 8);
                composer.d0(dialogAction);
            }
            Function0 onOpenDialog = (Function0) dialogAction;
            composer.s();
            composer.T(782190121);
            boolean importChanged = composer.h(context) | composer.f(displayConfig);
            Object importAction = composer.K();
            if (importChanged || importAction == empty) {
                // The same class as the settings tab's import action, built with trailing number 3
                // instead of 2 and cached in its own group.
                importAction = new PlaylistImportAction(context, displayConfig, selectedPlaylistState,
                        playlistLoadingState, importUrlState, 3);
                composer.d0(importAction);
            }
            Function0 onImportPlaylist = (Function0) importAction;
            composer.s();
            composer.T(782226738);
            // Two booleans checked with composer.g plus the playerHolder identity. The action also
            // captures settingsState and sidebarExpandedState.
            boolean sidebarChanged = composer.g(wideLayout) | composer.g(isTv) | composer.h(playerHolder);
            Object sidebarAction = composer.K();
            if (sidebarChanged || sidebarAction == empty) {
                sidebarAction = new SidebarToggleAction(wideLayout, isTv, playerHolder, settingsState,
                        sidebarExpandedState);
                composer.d0(sidebarAction);
            }
            Function0 onToggleSidebar = (Function0) sidebarAction;
            composer.s();
            composer.T(782268779);
            boolean firstChanged = composer.h(scope) | composer.h(repository) | composer.h(playbackSettings);
            // firstChanged holds the first three checks and searchChanged adds the rest with |.
            // Together they cover every non-holder input of SearchResultAction, including
            // categoryMap and the playlist.
            boolean searchChanged = composer.h(context) | firstChanged | composer.f(displayConfig)
                    | composer.h(streamIds) | composer.h(streamTitles) | composer.h(streamUrls)
                    | composer.h(playerHolder) | composer.h(player) | composer.h(selectedIds) | composer.h(positions)
                    | composer.h(timestamps) | composer.h(labels) | composer.h(streamCache) | composer.g(isTv)
                    | composer.h(categoryMap) | composer.f(playlist);
            Object searchAction = composer.K();
            if (searchChanged || searchAction == empty) {
                searchAction = new SearchResultAction(scope, settingsState, searchResultsState, isTv, repository,
                        lockedState, context, playlistLoadingState, selectedPlaylistState, playbackSettings,
                        displayConfig, selectedIds, streamIds, streamTitles, positions, timestamps, streamUrls,
                        labels, player, currentChannelState, retryCountState, playerHolder, streamUrlState,
                        selectedIndexState, errorState, bufferingState, progressState, epgState, subtitleState,
                        streamCache, playerModeState, playerFlagState, audioTrackState, categoryMap, playlist,
                        favoriteIdsState, focusTargetState, scrollIndexState);
                composer.d0(searchAction);
            }
            Function1 onSearchResult = (Function1) searchAction;
            // Fetched with its own key inside the search group, after the search action. The
            // group's single s() follows it.
            Object playerResetAction = ComposeGroups.nextGroup(782213871, composer);
            if (playerResetAction == empty) {
                playerResetAction = new StateTripleAction(currentChannelState, playerModeState, playerFlagState, 17);
                composer.d0(playerResetAction);
            }
            Function0 onPlayerStateReset = (Function0) playerResetAction;
            composer.s();
            // Receives every home value and action in one call. showHomeRows, refreshing and
            // hiddenCategories are passed here and nowhere else in renderTab.
            home.HomeScreenKt.HomeScreen(playlist, repository, favoriteIds, categories, favorites, history, playlists,
                    continueWatching, currentChannel, playerVisible, searchQuery, sortById, locked, selectedIndex,
                    homeParams, onScrollFocus, onOverlayOpen, onOverlayClose, onFocusScroll, onOverlayToggle,
                    onOverlayReset, onOpenChannel, onPlayChannel, onOpenItemDetail, onSetPendingChannel,
                    onPlayerCommand, onPlayerStateChange, onTrackChange, onOpenDialog, onImportPlaylist,
                    onToggleSidebar, onSearchResult, isTv, wideLayout, sidebarExpanded, playerShown, showHomeRows,
                    refreshing, hiddenCategories, onPlayerStateReset, composer, 0, 920322048, 102239238, 805306368);
            composer.s();
        }
    }

    /**
     * Receives the four arguments as Object. The first three are cast to AnimatedContentScope, TabType and Tm before
     * the render runs, so a mismatched argument fails with ClassCastException before anything is
     * drawn.
     */
    @Override
    public final Object invoke(Object scopeArg, Object tabArg, Object composerArg, Object changedArg) {
        AnimatedContentScope contentScope = (AnimatedContentScope) scopeArg;
        TabType currentTab = (TabType) tabArg;
        Composer composer = Composer.of(composerArg);
        ((Number) changedArg).intValue();
        // All rendering work happens in renderTab. This method adds only the casts and the fixed
        // return value EA0.a.
        renderTab(contentScope, currentTab, composer);
        return Unit.INSTANCE;
    }
}
