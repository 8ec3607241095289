/*
 * Renders the bottom navigation inside an AnimatedVisibility block for the player overlay. On each
 * composition it reads the current tab, the language setting, the layout mode and the preview
 * state. It then remembers five callbacks (a PlayerModeAction, a StatusSession, two EditActions
 * and OverlayActions), rebuilding each one only when one of its keyed inputs changes. All state
 * holders, arrays and sets come in through the constructor and are passed on as objects, so the
 * callbacks and the screen share them. Everything then goes to BottomNavBar in a fixed argument
 * order.
 */
package app.player;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

public final class PlayerOverlayContent3 implements ComposableContent {
    /**
     * On a tablet, BottomNavBar never gets the channel argument; see the channel choice in invoke.
     */
    public final boolean isTablet;
    public final ChannelItem $channel;
    /**
     * Passed straight to BottomNavBar and not used by any callback here.
     */
    public final ScrollState $scrollState;
    public final ExoPlayer $player;
    public final CoroutineScope $scope;
    public final IptvRepository $repository;
    /**
     * A key of the PlayerModeAction memo: flipping it rebuilds that callback on the next
     * composition.
     */
    public final boolean $autoPlay;
    public final StateHolder4 $selectedGroups;
    public final StateHolder4 $selectedCategories;
    public final StreamResolver $streamResolver;
    public final Context $context;
    public final AppSettings2 $settings;
    public final long[] $currentPlaylistIds;
    public final String[] $currentCategories;
    public final String[] $sections;
    public final PinRepository $prefs;
    public final Set $favoritesSet;
    public final int[] $currentGroupIndices;
    public final long[] $currentPositions;
    public final String[] $playlist;
    public final StreamController $streamController;
    public final MediaNotificationHelper $overlayHost;
    public final StateHolder4 $currentTab;
    public final StateHolder4 $appSettings;
    public final StateHolder4 $layoutMode;
    public final StateHolder4 $previewEnabled;
    public final StateHolder4 $previewChannel;
    public final CounterFlow $currentIndex;
    public final StateHolder4 $sessionStatus;
    public final StateHolder4 $sessionType;
    public final CounterFlow $sessionTypeCounter;
    public final StateHolder4 $isLoading;
    public final StateHolder4 $currentSection;
    public final StateHolder4 $liveSortFlow;
    public final StateHolder4 $liveTopBarInfo;
    public final CounterFlow $liveSortMode;
    public final StateHolder4 $liveTopBarKids;
    public final StateHolder4 $liveTopBarReminder;
    public final StateHolder4 $liveTopBarFavoritePairs;
    public final StateHolder4 $liveBottomNavZoom;
    public final StateHolder4 $liveBottomNavMultiview;
    public final StateHolder4 $liveBottomNavVisibleGroups;
    public final StateHolder4 $liveBottomNavMute;

