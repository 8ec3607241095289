/*
 * Step-back action: each invoke undoes one layer of UI state, in a fixed priority order. An active
 * session is torn down first. Failing that, an open overlay is closed. Failing that, a fullscreen
 * or split player is shrunk. Otherwise the current MainPane decides the target, falling back to
 * MainScreenKt.navigateBack. All the state it reads and writes lives in the StateHolder4 and
 * CounterFlow objects given to the constructor, which the caller shares with other code.
 */
package app.player;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.Set;

public final class PlayerControlAction implements Action {
    public final IptvRepository playbackHost;
    /**
     * When true, leaving fullscreen may hide the player instead of going to split view, and the
     * first workspace tab may reopen fullscreen live playback.
     */
    public final boolean hasSplitSupport;
    /**
     * When true, shrinking the player moves it to FLOATING instead of NONE, and playback is then
     * never paused here.
     */
    public final boolean canFloat;
    public final ExoPlayer player;
    public final PinRepository prefs;
    public final StateHolder4 isSessionActive;
    public final StateHolder4 sessionJob;
    public final StateHolder4 secondaryJob;
    public final StateHolder4 searchText;
    public final StateHolder4 overlayState;
    public final StateHolder4 displayMode;
    public final CoroutineScope scope;
    public final StateHolder4 playbackInfo;
    public final CounterFlow pendingSeek;
    public final StateHolder4 userSettings;
    public final StateHolder4 controlsShown;
    public final StateHolder4 screenState;
    public final StateHolder4 savedScreen;
    public final Action onDismiss;
    public final Context context;
    public final AppSettings2 strings;
    public final StateHolder4 panelState;
    public final Clock2 clock;
    public final StreamController navigator;
    public final MediaNotificationHelper notificationHelper;
    public final Set selectedItems;
    /**
     * Passed unchanged to navigateBack together with sessionTypes and sessionLabels; this class
     * never reads them itself.
     */
    public final long[] itemIds;
    public final String[] sessionTypes;
    public final String[] sessionLabels;
    public final CounterFlow watchlistItems;
    public final StateHolder4 navDrawerState;
    public final StateHolder4 sidebarState;
    public final StateHolder4 bottomBarState;
    public final StateHolder4 routeState;
    public final StateHolder4 topBarState;
    public final StateHolder4 dialogState;
    public final StateHolder4 settingsScreen;
    public final StateHolder4 workspaceState;
    public final StateHolder4 hasAudioFocus;
    public final StateHolder4 playlistRouteState;
    public final CounterFlow playlistRepository;
    public final StateHolder4 selectedPlaylist;

