/*
 * Draws the player's whole on-screen layer stack inside a constraints box: the video view,
 * subtitles, stats HUD, clock, info banner, gesture zones, edge-swipe strip, title chip, buffering
 * spinner, seek feedback, timeline, next-up card, lock banner, playback controls, channel panel
 * and settings panel. PlayerContent only keeps the values its constructor receives; renderContent
 * reads them on every pass and hands them on to overlay content and gesture handler objects. Four
 * shared holders (controlsVisibleState, lockedState, sidePanelState, settingsState) are queried
 * through PlayerUi and together decide which layers show and how far they are padded. Layers are
 * emitted in a fixed order, so ones emitted later sit above earlier ones in the box, with the
 * video view at the bottom.
 * Three fields
 * of types that don't exist yet (SearchEntry, LauncherBridge, ItemRenderer) are held as Object until
 * then. QualityMode is the sleep-timer choice, SleepTimer; the subtitle layer reads AppSettings' subtitle
 * font scale, outline-only flag and box opacity, and adds its audio delay to the session's subtitle offset.
 */
package app.player;

import android.content.Context;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

/**
 * Implements ComposableContent through renderContent, whose three Object arguments are cast to
 * ConstraintsScope, Composer and Number. The class has no logic beyond storing and forwarding.
 * Most holders and callbacks are passed by reference both to the gesture handlers and to the
 * content objects built in renderContent, so all those layers work on the same holder objects.
 */
public final class PlayerContent implements ComposableContent {
    /**
     * Each entry is a Pair. renderContent reads only the Number in the n field of the entry at
     * resizeModeIndex and uses it as the resize mode that picks the inset rule. The whole list is
     * also passed to PlayerViewFactory and PlayerControlsContent.
     */
    public final List resizeModes;
    public final ExoPlayer player;
    public final boolean useSurfaceView;
    /**
     * Index into resizeModes. It must be a valid index, because renderContent calls
     * resizeModes.get with it before drawing anything, and an out-of-range value throws
     * IndexOutOfBoundsException.
     */
    public final CounterFlow resizeModeIndex;
    /**
     * When this list is empty the SubtitleOverlay is not emitted. It is also passed unchanged to
     * SettingsPanelContent as cues.
     */
    public final List subtitleCues;
    public final boolean tvMode;
    /**
     * Added to settings.subtitleOffsetMs to form the position value given to SubtitleOverlay.
     * Example: an offset of 200 plus a delay of -500 gives -300. The raw value is also passed to
     * SettingsPanelContent.
     */
    public final long subtitleDelayMs;
    public final AppSettings settings;
    public final float playbackSpeed;
    public final boolean statsEnabled;
    public final String debugInfo;
    /**
     * When true, ClockOverlay always receives clockVisible false, whatever the panel, banner and
     * stats state is.
     */
    public final boolean clockHidden;
    public final boolean infoBannerEnabled;
    /**
     * An empty label hides the title chip. renderContent calls length() on it, so it must not be
     * null.
     */
    public final String chipLabel;
    public final boolean isBuffering;
    public final AppColors colors;
    public final boolean showTimeline;
    public final boolean showNextUp;
    /**
     * A null value hides the next-up card even when showNextUp is true.
     */
    public final ChannelItem nextItem;
    /**
     * Width divided by height of the video picture. A value at or below 0.1 makes every inset
     * zero, so the clock falls back to the plain box corner.
     */
    public final MutableFloatState aspectRatio;
    /**
     * Read through PlayerUi.isControlsVisible. Together with lockedState, sidePanelState and
     * settingsState, it decides most visibility and padding choices in renderContent.
     */
    public final StateHolder4 controlsVisibleState;
    public final StateHolder4 lockedState;
    public final StateHolder4 sidePanelState;
    public final StateHolder4 settingsState;
    /**
     * Its value is cast to String and passed to ClockOverlay.Content as the text to show.
     */
    public final StateHolder4 clockText;
    public final CounterFlow clockStyleIndex;
    /**
     * Its value is unboxed as Boolean in both the clock and banner conditions, so it must hold a
     * non-null Boolean.
     */
    public final StateHolder4 bannerVisible;
    public final AppSettings2 strings;
    public final int itemIndex;
    public final ChannelItem currentItem;
    public final CounterFlow selectedOption;
    public final StateHolder4 overlayState;
    public final Clock2 playbackState;
    public final Action onSwipeDown;
    /**
     * Holds a String. An empty string hides the seek feedback, and a leading "-" moves it to the
     * start edge. The same holder goes to both side-zone gesture handlers and to TitleContent, so
     * seekCount and tapCount are also shared by the left and right zones.
     */
    public final StateHolder4 seekFeedback;
    public final CounterFlow seekCount;
    public final CounterFlow tapCount;
    public final StateHolder4 titleChipState;
    public final StateHolder4 timelineState;
    /**
     * Passed only to HeaderContent for the timeline.
     */
    public final long durationMs;
    public final int timelineMode;
    public final StateHolder4 nextUpState;
    public final ActionCallback onPlayItem;
    public final StateHolder4 nextUpProgress;
    /**
     * Passed only to VisibilityContent for the next-up card.
     */
    public final long nextUpDelayMs;
    public final Action onBack;
    public final ChannelItem previousItem;
    public final Action onNext;
    public final SleepTimer controlOptions;
    public final Action onToggleFullscreen;
    public final List channels;
    public final FocusRequester controlsScope;
    public final Clock2 secondaryPlaybackState;
    public final StateHolder4 menuState;
    public final ActionCallback onSelectTrack;
    public final Context context;
    public final ActionCallback onSelectQuality;
    public final CoroutineScope mediaRepository;
    public final ActionCallback onSelectSpeed;
    public final boolean castAvailable;
    public final Action onCast;
    public final StateHolder4 audioMenuState;
    public final StateHolder4 subtitleMenuState;
    public final StateHolder4 qualityMenuState;
    public final StateHolder4 speedMenuState;
    public final StateHolder4 extraMenuState;
    public final StateHolder4 infoMenuState;
    public final StateHolder4 panelSelection;
    public final StateHolder4 panelFilter;
    public final PlaylistProfile channelRepository;
    public final IptvRepository logoLoader;
    public final ActionCallback onChannelSelected;
    public final FocusRequester panelScope;
    public final int settingsPage;
    public final boolean settingsEnabled;
    public final ActionCallback onSettingsChange;
    public final Object trackSelection;
    public final boolean advancedSettings;
    public final ActionCallback onSubtitleStyleChange;
    public final Action onCloseSettings;
    public final ActionCallback onAudioTrackChange;
    public final SubtitleParams sessionInfo;
    public final ActionCallback onDecoderChange;
    public final SkipIntroMode settingsStore;
    public final BiCallback onSettingsUpdate;
    public final boolean hardwareDecoding;
    public final ActionCallback onSpeedChange;
    public final BiCallback onSubtitleDelayChange;
    public final BiCallback onSubtitleFileChange;
    public final FocusRequester settingsScope;
    public final File subtitleDirectory;
    public final List subtitleFiles;
    public final StateHolder4 subtitleSearchState;
    public final StateHolder4 subtitleResultsState;
    public final Object cacheInfo;
    public final String mediaTitle;
    public final ActionCallback onSubtitleSelected;
    public final BiCallback onSettingChanged;
    public final BiCallback onPreferenceChanged;
    public final StateHolder4 settingsTabState;
    public final StateHolder4 settingsPageState;
    public final Object onSettingsResult;

