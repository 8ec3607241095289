/*
 * Composes the layers drawn over the player inside a Box: an optional scroll-linked control, the
 * animated overlay panel, a prompt banner, a loading progress bar and a modal dialog. Each call
 * reads screenState, panelMode and the other holders afresh to decide what is shown. Callback
 * objects are created once and then kept in remembered slots. Most constructor values are only
 * passed through to PlayerOverlayContent3, which builds the panel itself. Replaceable-group start
 * and end calls must stay paired and in this order, because the composer matches remembered slots
 * by position.
 */
package app.player;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class PlayerScreenContent implements Callback2 {
    public final boolean showSplitPanel;
    public final ScrollState scrollState;
    public final boolean showControls;
    public final StateHolder4 screenState;
    public final StateHolder4 panelMode;
    public final ChannelItem currentItem;
    public final ExoPlayer player;
    public final CoroutineScope scope;
    public final IptvRepository controller;
    public final boolean isLandscape;
    public final StateHolder4 overlayVisible;
    public final StateHolder4 settingsFlag;
    public final StreamResolver resolver;
    public final Context context;
    public final AppSettings2 settings;
    public final long[] timestamps;
    public final String[] titles;
    public final String[] urls;
    public final PinRepository repository;
    public final Set admins;
    public final int[] indexes;
    public final long[] durations;
    public final String[] labels;
    public final StreamController streamController;
    public final MediaNotificationHelper notificationHelper;
    public final StateHolder4 seekState;
    public final StateHolder4 volumeState;
    public final StateHolder4 speedState;
    public final StateHolder4 bufferState;
    public final CounterFlow frameCounter;
    public final StateHolder4 subtitleState;
    public final CounterFlow chapterFlow;
    public final StateHolder4 qualityState;
    public final StateHolder4 orientationState;
    public final StateHolder4 lockState;
    public final StateHolder4 pipState;
    public final CounterFlow dismissCounter;
    public final StateHolder4 captionState;
    public final StateHolder4 gestureState;
    public final StateHolder4 brightnessState;
    public final StateHolder4 castState;
    public final StateHolder4 sleepTimerState;
    public final StateHolder4 chapterState;
    public final StateHolder4 thumbnailState;
    public final StateHolder4 errorState;
    public final StateHolder4 isLoadingState;
    public final StateHolder4 isBusyState;
    public final StateHolder4 dialogState;
    public final StateHolder4 promptState;
    public final CounterFlow counterFlow;
    public final StateHolder4 lastPosition;

    public PlayerScreenContent(boolean showSplitPanel, ScrollState scrollState, boolean showControls, StateHolder4 screenState, StateHolder4 panelMode, ChannelItem currentItem, ExoPlayer player, CoroutineScope scope, IptvRepository controller, boolean isLandscape, StateHolder4 overlayVisible, StateHolder4 settingsFlag, StreamResolver resolver, Context context, AppSettings2 settings, long[] timestamps, String[] titles, String[] urls, PinRepository repository, Set admins, int[] indexes, long[] durations, String[] labels, StreamController streamController, MediaNotificationHelper notificationHelper, StateHolder4 seekState, StateHolder4 volumeState, StateHolder4 speedState, StateHolder4 bufferState, CounterFlow frameCounter, StateHolder4 subtitleState, CounterFlow chapterFlow, StateHolder4 qualityState, StateHolder4 orientationState, StateHolder4 lockState, StateHolder4 pipState, CounterFlow dismissCounter, StateHolder4 captionState, StateHolder4 gestureState, StateHolder4 brightnessState, StateHolder4 castState, StateHolder4 sleepTimerState, StateHolder4 chapterState, StateHolder4 thumbnailState, StateHolder4 errorState, StateHolder4 isLoadingState, StateHolder4 isBusyState, StateHolder4 dialogState, StateHolder4 promptState, CounterFlow counterFlow, StateHolder4 lastPosition) {
        this.showSplitPanel = showSplitPanel;
        this.scrollState = scrollState;
        this.showControls = showControls;
        this.screenState = screenState;
        this.panelMode = panelMode;
        this.currentItem = currentItem;
        this.player = player;
        this.scope = scope;
        this.controller = controller;
        this.isLandscape = isLandscape;
        this.overlayVisible = overlayVisible;
        this.settingsFlag = settingsFlag;
        this.resolver = resolver;
        this.context = context;
        this.settings = settings;
        this.timestamps = timestamps;
        this.titles = titles;
        this.urls = urls;
        this.repository = repository;
        this.admins = admins;
        this.indexes = indexes;
        this.durations = durations;
        this.labels = labels;
        this.streamController = streamController;
        this.notificationHelper = notificationHelper;
        this.seekState = seekState;
        this.volumeState = volumeState;
        this.speedState = speedState;
        this.bufferState = bufferState;
        this.frameCounter = frameCounter;
        this.subtitleState = subtitleState;
        this.chapterFlow = chapterFlow;
        this.qualityState = qualityState;
        this.orientationState = orientationState;
        this.lockState = lockState;
        this.pipState = pipState;
        this.dismissCounter = dismissCounter;
        this.captionState = captionState;
        this.gestureState = gestureState;
        this.brightnessState = brightnessState;
        this.castState = castState;
        this.sleepTimerState = sleepTimerState;
        this.chapterState = chapterState;
        this.thumbnailState = thumbnailState;
        this.errorState = errorState;
        this.isLoadingState = isLoadingState;
        this.isBusyState = isBusyState;
        this.dialogState = dialogState;
        this.promptState = promptState;
        this.counterFlow = counterFlow;
        this.lastPosition = lastPosition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeSession composer = ComposeSession.of(obj);
        // Under Compose's changed-flag convention, low bits equal to 2 mean no argument changed,
        // so the whole body is skipped when the composer allows it.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Opens the group around the optional scroll control and closes it after the if, so
            // the group exists whether or not the control is composed.
            composer.startReplaceableGroup(-1593656442);
            Alignment centerStart = Alignments.centerStart;
            Object emptyMarker = ComposerDefaults.EMPTY;
            StateHolder4 screenState = this.screenState;
            BoxScopeInstance box = BoxScopeInstance.INSTANCE;
            StateHolder4 panelMode = this.panelMode;
            Modifier modifier = Modifier.Companion;
            PlayerMode split = PlayerMode.SPLIT;
            MainPane workspace = MainPane.WORKSPACE;
            if (this.showSplitPanel) {
                RegexPattern pattern = MainScreenKt.DEFAULTS;
                // The scroll-linked control is composed only on the workspace screen while the
                // panel is not in split mode, and never when showSplitPanel is false.
                if (((MainPane) screenState.getValue()) == workspace && ((PlayerMode) panelMode.getValue()) != split) {
                    composer.startReplaceableGroup(-1593649703);
                    ScrollState scrollState = this.scrollState;
                    // The action is rebuilt when scrollState is a different object or nothing is
                    // remembered yet; otherwise the stored MultiTask is reused across
                    // recompositions.
                    boolean changed = composer.changed(scrollState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        remembered = new MultiTask(9, scrollState);
                        composer.updateRememberedValue(remembered);
                    }
                    Action action = (Action) remembered;
                    composer.endReplaceableGroup(false);
                    WindowSizeLocal.provide(action, box.align(modifier, centerStart), composer, 0);
                }
            }
            composer.endReplaceableGroup(false);
            // The enter transition combines a base spec on a 240 tween with a slide on a 340
            // tween; the exit below does the same with 180 and 260, so hiding is shorter than
            // showing.
            EnterTransition baseEnter = TransitionSpecs.enterSpec(AnimationSpecs.tween(240, 0, null, 6), 2);
            TweenSpec slideInSpec = AnimationSpecs.tween(340, 0, null, 6);
            composer.startReplaceableGroup(-1593632773);
            Object slideInOffset = composer.rememberedValue();
            // No key is checked here, so the slide-in transform is created on first composition
            // and then reused.
            if (slideInOffset == emptyMarker) {
                slideInOffset = new ClearPolicy(28);
                composer.updateRememberedValue(slideInOffset);
            }
            Function1 slideInTransform = (Function1) slideInOffset;
            composer.endReplaceableGroup(false);
            Object enterCompanion = EnterTransition.Companion;
            EnterTransition enter = baseEnter.plus(EnterExitTransitionKt.slideInVertically(slideInSpec, slideInTransform));
            ExitTransition baseExit = TransitionSpecs.exitSpec(AnimationSpecs.tween(180, 0, null, 6), 2);
            TweenSpec slideOutSpec = AnimationSpecs.tween(260, 0, null, 6);
            composer.startReplaceableGroup(-1593628101);
            Object slideOutOffset = composer.rememberedValue();
            // The slide-out transform uses the same create-once pattern, under its own group key.
            if (slideOutOffset == emptyMarker) {
                slideOutOffset = new ClearPolicy(29);
                composer.updateRememberedValue(slideOutOffset);
            }
            Function1 slideOutTransform = (Function1) slideOutOffset;
            composer.endReplaceableGroup(false);
            Object exitCompanion = ExitTransition.Companion;
            ExitTransition exit = baseExit.plus(EnterExitTransitionKt.slideOutVertically(slideOutSpec, slideOutTransform));
            // The overlay panel is aligned with overlayAlignment and padded by 15 on every side.
            Modifier overlayModifier = Paddings.all(box.align(modifier, Alignments.overlayAlignment), 15.0F);
            ExoPlayer player = this.player;
            IptvRepository controller = this.controller;
            PinRepository repository = this.repository;
            StateHolder4 seekState = this.seekState;
            StateHolder4 volumeState = this.volumeState;
            StateHolder4 speedState = this.speedState;
            StateHolder4 bufferState = this.bufferState;
            StateHolder4 subtitleState = this.subtitleState;
            StateHolder4 orientationState = this.orientationState;
            StateHolder4 lockState = this.lockState;
            StateHolder4 pipState = this.pipState;
            StateHolder4 gestureState = this.gestureState;
            StateHolder4 chapterState = this.chapterState;
            StateHolder4 thumbnailState = this.thumbnailState;
            boolean showControls = this.showControls;
            ChannelItem currentItem = this.currentItem;
            ScrollState scrollState = this.scrollState;
            CoroutineScope scope = this.scope;
            boolean landscape = this.isLandscape;
            StateHolder4 overlayVisible = this.overlayVisible;
            StateHolder4 settingsFlag = this.settingsFlag;
            StreamResolver resolver = this.resolver;
            Context context = this.context;
            AppSettings2 settings = this.settings;
            long[] timestamps = this.timestamps;
            String[] titles = this.titles;
            String[] urls = this.urls;
            Set admins = this.admins;
            int[] indexes = this.indexes;
            long[] durations = this.durations;
            String[] labels = this.labels;
            StreamController streamController = this.streamController;
            MediaNotificationHelper notificationHelper = this.notificationHelper;
            CounterFlow frameCounter = this.frameCounter;
            CounterFlow chapterFlow = this.chapterFlow;
            StateHolder4 qualityState = this.qualityState;
            CounterFlow dismissCounter = this.dismissCounter;
            StateHolder4 captionState = this.captionState;
            StateHolder4 brightnessState = this.brightnessState;
            StateHolder4 castState = this.castState;
            StateHolder4 sleepTimerState = this.sleepTimerState;
            // All overlay state is captured in one composable lambda under a fixed key, so the
            // panel content works on the very holders this class holds, including panelMode and
            // screenState.
            Function3 overlayContent = CoroutineBuilders.composableLambda(416986023, new PlayerOverlayContent3(showControls, currentItem, scrollState, player, scope, controller, landscape, overlayVisible, settingsFlag, resolver, context, settings, timestamps, titles, urls, repository, admins, indexes, durations, labels, streamController, notificationHelper, seekState, volumeState, panelMode, speedState, bufferState, frameCounter, subtitleState, screenState, chapterFlow, qualityState, orientationState, lockState, pipState, dismissCounter, captionState, gestureState, brightnessState, castState, sleepTimerState, chapterState, thumbnailState), composer);
            boolean showSplitPanel = this.showSplitPanel;
            State panelModeState = panelMode;
            State screenStateValue = screenState;
            // The panel animates in and out according to showSplitPanel, the constructor flag,
            // rather than any holder value read here.
            AnimatedVisibilityKt.AnimatedVisibility(showSplitPanel, overlayModifier, enter, exit, null, overlayContent, composer, 200064, 16);
            RegexPattern pattern = MainScreenKt.DEFAULTS;
            MainPane currentScreen = (MainPane) screenStateValue.getValue();
            MainPane splash = MainPane.SPLASH;
            PlayerMode fullscreen = PlayerMode.FULLSCREEN;
            StateHolder4 promptState = this.promptState;
            State isLoadingState = this.isLoadingState;
            StateHolder4 dialogState = this.dialogState;
            DialogInfo prompt;
            boolean showBanner;
            // The banner needs every condition to hold: not on splash, panel neither fullscreen
            // nor split, no error, not loading, not busy, no dialog open, and a prompt present
            // with visible set. Because of short-circuit evaluation, promptState is read only when
            // all earlier checks pass.
            if (currentScreen != splash && ((PlayerMode) panelModeState.getValue()) != fullscreen
                    && ((PlayerMode) panelModeState.getValue()) != split && !MainScreenKt.isEnabled(this.errorState)
                    && !(Boolean) isLoadingState.getValue() && !(Boolean) this.isBusyState.getValue()
                    && ((DialogInfo) dialogState.getValue()) == null
                    && (prompt = (DialogInfo) promptState.getValue()) != null && prompt.visible) {
                showBanner = true;
            } else {
                showBanner = false;
            }
            boolean idConnection;
            ConnectionType idType;
            // volumeState is read as AppSettings and its language is compared with
            // ConnectionType.ID; both the banner and the dialog take the result.
            if (((AppSettings) volumeState.getValue()).language == (idType = ConnectionType.ID)) {
                idConnection = true;
            } else {
                idConnection = false;
            }
            Modifier bannerModifier = Paddings.all(box.align(modifier, centerStart), 20.0F);
            composer.startReplaceableGroup(-1593464407);
            Object bannerHandler = composer.rememberedValue();
            if (bannerHandler == emptyMarker) {
                // The handler linking promptState and dialogState is built once and keeps
                // referring to those same holder objects.
                bannerHandler = new ToggleHandler(promptState, dialogState, 9);
                composer.updateRememberedValue(bannerHandler);
            }
            Action bannerAction = (Action) bannerHandler;
            composer.endReplaceableGroup(false);
            // renderBanner is called on every pass with showBanner as an argument, whereas the
            // dialog below is composed only while one is set.
            CoroutineUtils2.renderBanner(showBanner, idConnection, bannerAction, bannerModifier, this.showControls, composer, 384);
            // The progress bar shows while loading on the workspace screen unless the panel is
            // fullscreen; unlike the banner, split mode does not hide it.
            boolean showProgress = (Boolean) isLoadingState.getValue() && ((MainPane) screenStateValue.getValue()) == workspace && ((PlayerMode) panelModeState.getValue()) != fullscreen;
            EnterTransition progressEnter = TransitionSpecs.enterSpec(AnimationSpecs.tween(200, 0, null, 6), 2);
            ExitTransition progressExit = TransitionSpecs.exitSpec(AnimationSpecs.tween(200, 0, null, 6), 2);
            // The progress bar fills the width, is aligned by centerStart and gets an outer
            // padding of 21 on all sides around the inner padding call.
            Modifier progressModifier = Paddings.all(androidx.compose.foundation.layout.a.o(SizeModifiers.fillMaxWidth(box.align(modifier, centerStart)), 0.0F, 10, 0.0F, 0.0F, 13), 21.0F);
            CounterFlow counterFlow = this.counterFlow;
            StateHolder4 lastPosition = this.lastPosition;
            // Enter and exit for the progress bar both use a 200 tween, and its content lambda,
            // with its own fixed key, receives counterFlow, orientationState and lastPosition.
            AnimatedVisibilityKt.AnimatedVisibility(showProgress, progressModifier, progressEnter, progressExit, null, (Function3) CoroutineBuilders.composableLambda(1221932126, new ProgressBarHost(counterFlow, orientationState, lastPosition, 5), composer), composer, 200064, 16);
            DialogInfo dialogInfo = (DialogInfo) dialogState.getValue();
            // The dialog is composed only while dialogState holds a DialogInfo, so setting the
            // holder to null removes it.
            if (dialogInfo != null) {
                // Repeats the language check against the current volumeState value.
                boolean dialogIdConnection = ((AppSettings) volumeState.getValue()).language == idType;
                composer.startReplaceableGroup(24450989);
                Object closeHandler = composer.rememberedValue();
                if (closeHandler == emptyMarker) {
                    // The close handler is created once around dialogState; its group key differs
                    // from the banner's, so the two remembered slots stay separate.
                    closeHandler = new CloseHandler(14, dialogState);
                    composer.updateRememberedValue(closeHandler);
                }
                Action closeAction = (Action) closeHandler;
                composer.endReplaceableGroup(false);
                CoroutineUtils2.renderDialog(dialogInfo, dialogIdConnection, closeAction, Paddings.all(androidx.compose.foundation.layout.c.c, 30.0F), composer, 3456);
            }
        }
        // Both the skipped path and the composed path return VoidResult.INSTANCE.
        return VoidResult.INSTANCE;
    }
}