    public PlayerControlAction(IptvRepository playbackHost, boolean hasSplitSupport, boolean canFloat, ExoPlayer player,
            PinRepository prefs, StateHolder4 isSessionActive, StateHolder4 sessionJob, StateHolder4 secondaryJob,
            StateHolder4 searchText, StateHolder4 overlayState, StateHolder4 displayMode, CoroutineScope scope,
            StateHolder4 playbackInfo, CounterFlow pendingSeek, StateHolder4 userSettings, StateHolder4 controlsShown,
            StateHolder4 screenState, StateHolder4 savedScreen, Action onDismiss, Context context, AppSettings2 strings,
            StateHolder4 panelState, Clock2 clock, StreamController navigator, MediaNotificationHelper notificationHelper,
            Set selectedItems, long[] itemIds, String[] sessionTypes, String[] sessionLabels, CounterFlow watchlistItems,
            StateHolder4 navDrawerState, StateHolder4 sidebarState, StateHolder4 bottomBarState, StateHolder4 routeState,
            StateHolder4 topBarState, StateHolder4 dialogState, StateHolder4 settingsScreen, StateHolder4 workspaceState,
            StateHolder4 hasAudioFocus, StateHolder4 playlistRouteState, CounterFlow playlistRepository,
            StateHolder4 selectedPlaylist) {
        this.playbackHost = playbackHost;
        this.hasSplitSupport = hasSplitSupport;
        this.canFloat = canFloat;
        this.player = player;
        this.prefs = prefs;
        this.isSessionActive = isSessionActive;
        this.sessionJob = sessionJob;
        this.secondaryJob = secondaryJob;
        this.searchText = searchText;
        this.overlayState = overlayState;
        this.displayMode = displayMode;
        this.scope = scope;
        this.playbackInfo = playbackInfo;
        this.pendingSeek = pendingSeek;
        this.userSettings = userSettings;
        this.controlsShown = controlsShown;
        this.screenState = screenState;
        this.savedScreen = savedScreen;
        this.onDismiss = onDismiss;
        this.context = context;
        this.strings = strings;
        this.panelState = panelState;
        this.clock = clock;
        this.navigator = navigator;
        this.notificationHelper = notificationHelper;
        this.selectedItems = selectedItems;
        this.itemIds = itemIds;
        this.sessionTypes = sessionTypes;
        this.sessionLabels = sessionLabels;
        this.watchlistItems = watchlistItems;
        this.navDrawerState = navDrawerState;
        this.sidebarState = sidebarState;
        this.bottomBarState = bottomBarState;
        this.routeState = routeState;
        this.topBarState = topBarState;
        this.dialogState = dialogState;
        this.settingsScreen = settingsScreen;
        this.workspaceState = workspaceState;
        this.hasAudioFocus = hasAudioFocus;
        this.playlistRouteState = playlistRouteState;
        this.playlistRepository = playlistRepository;
        this.selectedPlaylist = selectedPlaylist;
    }