    /**
     * Stores each argument in the field of the same name without checks or copies. Lists, holders
     * and callbacks stay the caller's objects, so later changes made through them are what
     * renderContent reads.
     */
    public PlayerContent(List resizeModes, ExoPlayer player, boolean useSurfaceView, CounterFlow resizeModeIndex,
            List subtitleCues, boolean tvMode, long subtitleDelayMs, AppSettings settings, float playbackSpeed,
            boolean statsEnabled, String debugInfo, boolean clockHidden, boolean infoBannerEnabled, String chipLabel,
            boolean isBuffering, AppColors colors, boolean showTimeline, boolean showNextUp, ChannelItem nextItem,
            MutableFloatState aspectRatio, StateHolder4 controlsVisibleState, StateHolder4 lockedState,
            StateHolder4 sidePanelState, StateHolder4 settingsState, StateHolder4 clockText,
            CounterFlow clockStyleIndex, StateHolder4 bannerVisible, AppSettings2 strings, int itemIndex,
            ChannelItem currentItem, CounterFlow selectedOption, StateHolder4 overlayState,
            Clock2 playbackState, Action onSwipeDown, StateHolder4 seekFeedback, CounterFlow seekCount,
            CounterFlow tapCount, StateHolder4 titleChipState, StateHolder4 timelineState, long durationMs,
            int timelineMode, StateHolder4 nextUpState, ActionCallback onPlayItem,
            StateHolder4 nextUpProgress, long nextUpDelayMs, Action onBack, ChannelItem previousItem,
            Action onNext, SleepTimer controlOptions, Action onToggleFullscreen, List channels,
            FocusRequester controlsScope, Clock2 secondaryPlaybackState, StateHolder4 menuState,
            ActionCallback onSelectTrack, Context context, ActionCallback onSelectQuality,
            CoroutineScope mediaRepository, ActionCallback onSelectSpeed, boolean castAvailable, Action onCast,
            StateHolder4 audioMenuState, StateHolder4 subtitleMenuState,
            StateHolder4 qualityMenuState, StateHolder4 speedMenuState, StateHolder4 extraMenuState,
            StateHolder4 infoMenuState, StateHolder4 panelSelection, StateHolder4 panelFilter,
            PlaylistProfile channelRepository, IptvRepository logoLoader, ActionCallback onChannelSelected,
            FocusRequester panelScope, int settingsPage, boolean settingsEnabled, ActionCallback onSettingsChange,
            Object trackSelection, boolean advancedSettings, ActionCallback onSubtitleStyleChange,
            Action onCloseSettings, ActionCallback onAudioTrackChange, SubtitleParams sessionInfo,
            ActionCallback onDecoderChange, SkipIntroMode settingsStore, BiCallback onSettingsUpdate,
            boolean hardwareDecoding, ActionCallback onSpeedChange, BiCallback onSubtitleDelayChange,
            BiCallback onSubtitleFileChange, FocusRequester settingsScope, File subtitleDirectory, List subtitleFiles,
            StateHolder4 subtitleSearchState, StateHolder4 subtitleResultsState, Object cacheInfo,
            String mediaTitle, ActionCallback onSubtitleSelected, BiCallback onSettingChanged,
            BiCallback onPreferenceChanged, StateHolder4 settingsTabState,
            StateHolder4 settingsPageState, Object onSettingsResult) {
        this.resizeModes = resizeModes;
        this.player = player;
        this.useSurfaceView = useSurfaceView;
        this.resizeModeIndex = resizeModeIndex;
        this.subtitleCues = subtitleCues;
        this.tvMode = tvMode;
        this.subtitleDelayMs = subtitleDelayMs;
        this.settings = settings;
        this.playbackSpeed = playbackSpeed;
        this.statsEnabled = statsEnabled;
        this.debugInfo = debugInfo;
        this.clockHidden = clockHidden;
        this.infoBannerEnabled = infoBannerEnabled;
        this.chipLabel = chipLabel;
        this.isBuffering = isBuffering;
        this.colors = colors;
        this.showTimeline = showTimeline;
        this.showNextUp = showNextUp;
        this.nextItem = nextItem;
        this.aspectRatio = aspectRatio;
        this.controlsVisibleState = controlsVisibleState;
        this.lockedState = lockedState;
        this.sidePanelState = sidePanelState;
        this.settingsState = settingsState;
        this.clockText = clockText;
        this.clockStyleIndex = clockStyleIndex;
        this.bannerVisible = bannerVisible;
        this.strings = strings;
        this.itemIndex = itemIndex;
        this.currentItem = currentItem;
        this.selectedOption = selectedOption;
        this.overlayState = overlayState;
        this.playbackState = playbackState;
        this.onSwipeDown = onSwipeDown;
        this.seekFeedback = seekFeedback;
        this.seekCount = seekCount;
        this.tapCount = tapCount;
        this.titleChipState = titleChipState;
        this.timelineState = timelineState;
        this.durationMs = durationMs;
        this.timelineMode = timelineMode;
        this.nextUpState = nextUpState;
        this.onPlayItem = onPlayItem;
        this.nextUpProgress = nextUpProgress;
        this.nextUpDelayMs = nextUpDelayMs;
        this.onBack = onBack;
        this.previousItem = previousItem;
        this.onNext = onNext;
        this.controlOptions = controlOptions;
        this.onToggleFullscreen = onToggleFullscreen;
        this.channels = channels;
        this.controlsScope = controlsScope;
        this.secondaryPlaybackState = secondaryPlaybackState;
        this.menuState = menuState;
        this.onSelectTrack = onSelectTrack;
        this.context = context;
        this.onSelectQuality = onSelectQuality;
        this.mediaRepository = mediaRepository;
        this.onSelectSpeed = onSelectSpeed;
        this.castAvailable = castAvailable;
        this.onCast = onCast;
        this.audioMenuState = audioMenuState;
        this.subtitleMenuState = subtitleMenuState;
        this.qualityMenuState = qualityMenuState;
        this.speedMenuState = speedMenuState;
        this.extraMenuState = extraMenuState;
        this.infoMenuState = infoMenuState;
        this.panelSelection = panelSelection;
        this.panelFilter = panelFilter;
        this.channelRepository = channelRepository;
        this.logoLoader = logoLoader;
        this.onChannelSelected = onChannelSelected;
        this.panelScope = panelScope;
        this.settingsPage = settingsPage;
        this.settingsEnabled = settingsEnabled;
        this.onSettingsChange = onSettingsChange;
        this.trackSelection = trackSelection;
        this.advancedSettings = advancedSettings;
        this.onSubtitleStyleChange = onSubtitleStyleChange;
        this.onCloseSettings = onCloseSettings;
        this.onAudioTrackChange = onAudioTrackChange;
        this.sessionInfo = sessionInfo;
        this.onDecoderChange = onDecoderChange;
        this.settingsStore = settingsStore;
        this.onSettingsUpdate = onSettingsUpdate;
        this.hardwareDecoding = hardwareDecoding;
        this.onSpeedChange = onSpeedChange;
        this.onSubtitleDelayChange = onSubtitleDelayChange;
        this.onSubtitleFileChange = onSubtitleFileChange;
        this.settingsScope = settingsScope;
        this.subtitleDirectory = subtitleDirectory;
        this.subtitleFiles = subtitleFiles;
        this.subtitleSearchState = subtitleSearchState;
        this.subtitleResultsState = subtitleResultsState;
        this.cacheInfo = cacheInfo;
        this.mediaTitle = mediaTitle;
        this.onSubtitleSelected = onSubtitleSelected;
        this.onSettingChanged = onSettingChanged;
        this.onPreferenceChanged = onPreferenceChanged;
        this.settingsTabState = settingsTabState;
        this.settingsPageState = settingsPageState;
        this.onSettingsResult = onSettingsResult;
    }