    public PlayerOverlayContent3(boolean isTablet, ChannelItem channel, ScrollState scrollState, ExoPlayer player,
            CoroutineScope scope, IptvRepository repository, boolean autoPlay, StateHolder4 selectedGroups,
            StateHolder4 selectedCategories, StreamResolver streamResolver, Context context, AppSettings2 settings,
            long[] currentPlaylistIds, String[] currentCategories, String[] sections, PinRepository prefs,
            Set favoritesSet, int[] currentGroupIndices, long[] currentPositions, String[] playlist,
            StreamController streamController, MediaNotificationHelper overlayHost, StateHolder4 currentTab,
            StateHolder4 appSettings, StateHolder4 layoutMode, StateHolder4 previewEnabled,
            StateHolder4 previewChannel, CounterFlow currentIndex, StateHolder4 sessionStatus,
            StateHolder4 sessionType, CounterFlow sessionTypeCounter, StateHolder4 isLoading,
            StateHolder4 currentSection, StateHolder4 liveSortFlow, StateHolder4 liveTopBarInfo,
            CounterFlow liveSortMode, StateHolder4 liveTopBarKids, StateHolder4 liveTopBarReminder,
            StateHolder4 liveTopBarFavoritePairs, StateHolder4 liveBottomNavZoom, StateHolder4 liveBottomNavMultiview,
            StateHolder4 liveBottomNavVisibleGroups, StateHolder4 liveBottomNavMute) {
        this.isTablet = isTablet;
        this.$channel = channel;
        this.$scrollState = scrollState;
        this.$player = player;
        this.$scope = scope;
        this.$repository = repository;
        this.$autoPlay = autoPlay;
        this.$selectedGroups = selectedGroups;
        this.$selectedCategories = selectedCategories;
        this.$streamResolver = streamResolver;
        this.$context = context;
        this.$settings = settings;
        this.$currentPlaylistIds = currentPlaylistIds;
        this.$currentCategories = currentCategories;
        this.$sections = sections;
        this.$prefs = prefs;
        this.$favoritesSet = favoritesSet;
        this.$currentGroupIndices = currentGroupIndices;
        this.$currentPositions = currentPositions;
        this.$playlist = playlist;
        this.$streamController = streamController;
        this.$overlayHost = overlayHost;
        this.$currentTab = currentTab;
        this.$appSettings = appSettings;
        this.$layoutMode = layoutMode;
        this.$previewEnabled = previewEnabled;
        this.$previewChannel = previewChannel;
        this.$currentIndex = currentIndex;
        this.$sessionStatus = sessionStatus;
        this.$sessionType = sessionType;
        this.$sessionTypeCounter = sessionTypeCounter;
        this.$isLoading = isLoading;
        this.$currentSection = currentSection;
        this.$liveSortFlow = liveSortFlow;
        this.$liveTopBarInfo = liveTopBarInfo;
        this.$liveSortMode = liveSortMode;
        this.$liveTopBarKids = liveTopBarKids;
        this.$liveTopBarReminder = liveTopBarReminder;
        this.$liveTopBarFavoritePairs = liveTopBarFavoritePairs;
        this.$liveBottomNavZoom = liveBottomNavZoom;
        this.$liveBottomNavMultiview = liveBottomNavMultiview;
        this.$liveBottomNavVisibleGroups = liveBottomNavVisibleGroups;
        this.$liveBottomNavMute = liveBottomNavMute;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is the AnimatedVisibility receiver and the second is the composer
        // that every remember block below uses.
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        GroupComposer composer = GroupComposer.of(obj2);
        ((Number) obj3).intValue();
        // Throws if the receiver is null.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        Console console = MainScreenKt.DEFAULTS;
        StateHolder4 currentTab = this.$currentTab;
        // Read once per composition and passed to BottomNavBar as its first argument.
        TabType tabType = (TabType) currentTab.getValue();
        StateHolder4 appSettings = this.$appSettings;
        // True only when the settings' language equals ConnectionType.ID; passed as BottomNavBar's
        // second argument.
        boolean z = ((AppSettings) appSettings.getValue()).language == ConnectionType.ID;
        StateHolder4 layoutModeState = this.$layoutMode;
        PlayerMode layoutMode = PlayerMode.SPLIT;
        boolean isTablet = this.isTablet;
        ChannelItem channel = this.$channel;
        // The channel is handed on only on a non-tablet outside SPLIT layout. A tablet gives null,
        // and so does a phone in SPLIT, while a phone in any other layout gets $channel.
        ChannelItem channelItem = !isTablet && (PlayerMode) layoutModeState.getValue() != layoutMode ? channel : null;
        boolean previewEnabled = (Boolean) this.$previewEnabled.getValue();
        StateHolder4 previewChannel = this.$previewChannel;
        // Needs both the preview switch on and a preview channel present; an enabled preview with
        // no channel gives false.
        boolean z3 = previewEnabled && (ChannelItem) previewChannel.getValue() != null;
        // The same SPLIT test as above, passed to BottomNavBar on its own.
        boolean z4 = (PlayerMode) layoutModeState.getValue() == layoutMode;
        // Each callback is remembered inside its own replaceable group with a fixed key, and every
        // start is matched by endGroup before the next group begins. The groups must stay in this
        // order, because rememberedValue reads the slot at the composer's current position.
        composer.startReplaceableGroup(24257628);
        ExoPlayer player = this.$player;
        CoroutineScope scope = this.$scope;
        IptvRepository repository = this.$repository;
        // Uses | rather than || so every changed call runs each time; each one reads and records a
        // slot, and skipping some would shift the slots read after it.
        boolean changed = composer.changed(player) | composer.changed(scope) | composer.changed(repository) | composer.changedFlag(this.$autoPlay);
        Object rememberedValue = composer.rememberedValue();
        Object empty = ComposerCompanion.Empty;
        StateHolder4 sessionType = this.$sessionType;
        StateHolder4 sessionStatus = this.$sessionStatus;
        // Builds the callback on the first composition, when the slot holds the Empty sentinel, or
        // when a key changed; otherwise the stored instance is reused, so BottomNavBar keeps
        // getting the same object.
        if (changed || rememberedValue == empty) {
            // Receives the holders themselves, not their current values. Layout mode, preview
            // channel, session state and the tab are not keys, so changing their values does not
            // rebuild this callback.
            PlayerModeAction playerModeAction = new PlayerModeAction(this.$autoPlay, layoutModeState, player, scope, previewChannel, repository, this.$currentIndex, sessionStatus, sessionType, currentTab, this.$sessionTypeCounter);
            composer.updateRememberedValue(playerModeAction);
            rememberedValue = playerModeAction;
        }
        // The slot holds only what this group stored, so the cast matches the object built above.
        ActionCallback actionCallback = (ActionCallback) rememberedValue;
        composer.endGroup(false);
        composer.startReplaceableGroup(24170263);
        StateHolder4 selectedGroups = this.$selectedGroups;
        StateHolder4 selectedCategories = this.$selectedCategories;
        StreamResolver streamResolver = this.$streamResolver;
        Context context = this.$context;
        AppSettings2 settings = this.$settings;
        long[] currentPlaylistIds = this.$currentPlaylistIds;
        String[] currentCategories = this.$currentCategories;
        String[] sections = this.$sections;
        PinRepository prefs = this.$prefs;
        Set favoritesSet = this.$favoritesSet;
        int[] currentGroupIndices = this.$currentGroupIndices;
        long[] currentPositions = this.$currentPositions;
        String[] playlist = this.$playlist;
        StreamController streamController = this.$streamController;
        // changedInstance compares by identity and changed compares by equals. For the arrays,
        // equals is also identity, so a new array with the same contents still counts as a change
        // and rebuilds the StatusSession.
        boolean changed2 = composer.changed(player) | composer.changedInstance(channel) | composer.changedInstance(selectedGroups) | composer.changedInstance(selectedCategories) | composer.changed(scope) | composer.changed(streamResolver) | composer.changed(context) | composer.changedInstance(settings) | composer.changed(currentPlaylistIds) | composer.changed(currentCategories) | composer.changed(sections) | composer.changed(prefs) | composer.changed(repository) | composer.changed(favoritesSet) | composer.changed(currentGroupIndices) | composer.changed(currentPositions) | composer.changed(playlist) | composer.changed(streamController);
        Object rememberedValue2 = composer.rememberedValue();
        StateHolder4 liveTopBarInfo = this.$liveTopBarInfo;
        StateHolder4 liveSortFlow = this.$liveSortFlow;
        StateHolder4 currentSection = this.$currentSection;
        StateHolder4 liveTopBarReminder = this.$liveTopBarReminder;
        // Holders read only by the callbacks, such as liveTopBarInfo and liveSortFlow, are fetched
        // before this check but are not keys.
        if (changed2 || rememberedValue2 == empty) {
            // Unlike the first callback, this one also gets the channel and the full catalog
            // state: groups, categories, the arrays, favorites and prefs.
            rememberedValue2 = new StatusSession(player, channel, previewChannel, selectedGroups, selectedCategories, this.$isLoading, scope, currentSection, appSettings, context, liveSortFlow, liveTopBarInfo, streamResolver, settings, favoritesSet, currentPlaylistIds, currentCategories, currentGroupIndices, currentPositions, sections, playlist, this.$liveSortMode, prefs, this.$liveTopBarKids, repository, this.$currentIndex, liveTopBarReminder, this.$liveTopBarFavoritePairs, this.$liveBottomNavZoom, this.$liveBottomNavMultiview, this.$liveBottomNavVisibleGroups, streamController, layoutModeState, sessionStatus);
            composer.updateRememberedValue(rememberedValue2);
        }
        Action action = (Action) rememberedValue2;
        composer.endGroup(false);
        composer.startReplaceableGroup(24194595);
        // Same eighteen inputs as the StatusSession keys, in a different order; the order only
        // needs to stay the same from one composition to the next.
        boolean changed3 = composer.changedInstance(selectedGroups) | composer.changedInstance(selectedCategories) | composer.changedInstance(channel) | composer.changed(scope) | composer.changed(streamResolver) | composer.changed(context) | composer.changedInstance(settings) | composer.changed(currentPlaylistIds) | composer.changed(currentCategories) | composer.changed(sections) | composer.changed(prefs) | composer.changed(player) | composer.changed(repository) | composer.changed(favoritesSet) | composer.changed(currentGroupIndices) | composer.changed(currentPositions) | composer.changed(playlist) | composer.changed(streamController);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed3 || rememberedValue3 == empty) {
            // This first EditAction also receives sessionType, which the StatusSession does not;
            // it becomes the ninth argument of BottomNavBar.
            rememberedValue3 = new EditAction(channel, selectedGroups, selectedCategories, previewChannel, this.$isLoading, sessionType, scope, currentSection, appSettings, context, liveSortFlow, liveTopBarInfo, streamResolver, settings, favoritesSet, currentPlaylistIds, currentCategories, currentGroupIndices, currentPositions, sections, playlist, player, this.$liveSortMode, prefs, this.$liveTopBarKids, repository, this.$currentIndex, liveTopBarReminder, this.$liveTopBarFavoritePairs, this.$liveBottomNavZoom, this.$liveBottomNavMultiview, this.$liveBottomNavVisibleGroups, streamController, layoutModeState, sessionStatus);
            composer.updateRememberedValue(rememberedValue3);
        }
        Action action2 = (Action) rememberedValue3;
        composer.endGroup(false);
        composer.startReplaceableGroup(24225568);
        MediaNotificationHelper overlayHost = this.$overlayHost;
        // The OverlayActions keys leave out channel, streamResolver, context, settings and the
        // group and position arrays, so changing only those keeps the old instance; overlayHost is
        // keyed here alone.
        boolean changed4 = composer.changed(currentPlaylistIds) | composer.changed(currentCategories) | composer.changed(sections) | composer.changed(scope) | composer.changed(prefs) | composer.changed(player) | composer.changed(repository) | composer.changed(streamController) | composer.changed(overlayHost) | composer.changed(favoritesSet);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed4 || rememberedValue4 == empty) {
            // Gets the mute, multiview and visible-groups holders but no channel; it becomes the
            // tenth argument of BottomNavBar.
            rememberedValue4 = new OverlayActions(streamController, overlayHost, favoritesSet, previewChannel, currentPlaylistIds, currentCategories, sections, scope, this.$liveSortMode, prefs, this.$liveBottomNavMute, this.$liveBottomNavVisibleGroups, this.$liveTopBarFavoritePairs, player, repository, this.$currentIndex, this.$isLoading, liveTopBarReminder, layoutModeState, sessionStatus, this.$liveBottomNavMultiview, 7);
            composer.updateRememberedValue(rememberedValue4);
        }
        Action action3 = (Action) rememberedValue4;
        composer.endGroup(false);
        composer.startReplaceableGroup(24230304);
        // Keyed on the same eighteen inputs as the other EditAction; each has its own group and
        // slot, so the two are stored separately.
        boolean changed5 = composer.changedInstance(channel) | composer.changedInstance(selectedGroups) | composer.changedInstance(selectedCategories) | composer.changed(scope) | composer.changed(streamResolver) | composer.changed(context) | composer.changedInstance(settings) | composer.changed(currentPlaylistIds) | composer.changed(currentCategories) | composer.changed(sections) | composer.changed(prefs) | composer.changed(player) | composer.changed(repository) | composer.changed(favoritesSet) | composer.changed(currentGroupIndices) | composer.changed(currentPositions) | composer.changed(playlist) | composer.changed(streamController);
        Object rememberedValue5 = composer.rememberedValue();
        if (changed5 || rememberedValue5 == empty) {
            // A second EditAction whose arguments start with channel, sessionType, previewChannel,
            // layoutMode and sessionStatus; it becomes the eleventh argument, so the two
            // EditActions must not be swapped.
            rememberedValue5 = new EditAction(channel, sessionType, previewChannel, layoutModeState, sessionStatus, selectedGroups, selectedCategories, this.$isLoading, scope, currentSection, appSettings, context, liveSortFlow, liveTopBarInfo, streamResolver, settings, favoritesSet, currentPlaylistIds, currentCategories, currentGroupIndices, currentPositions, sections, playlist, player, this.$liveSortMode, prefs, this.$liveTopBarKids, repository, this.$currentIndex, liveTopBarReminder, this.$liveTopBarFavoritePairs, this.$liveBottomNavZoom, this.$liveBottomNavMultiview, this.$liveBottomNavVisibleGroups, streamController);
            composer.updateRememberedValue(rememberedValue5);
        }
        Action action4 = (Action) rememberedValue5;
        composer.endGroup(false);
        // Passes the values read above, the five callbacks and the tablet flag in BottomNavBar's
        // parameter order; the null fills the fifth slot.
        BottomNavKt.BottomNavBar(tabType, z, this.$scrollState, actionCallback, null, channelItem, z3, action, action2, action3, action4, z4, this.isTablet, composer, 0, 0);
        // Returns Unit; all output is what BottomNavBar emits into the composer.
        return Unit.INSTANCE;
    }
}