    @Override
    public final Object invoke() {
        StateHolder4 isSessionActive = this.isSessionActive;
        // Highest priority is an active session: its jobs are cancelled, in-flight repository
        // calls stopped, the flag cleared and the search text emptied.
        boolean i = MainScreenKt.isEnabled(isSessionActive);
        IptvRepository playbackHost = this.playbackHost;

        if (i) {
            // Either job can be null, for example when it was never started, so each is cancelled
            // only when present.
            Job coroutineJob = (Job) this.sessionJob.getValue();
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
            playbackHost.cancelActiveCalls();
            Job coroutineJob2 = (Job) this.secondaryJob.getValue();
            if (coroutineJob2 != null) {
                coroutineJob2.cancel(null);
            }
            // The flag is cleared only after the cancellations, so anything checking isEnabled
            // still sees an active session while the jobs are being stopped.
            isSessionActive.setValue(Boolean.FALSE);
            this.searchText.setValue("");
        } else if (((Pair2) this.overlayState.getValue()) != null) {
            this.overlayState.setValue(null);
        } else {
            StateHolder4 displayMode = this.displayMode;
            StateHolder4 playbackInfo = this.playbackInfo;
            StateHolder4 controlsShown = this.controlsShown;
            StateHolder4 screenState = this.screenState;
            ExoPlayer player = this.player;
            CoroutineScope scope = this.scope;
            CounterFlow pendingSeek = this.pendingSeek;
            PinRepository prefs = this.prefs;
            PlayerMode fullscreen = PlayerMode.FULLSCREEN;
            PlayerMode split = PlayerMode.SPLIT;
            PlayerMode none = PlayerMode.NONE;
            PlayerMode currentMode = (PlayerMode) displayMode.getValue();
            boolean has = this.hasSplitSupport;
            // From fullscreen, playback is stopped first. The player then goes to FLOATING when
            // allowed, else NONE, when split support and the tvDirectFullscreen setting are both
            // on, and to SPLIT otherwise. For
            // example, has=true with tvDirectFullscreen=false gives SPLIT.
            if (currentMode == fullscreen) {
                MainScreenKt.stopPlayback(player, scope, playbackInfo, playbackHost, pendingSeek, true);
                boolean open = has && ((AppSettings) this.userSettings.getValue()).tvDirectFullscreen;
                displayMode.setValue(open ? (this.canFloat ? PlayerMode.FLOATING : none) : split);
                controlsShown.setValue(Boolean.FALSE);
                // When the player is hidden and cannot float, non-live media is paused and live
                // channels keep playing. A null channel has a null media type, so it counts as
                // non-live and is paused.
                if (open && !this.canFloat) {
                    ChannelItem channel = (ChannelItem) playbackInfo.getValue();
                    if ((channel != null ? channel.mediaType : null) != ContentType.LIVE) {
                        ((Player) player).pause();
                    }
                }
            } else if (((PlayerMode) displayMode.getValue()) == split) {
                MainScreenKt.stopPlayback(player, scope, playbackInfo, playbackHost, pendingSeek, true);
                displayMode.setValue(this.canFloat ? PlayerMode.FLOATING : none);
                controlsShown.setValue(Boolean.FALSE);
                if (!this.canFloat) {
                    ChannelItem channel = (ChannelItem) playbackInfo.getValue();
                    if ((channel != null ? channel.mediaType : null) != ContentType.LIVE) {
                        ((Player) player).pause();
                    }
                }
            } else {
                MainPane currentScreen = (MainPane) screenState.getValue();
                MainPane window = MainPane.ADMIN_LOGIN;
                if (currentScreen == window) {
                    // Leaving the admin login: while the lockout time is still in the future, or
                    // no screen was saved, the general navigateBack runs. Otherwise the saved
                    // screen is cleared and then shown, so it is restored only once.
                    boolean payoutLocked = prefs.getLoginLockoutUntil() > System.currentTimeMillis();
                    StateHolder4 savedScreen = this.savedScreen;
                    MainPane current = (MainPane) savedScreen.getValue();
                    if (payoutLocked || current == null) {
                        MainScreenKt.navigateBack(has, this.onDismiss, this.context, this.strings, this.panelState, this.clock, this.navigator, this.notificationHelper, this.selectedItems, playbackInfo, this.itemIds, this.sessionTypes, this.sessionLabels, scope, this.watchlistItems, prefs, this.navDrawerState, this.sidebarState, this.bottomBarState, player, playbackHost, pendingSeek, this.routeState, this.topBarState, displayMode, controlsShown, this.dialogState);
                    } else {
                        savedScreen.setValue(null);
                        screenState.setValue(current);
                    }
                } else {
                    MainPane currentScreen2 = (MainPane) screenState.getValue();
                    MainPane profile = MainPane.SETTINGS;
                    // Settings goes back to whatever screen settingsScreen holds. The early return
                    // matters: without it, the re-read of screenState below would see the new
                    // screen and could act on it again in the same call.
                    if (currentScreen2 == profile) {
                        MainPane menu = (MainPane) this.settingsScreen.getValue();
                        screenState.setValue(menu);
                        return Unit.INSTANCE;
                    }
                    currentScreen2 = (MainPane) screenState.getValue();
                    MainPane workspace = MainPane.WORKSPACE;
                    if (currentScreen2 == workspace) {
                        StateHolder4 workspaceState = this.workspaceState;
                        TabType tab = (TabType) workspaceState.getValue();
                        // Branches on the tab's ordinal. Ordinal 0 may reopen live playback or
                        // navigate back, ordinals 1 to 5 switch to HOME, and any other ordinal
                        // throws.
                        switch (tab.ordinal()) {
                            case 0:
                                // With split support, a live channel whose player is hidden is
                                // brought back to fullscreen with controls shown instead of
                                // leaving the screen.
                                if (has) {
                                    ChannelItem ci = (ChannelItem) playbackInfo.getValue();
                                    ContentType mediaType = ci != null ? ci.mediaType : null;
                                    if (mediaType == ContentType.LIVE && ((PlayerMode) displayMode.getValue()) == none) {
                                        displayMode.setValue(fullscreen);
                                        controlsShown.setValue(Boolean.TRUE);
                                        return Unit.INSTANCE;
                                    }
                                }
                                MainScreenKt.navigateBack(has, this.onDismiss, this.context, this.strings, this.panelState, this.clock, this.navigator, this.notificationHelper, this.selectedItems, playbackInfo, this.itemIds, this.sessionTypes, this.sessionLabels, scope, this.watchlistItems, prefs, this.navDrawerState, this.sidebarState, this.bottomBarState, player, playbackHost, pendingSeek, this.routeState, this.topBarState, displayMode, controlsShown, this.dialogState);
                                break;
                            case 1:
                            case 2:
                            case 3:
                                // For ordinals 1 to 3, the player is kept on screen before
                                // switching to HOME when all of these hold: the tab is LIVE, a
                                // channel exists, the player is hidden and audio focus is held. It
                                // becomes FLOATING when allowed and otherwise stays NONE.
                                tab = (TabType) workspaceState.getValue();
                                if (tab == TabType.LIVE && ((ChannelItem) playbackInfo.getValue()) != null && ((PlayerMode) displayMode.getValue()) == none && ((Boolean) this.hasAudioFocus.getValue())) {
                                    PlayerMode mode = this.canFloat ? PlayerMode.FLOATING : none;
                                    displayMode.setValue(mode);
                                }
                                workspaceState.setValue(TabType.HOME);
                                break;
                            case 4:
                            case 5:
                                workspaceState.setValue(TabType.HOME);
                                break;
                            default:
                                // Reached only for ordinals outside 0 to 5.
                                throw new UnknownSourceException(0);
                        }
                    } else {
                        MainPane currentScreen3 = (MainPane) screenState.getValue();
                        MainPane playlists = MainPane.PLAYLISTS;
                        if (currentScreen3 == playlists) {
                            StateHolder4 playlistRouteState = this.playlistRouteState;
                            MainPane plRoute = (MainPane) playlistRouteState.getValue();
                            MainPane window2 = MainPane.SETTINGS;
                            // From playlists, a Settings route is cleared, the playlistRepository
                            // counter is bumped by one (for example 4 becomes 5) so that observers
                            // of it see a change, and Settings is shown.
                            if (plRoute == window2) {
                                playlistRouteState.setValue(null);
                                CounterValue repo = (CounterValue) this.playlistRepository;
                                repo.setIntValue(repo.getIntValue() + 1);
                                screenState.setValue(window2);
                            } else {
                                // Otherwise, a selected playlist sends the user to the workspace;
                                // with none selected, the general back navigation runs.
                                PlaylistProfile selectedPlaylist = (PlaylistProfile) this.selectedPlaylist.getValue();
                                if (selectedPlaylist != null) {
                                    playlistRouteState.setValue(null);
                                    screenState.setValue(workspace);
                                } else {
                                    MainScreenKt.navigateBack(has, this.onDismiss, this.context, this.strings, this.panelState, this.clock, this.navigator, this.notificationHelper, this.selectedItems, playbackInfo, this.itemIds, this.sessionTypes, this.sessionLabels, scope, this.watchlistItems, prefs, this.navDrawerState, this.sidebarState, this.bottomBarState, player, playbackHost, pendingSeek, this.routeState, this.topBarState, displayMode, controlsShown, this.dialogState);
                                }
                            }
                        } else {
                            // Every other screen falls through to navigateBack.
                            MainScreenKt.navigateBack(has, this.onDismiss, this.context, this.strings, this.panelState, this.clock, this.navigator, this.notificationHelper, this.selectedItems, playbackInfo, this.itemIds, this.sessionTypes, this.sessionLabels, scope, this.watchlistItems, prefs, this.navDrawerState, this.sidebarState, this.bottomBarState, player, playbackHost, pendingSeek, this.routeState, this.topBarState, displayMode, controlsShown, this.dialogState);
                        }
                    }
                }
            }
        }
        // Every path returns Unit; the action works only through its state writes.
        return Unit.INSTANCE;
    }
}