    /**
     * Emits every layer for one pass and always returns Unit.a. scopeArg must be a
     * ConstraintsScope and changedArg a Number, or the casts throw ClassCastException. Visibility
     * is computed afresh from the shared holders on each pass, while the Pair, factories, gesture
     * handlers and click actions go through the composer.K() and composer.d0 pattern, so each is
     * rebuilt only when its listed inputs flag a change.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = Composer.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        Intrinsics.l(scope, "$this$BoxWithConstraints");
        // If bits 2 and 4 of changed are both clear, one of them is added depending on
        // composer.f(scope) (4 when true, 2 when false). The result is then masked with 0x13,
        // which keeps bits 1, 2 and 16. Example: changed = 16 with composer.f(scope) false gives
        // (16 | 2) & 0x13 = 18.
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13;
        Unit unit = Unit.INSTANCE;
        // The body is skipped only when dirty is exactly 18 (bits 16 and 2 set, bit 1 clear) and
        // composer.B() returns true. In that case composer.O() is called and nothing below runs.
        if (dirty == 18 && composer.B()) {
            composer.O();
        } else {
            // The box size is read once here. It drives both the inset math and the inputs checked
            // before reusing the earlier insets.
            float maxWidth = ConstraintsScopes.maxWidth(scope);
            float maxHeight = ConstraintsScopes.maxHeight(scope);
            CounterFlow resizeModeIndex = this.resizeModeIndex;
            int modeIndex = ((IntStateImpl) resizeModeIndex).intValue();
            List resizeModes = this.resizeModes;
            // Because get is called before any layer is emitted, an out-of-range resizeModeIndex
            // fails the whole pass rather than one layer.
            int resizeMode = ((Number) ((J20) resizeModes.get(modeIndex)).getFirst()).intValue();
            MutableFloatState aspectRatio = this.aspectRatio;
            float ratio = aspectRatio.getFloatValue();
            composer.T(101229383);
            boolean sizeChanged = composer.c(maxWidth) | composer.c(maxHeight);
            // inputsChanged combines the composer checks on width, height, ratio and resizeMode.
            // The player and the other fields are not part of it, since the insets depend only on
            // these four.
            boolean inputsChanged = composer.c(ratio) | sizeChanged | composer.d(resizeMode);
            Object insets = composer.K();
            Object emptyMarker = ComposerDefaults.EMPTY;
            // The insets Pair is rebuilt only when inputsChanged is true or composer.K() returned
            // ComposerDefaults.EMPTY. In both cases the new Pair is passed to composer.d0 below.
            if (inputsChanged || insets == emptyMarker) {
                // Horizontal and vertical letterbox insets of the video inside the box for the current resize mode.
                float zero = 0;
                // A box with zero or negative width or height, or a ratio at or below 0.1, skips
                // the inset math and yields a zero Pair. This also keeps the divisions below away
                // from a zero or tiny ratio.
                if (Float.compare(maxWidth, zero) > 0 && Float.compare(maxHeight, zero) > 0 && !(aspectRatio.getFloatValue() <= 0.1F)) {
                    // boxRatio is used only by mode 0, which compares it with the video ratio to
                    // decide which side gets the bars.
                    float boxRatio = maxWidth / maxHeight;
                    if (resizeMode != 0) {
                        if (resizeMode != 1) {
                            // Any mode other than 0, 1 or 2 gets zero insets on both axes.
                            if (resizeMode != 2) {
                                Float horizontal = Float.valueOf(zero);
                                Float vertical = Float.valueOf(zero);
                                insets = new J20(horizontal, vertical);
                            } else {
                                // Mode 2 insets only the horizontal axis: (width - ratio * height)
                                // / 2, floored at 0. Example: a 1000 by 500 box with ratio 1.5
                                // gives (1000 - 750) / 2 = 125. A video wider than the box gives a
                                // negative value, which coerceAtLeast turns into 0.
                                float inset = Ranges.coerceAtLeast((maxWidth - aspectRatio.getFloatValue() * maxHeight) / 2.0F, 0.0F);
                                Float horizontal = Float.valueOf(inset);
                                Float vertical = Float.valueOf(zero);
                                insets = new J20(horizontal, vertical);
                            }
                        } else {
                            // Mode 1 insets only the vertical axis: (height - width / ratio) / 2,
                            // floored at 0. Example: a 1000 by 800 box with ratio 2 gives (800 -
                            // 500) / 2 = 150.
                            float inset = Ranges.coerceAtLeast((maxHeight - maxWidth / aspectRatio.getFloatValue()) / 2.0F, 0.0F);
                            Float horizontal = Float.valueOf(zero);
                            Float vertical = Float.valueOf(inset);
                            insets = new J20(horizontal, vertical);
                        }
                    } else if (boxRatio > aspectRatio.getFloatValue()) {
                        float inset = Ranges.coerceAtLeast((maxWidth - aspectRatio.getFloatValue() * maxHeight) / 2.0F, 0.0F);
                        Float horizontal = Float.valueOf(inset);
                        Float vertical = Float.valueOf(zero);
                        insets = new J20(horizontal, vertical);
                    } else {
                        // Otherwise mode 0 puts the bars top and bottom. Example: a 400 by 800 box
                        // with ratio 2 gives fittedHeight 200 and a vertical inset of (800 - 200)
                        // / 2 = 300.
                        float fittedHeight = maxWidth / aspectRatio.getFloatValue();
                        Float horizontal = Float.valueOf(zero);
                        float inset = Ranges.coerceAtLeast((maxHeight - fittedHeight) / 2.0F, 0.0F);
                        Float vertical = Float.valueOf(inset);
                        insets = new J20(horizontal, vertical);
                    }
                } else {
                    Float horizontal = Float.valueOf(zero);
                    Float vertical = Float.valueOf(zero);
                    insets = new J20(horizontal, vertical);
                }
                composer.d0(insets);
            }
            J20 insetPair = (J20) insets;
            composer.p(false);
            // These two values are used only to offset the clock, so the clock stays at the corner
            // of the visible picture rather than over a letterbox bar.
            float horizontalInset = (Float) insetPair.getFirst();
            float verticalInset = (Float) insetPair.getSecond();
            Modifier baseModifier = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
            composer.T(101280561);
            ExoPlayer player = this.player;
            boolean playerChanged = composer.h(player);
            boolean useSurfaceView = this.useSurfaceView;
            // The factory object is rebuilt when the composer checks on player, useSurfaceView or
            // resizeModeIndex flag a change. resizeModes is passed in but not checked, so a
            // different list alone does not rebuild it.
            boolean factoryChanged = playerChanged | composer.g(useSurfaceView) | composer.f(resizeModeIndex);
            Object factoryValue = composer.K();
            if (factoryChanged || factoryValue == emptyMarker) {
                // Both PlayerViewFactory objects receive the same four inputs and differ only in
                // the final argument, 0 here and 1 for the second one.
                factoryValue = new PlayerViewFactory(player, useSurfaceView, resizeModes, resizeModeIndex, 0);
                composer.d0(factoryValue);
            }
            Function1 factory = (Function1) factoryValue;
            composer.p(false);
            composer.T(101292706);
            boolean updateChanged = composer.h(player) | composer.g(useSurfaceView) | composer.f(resizeModeIndex);
            Object updateValue = composer.K();
            if (updateChanged || updateValue == emptyMarker) {
                updateValue = new PlayerViewFactory(player, useSurfaceView, resizeModes, resizeModeIndex, 1);
                composer.d0(updateValue);
            }
            Function1 update = (Function1) updateValue;
            composer.p(false);
            // The first layer emitted in the box. The view it places, sized by fillMaxSize, lies
            // beneath every layer that follows.
            androidx.compose.ui.viewinterop.a.a(factory, fillMaxSize, update, composer, 48);
            composer.T(101311451);
            boolean noCues = this.subtitleCues.isEmpty();
            Alignment bottomCenter = Alignments.bottomCenter;
            StateHolder4 lockedState = this.lockedState;
            StateHolder4 controlsVisibleState = this.controlsVisibleState;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            AppSettings settings = this.settings;
            if (!noCues) {
                // bottomPadding is 112 when controls are visible, unlocked and tvMode is on; 76
                // when controls are visible and unlocked without tvMode; otherwise 26. This keeps
                // subtitles above the controls when they show. Example: visible but locked
                // controls give 26.
                float bottomPadding = PlayerUi.isControlsVisible(controlsVisibleState) && !PlayerUi.isLocked(lockedState) && this.tvMode ? 112 : PlayerUi.isControlsVisible(controlsVisibleState) && !PlayerUi.isLocked(lockedState) ? 76 : 26;
                // Example: a subtitleOffsetMs of 0 and a subtitleDelayMs of 250 give a position of
                // 250.
                long position = settings.audioDelayMs + this.subtitleDelayMs;
                float scale = settings.subtitleFontScale;
                Modifier aligned = boxScope.a(baseModifier, bottomCenter);
                float startPadding;
                float endPadding = startPadding = 28;
                Modifier padded = androidx.compose.foundation.layout.a.o(aligned, startPadding, 0.0F, endPadding, bottomPadding, 2);
                // The two text sizes scale together from 16 and 22. Example: subtitleScale 1.25
                // gives 20 and 27.5. Colours, background and playbackSpeed go to the overlay
                // unchanged.
                PlayerUi.SubtitleOverlay(player, this.subtitleCues, position, this.playbackSpeed, this.useSurfaceView, 16.0F * scale, scale * 22.0F, settings.subtitleOutlineOnly, settings.subtitleBgOpacity, padded, composer, 0);
            }
            composer.p(false);
            composer.T(101344059);
            Alignment topEnd = Alignments.topEnd;
            StateHolder4 settingsState = this.settingsState;
            StateHolder4 sidePanelState = this.sidePanelState;
            boolean statsEnabled = this.statsEnabled;
            // The stats HUD needs both statsEnabled and settings.showStatsHud, and it hides while
            // the side panel or settings are open.
            if (statsEnabled && settings.showStatsHud && !PlayerUi.isPanelOpen(sidePanelState) && !PlayerUi.isSettingsOpen(settingsState)) {
                // The top value is 68 when controls are visible and unlocked, otherwise 14. This
                // moves the HUD down clear of the controls.
                Modifier statsModifier = androidx.compose.foundation.layout.a.o(WindowInsetsPadding.safePadding(boxScope.a(baseModifier, topEnd)), 0.0F,
                        PlayerUi.isControlsVisible(controlsVisibleState) && !PlayerUi.isLocked(lockedState) ? (float) 68 : 14, 16, 0.0F, 9);
                UiHelpers.StatsHud(player, this.debugInfo, statsModifier, composer, 0);
            }
            composer.p(false);
            String clockText = (String) this.clockText.getValue();
            int clockStyle = ((IntStateImpl) this.clockStyleIndex).intValue();
            boolean clockHidden = this.clockHidden;
            StateHolder4 bannerVisible = this.bannerVisible;
            boolean infoBannerEnabled = this.infoBannerEnabled;
            // The clock hides when clockHidden is set, when the panel or settings are open, while
            // the info banner is enabled and visible, or whenever the stats HUD is enabled. The
            // stats HUD uses the same top-end corner, so the two never show together.
            boolean clockVisible = !clockHidden && !PlayerUi.isPanelOpen(sidePanelState) && !PlayerUi.isSettingsOpen(settingsState) && (!infoBannerEnabled || !(Boolean) bannerVisible.getValue()) && (!statsEnabled || !settings.showStatsHud);
            Modifier clockAligned = boxScope.a(baseModifier, topEnd);
            float edgePadding = 22;
            // The end and top values add the insets to edgePadding. Example: a horizontal inset of
            // 100 and a vertical inset of 0 give 122 and 22.
            ClockOverlay.Content(clockStyle, 0, clockText, composer, androidx.compose.foundation.layout.a.o(clockAligned, 0.0F, verticalInset + edgePadding, horizontalInset + edgePadding, 0.0F, 9), clockVisible);
            // The banner shows only while controls are hidden, nothing is locked, and neither the
            // panel nor settings is open. Opening the controls therefore hides it even if
            // bannerVisible stays true.
            boolean bannerShown = infoBannerEnabled && (Boolean) bannerVisible.getValue() && !PlayerUi.isControlsVisible(controlsVisibleState) && !PlayerUi.isPanelOpen(sidePanelState) && !PlayerUi.isSettingsOpen(settingsState) && !PlayerUi.isLocked(lockedState);
            // The enter tween is given 180 and the exit tween 260, so the banner fades in faster
            // than it fades out.
            EnterTransition bannerEnter = AnimationSpecs.fadeIn(UiSpecs.tween(180, 0, null, 6), 2);
            ExitTransition bannerExit = AnimationSpecs.fadeOut(UiSpecs.tween(260, 0, null, 6), 2);
            Modifier bannerModifier = androidx.compose.foundation.layout.a.l(WindowInsetsPadding.safePadding(boxScope.a(baseModifier, bottomCenter)), 36, edgePadding);
            ChannelItem currentItem = this.currentItem;
            boolean tvMode = this.tvMode;
            StateHolder4 overlayState = this.overlayState;
            AppSettings2 strings = this.strings;
            int itemIndex = this.itemIndex;
            AppColors colors = this.colors;
            CounterFlow selectedOption = this.selectedOption;
            // InfoBannerContent receives the overlay holder and selectedOption, so any changes it
            // makes to them are seen by the controls, which hold the same overlayState.
            androidx.compose.animation.a.c(bannerShown, bannerModifier, bannerEnter, bannerExit, null,
                    ComposableLambdas.lambda(683826959, new ChannelOverlay(strings, itemIndex, currentItem, colors, selectedOption, tvMode, overlayState), composer), composer, 200064, 16);
            // 64 converted through the current PixelDensity. Example: a density of 2.75 gives 176.
            // It becomes the key of the center drag handler, so a density change restarts that
            // handler.
            float dragThreshold = ((Density) composer.k(UiLocals.density)).getDensity() * 64;
            // Row of three gesture zones (left, center, right) covering the whole player.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.m();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
            Function0 nodeConstructor = ComposeNode.constructor;
            composer.X();
            if (composer.getInserting()) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            Function2 setMeasurePolicy = ComposeNode.setMeasurePolicy;
            NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeNode.setLocalMap;
            NodeUpdater.set(localMap, composer, setLocalMap);
            Function2 setKeyHash = ComposeNode.setKeyHash;
            if (composer.getInserting() || !Intrinsics.d(composer.K(), keyHash)) {
                ComposerRecreate.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeNode.setModifier;
            NodeUpdater.set(rowModifier, composer, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The weights 0.28, 0.44 and 0.28 add up to 1. Example: on a 1000-wide box the zones
            // are 280, 440 and 280 wide.
            Modifier leftWeight = rowScope.weight(0.28F, true);
            Modifier fillMaxHeight = androidx.compose.foundation.layout.c.b;
            Modifier leftZone = leftWeight.then(fillMaxHeight);
            // The left zone's keys are tvMode plus the current lock, panel and settings flags. Its
            // handler is therefore keyed to the state it depends on, not only to the holder
            // objects.
            Object[] leftKeys = new Object[4];
            boolean tvModeKey = this.tvMode;
            leftKeys[0] = tvModeKey;
            leftKeys[1] = PlayerUi.isLocked(lockedState);
            leftKeys[2] = PlayerUi.isPanelOpen(sidePanelState);
            leftKeys[3] = PlayerUi.isSettingsOpen(settingsState);
            composer.T(-931537411);
            boolean leftChanged = composer.g(tvModeKey) | composer.h(player);
            Clock2 playbackState = this.playbackState;
            boolean leftInputsChanged = leftChanged | composer.f(playbackState);
            Object leftValue = composer.K();
            StateHolder4 seekFeedback = this.seekFeedback;
            CounterFlow seekCount = this.seekCount;
            CounterFlow tapCount = this.tapCount;
            // LeftZoneGestures is rebuilt only when the composer checks on tvMode, player or
            // playbackState flag a change. The holders it receives are not part of that check.
            if (leftInputsChanged || leftValue == emptyMarker) {
                // The left and right handlers get the same seekFeedback, seekCount, tapCount and
                // controlsVisibleState holders, so counts and feedback text are shared between the
                // two zones.
                leftValue = new LeftZoneGestures(tvModeKey, player, lockedState, sidePanelState, settingsState, playbackState, seekFeedback, seekCount, controlsVisibleState, tapCount, null);
                composer.d0(leftValue);
            }
            SuspendBlock leftGestures = (SuspendBlock) leftValue;
            composer.p(false);
            Boxes.Box(KeyedModifiers.pointerInputKeys(leftZone, leftKeys, leftGestures), composer, 0);
            Modifier centerZone = rowScope.weight(0.44F, true).then(fillMaxHeight);
            // The center keys omit tvMode, unlike the side zones.
            Object[] centerKeys = {PlayerUi.isLocked(lockedState), PlayerUi.isPanelOpen(sidePanelState), PlayerUi.isSettingsOpen(settingsState)};
            composer.T(-931491652);
            Object centerValue = composer.K();
            // CenterZoneGestures is built only when composer.K() returns EMPTY; no input check
            // rebuilds it.
            if (centerValue == emptyMarker) {
                centerValue = new CenterZoneGestures(sidePanelState, settingsState, controlsVisibleState, tapCount, null);
                composer.d0(centerValue);
            }
            SuspendBlock centerGestures = (SuspendBlock) centerValue;
            composer.p(false);
            Modifier centerInput = KeyedModifiers.pointerInputKeys(centerZone, centerKeys, centerGestures);
            composer.T(-931471077);
            Modifier dragModifier;
            // The swipe-down drag handler is added only while nothing is locked and neither the
            // panel nor settings is open. Otherwise the center zone gets baseModifier and no drag
            // handling.
            if (!PlayerUi.isLocked(lockedState) && !PlayerUi.isPanelOpen(sidePanelState) && !PlayerUi.isSettingsOpen(settingsState)) {
                Float dragKey = dragThreshold;
                composer.T(-931466808);
                boolean thresholdChanged = composer.c(dragThreshold);
                Action swipeDownAction = this.onSwipeDown;
                boolean dragChanged = thresholdChanged | composer.f(swipeDownAction);
                Object dragValue = composer.K();
                // The drag handler is rebuilt when the composer checks on dragThreshold or
                // onSwipeDown flag a change, so a new threshold or callback reaches it.
                if (dragChanged || dragValue == emptyMarker) {
                    dragValue = new CenterDragGestures(dragThreshold, swipeDownAction, null);
                    composer.d0(dragValue);
                }
                SuspendBlock dragGestures = (SuspendBlock) dragValue;
                composer.p(false);
                dragModifier = KeyedModifiers.pointerInputKey(baseModifier, dragKey, dragGestures);
            } else {
                dragModifier = baseModifier;
            }
            composer.p(false);
            // The tap handler modifier comes first and the optional drag modifier is chained after
            // it on the same center box.
            Boxes.Box(centerInput.then(dragModifier), composer, 0);
            Modifier rightZone = rowScope.weight(0.28F, true).then(fillMaxHeight);
            // The right zone mirrors the left: the same four keys, the same rebuild checks and the
            // same shared holders, with RightZoneGestures in place of LeftZoneGestures.
            Object[] rightKeys = {tvModeKey, PlayerUi.isLocked(lockedState), PlayerUi.isPanelOpen(sidePanelState), PlayerUi.isSettingsOpen(settingsState)};
            composer.T(-931410231);
            boolean rightChanged = composer.g(tvModeKey) | composer.h(player) | composer.f(playbackState);
            Object rightValue = composer.K();
            if (rightChanged || rightValue == emptyMarker) {
                rightValue = new RightZoneGestures(tvModeKey, player, lockedState, sidePanelState, settingsState, playbackState, seekFeedback, seekCount, controlsVisibleState, tapCount, null);
                composer.d0(rightValue);
            }
            SuspendBlock rightGestures = (SuspendBlock) rightValue;
            composer.p(false);
            Boxes.Box(KeyedModifiers.pointerInputKeys(rightZone, rightKeys, rightGestures), composer, 0);
            composer.p(true);
            composer.T(101752854);
            boolean locked = PlayerUi.isLocked(lockedState);
            Alignment centerStart = Alignments.centerStart;
            // The edge strip exists only while unlocked with the panel and settings closed. It is
            // emitted after the gesture row, so within its area it lies above the left zone.
            if (!locked && !PlayerUi.isPanelOpen(sidePanelState) && !PlayerUi.isSettingsOpen(settingsState)) {
                // Narrow strip at the start edge for the side panel swipe.
                Modifier stripAligned = boxScope.a(baseModifier, centerStart);
                float stripPadding;
                // Both the start offset and the strip width are 24, so the strip covers 24 to 48
                // from the start edge at full height.
                float stripWidth = stripPadding = 24;
                Modifier strip = androidx.compose.foundation.layout.c.q(androidx.compose.foundation.layout.a.o(stripAligned, stripPadding, 0.0F,
                        0.0F, 0.0F, 14), stripWidth).then(fillMaxHeight);
                composer.T(101762843);
                Object edgeValue = composer.K();
                // EdgeSwipeGestures is built once, when composer.K() returns EMPTY, and receives
                // only sidePanelState.
                if (edgeValue == emptyMarker) {
                    edgeValue = new EdgeSwipeGestures(sidePanelState, null);
                    composer.d0(edgeValue);
                }
                SuspendBlock edgeGestures = (SuspendBlock) edgeValue;
                composer.p(false);
                // Keyed on the constant unit value, so the handler's key never changes from one
                // pass to the next.
                Boxes.Box(KeyedModifiers.pointerInputKey(strip, unit, edgeGestures), composer, 0);
            }
            composer.p(false);
            composer.T(101787404);
            int labelLength = chipLabel.length();
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            Alignment topStart = Alignments.topStart;
            StateHolder4 titleChipState = this.titleChipState;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            AppColors themeColors = this.colors;
            // The chip shows only for a non-empty chipLabel while the panel and settings are
            // closed. Lock state does not hide it.
            if (labelLength > 0 && !PlayerUi.isPanelOpen(sidePanelState) && !PlayerUi.isSettingsOpen(settingsState)) {
                Modifier chipAligned = WindowInsetsPadding.safePadding(boxScope.a(baseModifier, topStart));
                float chipStart = 20;
                float chipTop;
                // The top value is 66 when controls are visible and 16 when they are hidden, so
                // the chip moves clear of the controls.
                if (PlayerUi.isControlsVisible(controlsVisibleState)) {
                    chipTop = 66;
                } else {
                    chipTop = 16;
                }
                Modifier chipPadded = androidx.compose.foundation.layout.a.o(chipAligned, chipStart, chipTop, 0.0F, 0.0F, 12);
                RoundedCornerShape pill = RoundedCornerShapeKt.getCircleShape();
                Modifier chipBackground = androidx.compose.foundation.a.b(CategoryUtils.clip(chipPadded, pill), ColorFactory.fromArgb(3087929364L), rectangle);
                long contentColor = Colors.WHITE;
                Modifier chipBorder = NalUtil.border(chipBackground, 1, Color2.withAlpha(0.18F, contentColor), pill);
                composer.T(101802983);
                Object clickValue = composer.K();
                // The click action is a StateToggleAction built once with 12 and titleChipState.
                // titleChipState is also passed to PlayerControlsContent.
                if (clickValue == emptyMarker) {
                    clickValue = new StateToggleAction(12, titleChipState);
                    composer.d0(clickValue);
                }
                Action onChipClick = (Action) clickValue;
                composer.p(false);
                Modifier chipClickable = androidx.compose.foundation.a.f(chipBorder, false, null, onChipClick, 7);
                float chipSpacing = 5;
                Modifier chipModifier = androidx.compose.foundation.layout.a.l(chipClickable, 11, chipSpacing);
                MeasurePolicy chipPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(chipSpacing), centerVertically, composer, 54);
                int chipKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap chipLocalMap = composer.m();
                Modifier chipMaterialized = ModifierMaterializer.materialize(composer, chipModifier);
                composer.X();
                if (composer.getInserting()) {
                    composer.l(nodeConstructor);
                } else {
                    composer.g0();
                }
                NodeUpdater.set(chipPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(chipLocalMap, composer, setLocalMap);
                if (composer.getInserting() || !Intrinsics.d(composer.K(), chipKeyHash)) {
                    ComposerRecreate.setCompositeKeyHash(chipKeyHash, composer, chipKeyHash, setKeyHash);
                }
                NodeUpdater.set(chipMaterialized, composer, setModifier);
                ImageVector chipIcon = ComposeHelpers.chipIcon();
                long iconTint = themeColors.accent;
                // The icon gets 14 and the accent colour from colors; the label uses sp(11) in
                // Colors.WHITE.
                IconViews.icon(chipIcon, null, androidx.compose.foundation.layout.c.m(baseModifier, 14), iconTint, composer, 432, 0);
                long fontSize = TextUnits.sp(11);
                FontWeight chipWeight = FontWeights.w;
                TextComponents.Text(chipLabel, null, contentColor, fontSize, null, chipWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                        131026);
                composer.p(true);
            }
            composer.p(false);
            composer.T(101819643);
            // The spinner is centered in the box and drawn in the accent colour whenever
            // isBuffering is true, whatever the overlay state.
            if (isBuffering) {
                long spinnerColor = themeColors.accent;
                LoadingIndicator.Spinner(boxScope.a(baseModifier, Alignments.center), 10, spinnerColor, false, composer, 48);
            }
            composer.p(false);
            StateHolder4 feedbackState = this.seekFeedback;
            // The value is cast to String and length() is called on it, so seekFeedback must hold
            // a non-null String.
            boolean feedbackVisible = ((String) feedbackState.getValue()).length() > 0;
            EnterTransition feedbackEnter = AnimationSpecs.fadeIn(null, 3);
            ExitTransition feedbackExit = AnimationSpecs.fadeOut(null, 3);
            // Backward seek feedback is shown at the start side, forward at the end side.
            boolean rewinding = StringUtils2.startsWith((String) feedbackState.getValue(), "-", false);
            Alignment centerEnd = Alignments.centerEnd;
            androidx.compose.animation.a.c(feedbackVisible,
                    androidx.compose.foundation.layout.a.m(boxScope.a(baseModifier, rewinding ? centerStart : centerEnd), 44, 0.0F, 2), feedbackEnter, feedbackExit, null,
                    ComposableLambdas.lambda(1933018566, new SeekFeedbackContent(themeColors, feedbackState, 0), composer), composer, 200064, 16);
            EnterTransition timelineEnter = AnimationSpecs.fadeIn(null, 3);
            ExitTransition timelineExit = AnimationSpecs.fadeOut(null, 3);
            Alignment bottomEnd = Alignments.bottomEnd;
            // The timeline keeps 22 from the end edge, and its bottom value is 108 with controls
            // visible or 28 without.
            Modifier timelineModifier = androidx.compose.foundation.layout.a.o(WindowInsetsPadding.safePadding(boxScope.a(baseModifier, bottomEnd)), 0.0F, 0.0F, edgePadding,
                    PlayerUi.isControlsVisible(controlsVisibleState) ? (float) 108 : 28, 3);
            AppSettings2 timelineStrings = this.strings;
            int timelineMode = this.timelineMode;
            AppColors timelineColors = this.colors;
            StateHolder4 timelineState = this.timelineState;
            long durationMs = this.durationMs;
            Clock2 timelinePlayback = this.playbackState;
            ComposableLambda timelineContent = ComposableLambdas.lambda(15467143, new HeaderContent(timelineColors, timelineState, player, durationMs, timelinePlayback, timelineStrings, timelineMode), composer);
            androidx.compose.animation.a.c(showTimeline, timelineModifier, timelineEnter, timelineExit, null, timelineContent, composer, 200064, 16);
            // The card needs both showNextUp and a non-null nextItem.
            boolean nextUpVisible = showNextUp && nextItem != null;
            EnterTransition nextUpEnter = AnimationSpecs.fadeIn(null, 3);
            ExitTransition nextUpExit = AnimationSpecs.fadeOut(null, 3);
            // Same placement as the timeline, bottom end with the 108 or 28 bottom value.
            Modifier nextUpModifier = androidx.compose.foundation.layout.a.o(WindowInsetsPadding.safePadding(boxScope.a(baseModifier, bottomEnd)), 0.0F, 0.0F, edgePadding, PlayerUi.isControlsVisible(controlsVisibleState) ? 108 : 28,
                    3);
            AppSettings2 nextUpStrings = this.strings;
            long nextUpDelayMs = this.nextUpDelayMs;
            AppColors nextUpColors = this.colors;
            StateHolder4 nextUpState = this.nextUpState;
            ChannelItem nextUpItem = this.nextItem;
            ActionCallback onPlayItem = this.onPlayItem;
            StateHolder4 nextUpProgress = this.nextUpProgress;
            androidx.compose.animation.a.c(nextUpVisible, nextUpModifier, nextUpEnter, nextUpExit, null,
                    ComposableLambdas.lambda(-1902084280, new VisibilityContent(nextUpColors, nextUpState, nextUpItem, onPlayItem, nextUpProgress, nextUpStrings, nextUpDelayMs), composer), composer, 200064, 16);
            composer.T(102001580);
            // The lock banner shows only when locked and controls are visible. In that state the
            // controls layer itself is hidden, so this banner takes its place.
            if (PlayerUi.isLocked(lockedState) && PlayerUi.isControlsVisible(controlsVisibleState)) {
                // Banner shown while the controls are locked; tapping it unlocks.
                Modifier lockedAligned = androidx.compose.foundation.layout.a.k(WindowInsetsPadding.safePadding(boxScope.a(baseModifier, topEnd)), 20);
                float cornerRadius = 16;
                Modifier lockedBorder = NalUtil.border(androidx.compose.foundation.a.b(CategoryUtils.clip(lockedAligned, RoundedShapes.rounded(cornerRadius)), ColorFactory.fromArgb(3289255956L), rectangle), 1,
                        Color2.withAlpha(0.22F, Colors.WHITE), RoundedShapes.rounded(cornerRadius));
                composer.T(102014887);
                Object unlockValue = composer.K();
                if (unlockValue == emptyMarker) {
                    // The tap action is a StateToggleAction built once with 13 and lockedState.
                    unlockValue = new StateToggleAction(13, lockedState);
                    composer.d0(unlockValue);
                }
                Action onUnlock = (Action) unlockValue;
                composer.s();
                Modifier lockedModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(lockedBorder, false, null, onUnlock, 7),
                        14, 10);
                MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(topStart, false);
                int boxKeyHash = ComposeHelpers.keyHash(composer);
                CompositionLocalMap boxLocalMap = composer.m();
                Modifier boxMaterialized = ModifierMaterializer.materialize(composer, lockedModifier);
                Function0 boxConstructor = ComposeNode.getConstructor();
                composer.X();
                if (composer.A()) {
                    composer.l(boxConstructor);
                } else {
                    composer.g0();
                }
                Function2 boxKeySetter = ComposeHelpers.bindBox(composer, boxPolicy, composer, boxLocalMap);
                if (composer.A() || !Intrinsics.d(composer.K(), boxKeyHash)) {
                    ComposerRecreate.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, boxKeySetter);
                }
                NodeUpdater.set(boxMaterialized, composer, ComposeNode.getSetModifier());
                MeasurePolicy lockedRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8), centerVertically, composer, 54);
                int lockedRowKeyHash = ComposeHelpers.keyHash(composer);
                CompositionLocalMap lockedRowLocalMap = composer.x();
                Modifier lockedRowMaterialized = ModifierMaterializer.materialize(composer, baseModifier);
                Function0 lockedRowConstructor = ComposeNode.getConstructor();
                composer.X();
                if (composer.A()) {
                    composer.l(lockedRowConstructor);
                } else {
                    composer.g0();
                }
                Function2 lockedRowKeySetter = ComposeHelpers.bindRow(composer, lockedRowPolicy, composer, lockedRowLocalMap);
                if (composer.A() || !Intrinsics.d(composer.K(), lockedRowKeyHash)) {
                    ComposerRecreate.setCompositeKeyHash(lockedRowKeyHash, composer, lockedRowKeyHash, lockedRowKeySetter);
                }
                NodeUpdater.set(lockedRowMaterialized, composer, ComposeNode.getSetModifier());
                ImageVector lockIcon = ComposeHelpers.lockIcon();
                long lockTint = themeColors.getAccent();
                // Icon 18 in the accent colour, followed by strings.unlockHint at sp(12), with 8
                // between them.
                IconViews.icon(lockIcon, null, androidx.compose.foundation.layout.c.m(baseModifier, 18), lockTint, composer, 432, 0);
                String unlockHint = this.strings.unlockHint;
                long hintColor = Colors.WHITE;
                long hintSize = TextUnits.sp(12);
                FontWeight defaultWeight = FontWeights.normal;
                TextComponents.Text(unlockHint, null, hintColor, hintSize, null, FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064,
                        0, 131026);
                composer.r();
                composer.r();
            }
            composer.s();
            // Controls need the controls flag on, no lock, and neither the panel nor settings
            // shown. These two use isPanelShown and isSettingsShown, not the isPanelOpen and
            // isSettingsOpen checks used above.
            boolean controlsShown = PlayerUi.isControlsVisible(controlsVisibleState) && !PlayerUi.isLocked(lockedState) && !PlayerUi.isPanelShown(sidePanelState) && !PlayerUi.isSettingsShown(settingsState);
            EnterTransition controlsEnter = EnterTransition.Companion.getNone();
            // Only the exit gets a 180 tween; the enter uses EnterTransition.b.
            ExitTransition controlsExit = AnimationSpecs.fadeOut(UiSpecs.tween(180, 0, null, 6), 2);
            StateHolder4 qualityMenuState = this.qualityMenuState;
            List channels;
            List channelList = channels = this.channels;
            StateHolder4 menuState = this.menuState;
            StateHolder4 audioMenuState = this.audioMenuState;
            StateHolder4 extraMenuState = this.extraMenuState;
            StateHolder4 infoMenuState = this.infoMenuState;
            AppSettings2 controlsStrings = this.strings;
            boolean bannerEnabled = this.infoBannerEnabled;
            Action swipeDownAction = this.onSwipeDown;
            Action onBack = this.onBack;
            boolean controlsTvMode = this.tvMode;
            StateHolder4 controlsOverlay = this.overlayState;
            ChannelItem previousItem = this.previousItem;
            Action onNext = this.onNext;
            SleepTimer controlOptions = this.controlOptions;
            Action onToggleFullscreen = this.onToggleFullscreen;
            int controlsItemIndex = this.itemIndex;
            ActionCallback controlsPlayItem = this.onPlayItem;
            FocusRequester controlsScope = this.controlsScope;
            boolean controlsSurfaceView = this.useSurfaceView;
            Clock2 controlsPlayback = this.playbackState;
            Clock2 secondaryPlaybackState = this.secondaryPlaybackState;
            CounterFlow controlsModeIndex = this.resizeModeIndex;
            ActionCallback onSelectTrack = this.onSelectTrack;
            Context context = this.context;
            ActionCallback onSelectQuality = this.onSelectQuality;
            CoroutineScope mediaRepository = this.mediaRepository;
            boolean controlsStats = this.statsEnabled;
            ActionCallback onSelectSpeed = this.onSelectSpeed;
            AppSettings controlsSettings = this.settings;
            boolean castAvailable = this.castAvailable;
            Action onCast = this.onCast;
            StateHolder4 subtitleMenuState = this.subtitleMenuState;
            StateHolder4 speedMenuState = this.speedMenuState;
            // PlayerControlsContent receives the shared holders for lock, controls, settings, side
            // panel, title chip and all six menus, so opening a menu or the panel from the
            // controls changes the same holders these conditions read.
            androidx.compose.animation.a.c(controlsShown, null, controlsEnter, controlsExit, null,
                    ComposableLambdas.lambda(475331593,
                    new PlayerControlsContent2(controlsStrings, bannerEnabled, swipeDownAction, onBack, currentItem, controlsTvMode, controlsOverlay, previousItem, onNext, controlOptions, onToggleFullscreen, titleChipState, lockedState, controlsVisibleState, settingsState, channels, controlsItemIndex, controlsPlayItem, player, controlsScope, controlsSurfaceView, controlsPlayback,
                    secondaryPlaybackState, menuState, resizeModes, controlsModeIndex, onSelectTrack, context, onSelectQuality, mediaRepository, controlsStats, onSelectSpeed, controlsSettings, castAvailable, onCast, sidePanelState, audioMenuState, subtitleMenuState, qualityMenuState, speedMenuState, extraMenuState, infoMenuState), composer), composer, 199680,
                    18);
            boolean panelShown = PlayerUi.isPanelShown(sidePanelState);
            EnterTransition panelEnter = AnimationSpecs.fadeIn(null, 3);
            ExitTransition panelExit = AnimationSpecs.fadeOut(null, 3);
            // The channel panel is placed at centerStart on the same side as the edge strip, while
            // settings go to centerEnd.
            Modifier panelModifier = boxScope.a(baseModifier, centerStart);
            StateHolder4 panelFilter = this.panelFilter;
            IptvRepository logoLoader = this.logoLoader;
            ActionCallback panelPlayItem = this.onPlayItem;
            FocusRequester panelScope = this.panelScope;
            AppSettings2 panelStrings = this.strings;
            StateHolder4 panelSelection = this.panelSelection;
            boolean panelBannerEnabled = this.infoBannerEnabled;
            PlaylistProfile channelRepository = this.channelRepository;
            ActionCallback onChannelSelected = this.onChannelSelected;
            Context panelContext = this.context;
            // ChannelPanelContent gets sidePanelState itself, so it can change the holder that
            // decides its own visibility.
            androidx.compose.animation.a.c(panelShown, panelModifier, panelEnter, panelExit, null,
                    ComposableLambdas.lambda(-1442219830, new PlayerControlsContent3(panelStrings, currentItem, channelList, sidePanelState, panelSelection, panelFilter, panelBannerEnabled, channelRepository, logoLoader, onChannelSelected, panelContext, panelPlayItem, panelScope), composer), composer,
                    200064, 16);
            // Settings visibility uses isSettingsShown. SettingsPanelContent gets settingsState
            // and onCloseSettings, through which it can end its own display.
            boolean settingsShown = PlayerUi.isSettingsShown(settingsState);
            EnterTransition settingsEnter = AnimationSpecs.fadeIn(null, 3);
            ExitTransition settingsExit = AnimationSpecs.fadeOut(null, 3);
            Modifier settingsModifier = boxScope.a(baseModifier, centerEnd);
            SubtitleParams sessionInfo = this.sessionInfo;
            StateHolder4 settingsPageState = this.settingsPageState;
            Object onSettingsResult = this.onSettingsResult;
            int settingsPage = this.settingsPage;
            AppSettings2 settingsStrings = this.strings;
            boolean settingsEnabled = this.settingsEnabled;
            ActionCallback onSettingsChange = this.onSettingsChange;
            Object trackSelection = this.trackSelection;
            boolean settingsTvMode = this.tvMode;
            boolean advancedSettings = this.advancedSettings;
            AppColors settingsColors = this.colors;
            boolean settingsBannerEnabled = this.infoBannerEnabled;
            ActionCallback onSubtitleStyleChange = this.onSubtitleStyleChange;
            Action onCloseSettings = this.onCloseSettings;
            ActionCallback onAudioTrackChange = this.onAudioTrackChange;
            ActionCallback onDecoderChange = this.onDecoderChange;
            SkipIntroMode settingsStore = this.settingsStore;
            int settingsTimelineMode = this.timelineMode;
            BiCallback onSettingsUpdate = this.onSettingsUpdate;
            boolean hardwareDecoding = this.hardwareDecoding;
            ActionCallback onSpeedChange = this.onSpeedChange;
            BiCallback onSubtitleDelayChange = this.onSubtitleDelayChange;
            BiCallback onSubtitleFileChange = this.onSubtitleFileChange;
            Context settingsContext = this.context;
            FocusRequester settingsScope = this.settingsScope;
            File subtitleDirectory = this.subtitleDirectory;
            long subtitleDelayMs = this.subtitleDelayMs;
            List subtitleFiles = this.subtitleFiles;
            StateHolder4 subtitleSearchState = this.subtitleSearchState;
            StateHolder4 subtitleResultsState = this.subtitleResultsState;
            CoroutineScope settingsRepository = this.mediaRepository;
            Object cacheInfo = this.cacheInfo;
            List cues = this.subtitleCues;
            String mediaTitle = this.mediaTitle;
            ActionCallback onSubtitleSelected = this.onSubtitleSelected;
            float speed = this.playbackSpeed;
            Clock2 settingsPlayback = this.playbackState;
            BiCallback onSettingChanged = this.onSettingChanged;
            BiCallback onPreferenceChanged = this.onPreferenceChanged;
            StateHolder4 settingsTabState = this.settingsTabState;
            androidx.compose.animation.a.c(settingsShown, settingsModifier, settingsEnter, settingsExit, null,
                    ComposableLambdas.lambda(935196043,
                    new SettingsPanelContent(settingsPage, currentItem, settingsStrings, player, settingsState, settingsEnabled, onSettingsChange, trackSelection, settingsTvMode, advancedSettings, settingsColors, settingsBannerEnabled, onSubtitleStyleChange, onCloseSettings, onAudioTrackChange, sessionInfo, onDecoderChange, settingsStore, settingsTimelineMode, onSettingsUpdate,
                    hardwareDecoding, onSpeedChange, onSubtitleDelayChange, onSubtitleFileChange, settingsContext, settingsScope, subtitleDirectory, subtitleDelayMs, subtitleFiles, subtitleSearchState, subtitleResultsState, settingsRepository, cacheInfo, cues, mediaTitle, onSubtitleSelected, speed, settingsPlayback, onSettingChanged, onPreferenceChanged, settingsTabState,
                    settingsPageState, onSettingsResult), composer), composer, 200064, 16);
        }
        // Unit.a is returned on both the skipped and the drawn path.
        return unit;
    }
}
