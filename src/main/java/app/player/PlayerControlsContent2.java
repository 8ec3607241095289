/*
 * Builds the player's on-screen controls as a tree of composed layout nodes: a gradient backdrop
 * box holding a top bar (source pill, title block, round action buttons), a centred row of three
 * buttons, and a bottom column with an optional seek bar and a scrollable menu row. The
 * constructor stores every input in final fields, and invoke reads them on each composition pass,
 * opening and closing nodes and replace groups in a fixed order. Each click handler is kept in the
 * composer's remembered slots and is rebuilt only when the inputs it is keyed on change, so the
 * buttons keep the same handler instance between passes.
 * The menu row's entries: the queue panel (kind 17), the aspect mode (its label the picked mode), Go Live and
 * Mirror (live channels: the field isLive holds PlayerControls' "is a film or episode"), the player settings
 * dialog (kind 18, "Quality") and Info (the diagnostics); the seek bar (PlayerUtils.SeekBar) for films and
 * episodes. Here the controls' QualityMode is the sleep-timer choice (SleepTimer),
 * ClearAction the play button's FocusRequester and PlayerScope the CoroutineScope PlayerContent hands on;
 * StateAction (kinds 15 to 18) is the controls' open action, PanelOpenAction.
 */
package app.player;

import android.content.Context;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

/**
 * Composable body handed to an animated-visibility container: invoke receives the visibility
 * scope, the composer and a flags value, and emits the whole control tree. It holds no mutable
 * state of its own, so any change in the inputs means building a new instance with new field
 * values.
 */
public final class PlayerControlsContent2 implements ComposableContent {

    /**
     * Supplies the localised strings used below: the history label that picks the label language,
     * the channels label for type ordinal 0, and the favourited and favourite texts.
     */
    public final AppSettings2 episode;
    /**
     * Gates most of the controls: it is passed to every button's clip helper and menu item. The
     * share button and the favourite menu item appear only when it is false, and the settings
     * button only when it is true.
     */
    public final boolean enabled;
    public final Action onPrevious;
    public final Action onNext;
    public final ChannelItem mediaSource;
    /**
     * When false, the schedule metadata line, the live shortcut and the mirror entry can appear.
     * When true, the category line is shown instead and the seek bar becomes possible.
     */
    public final boolean isLive;
    public final StateHolder4 schedule;
    /**
     * Only tested for null: a non-null value adds the extra round button that runs onClick.
     */
    public final ChannelItem subtitleSource;
    public final Action onClick;
    /**
     * Any value other than OFF gives its button a light translucent background; OFF leaves it
     * clear.
     */
    public final SleepTimer qualityMode;
    public final Action onSettings;
    public final StateHolder4 onFavorite;
    public final StateHolder4 onShare;
    public final StateHolder4 onTrailer;
    public final StateHolder4 onInfo;
    /**
     * Read together with selectedIndex and onEpisodeSelected by the two side buttons of the centre
     * row, which are rebuilt whenever any of the three changes.
     */
    public final List episodes;
    public final int selectedIndex;
    public final ActionCallback onEpisodeSelected;
    public final ExoPlayer player;
    public final FocusRequester palette;
    public final boolean showProgress;
    /**
     * The seek bar takes its current value from this clock's millis.
     */
    public final Clock2 durationState;
    /**
     * The seek bar appears only when this clock reads more than 0 ms, and it also gives the bar's
     * total.
     */
    public final Clock2 positionState;
    public final StateHolder4 onSeek;
    /**
     * Must hold a LabeledOption at the index that selectedQuality reports; invoke reads that
     * element without a range check.
     */
    public final List qualityOptions;
    /**
     * Cast to IntState2 when read, so any other implementation causes a ClassCastException during
     * composition.
     */
    public final CounterFlow selectedQuality;
    public final ActionCallback onQualitySelected;
    public final Context context;
    /**
     * May be null. A null value hides the Mirror menu entry.
     */
    public final ActionCallback onMirrorSelected;
    public final CoroutineScope mirrors;
    public final boolean showInfo;
    /**
     * May be null. The Info entry needs both this value and showInfo.
     */
    public final ActionCallback onInfoClick;
    public final AppSettings audioTracks;
    public final boolean isFavorite;
    public final Action onLikeClick;
    public final StateHolder4 onHelp;
    public final StateHolder4 mirrorSource;
    public final StateHolder4 mirrorFallback;
    public final StateHolder4 onQualityClick;
    public final StateHolder4 infoTitle;
    public final StateHolder4 infoBody;
    public final StateHolder4 infoClose;

    /**
     * Stores every argument as given, without checks. episode, mediaSource, schedule-derived
     * values, positionState (when live) and qualityOptions are dereferenced unconditionally later,
     * so passing null for them fails during composition, not here.
     */
    public PlayerControlsContent2(AppSettings2 episode, boolean enabled, Action onPrevious, Action onNext, ChannelItem mediaSource, boolean isLive, StateHolder4 schedule, ChannelItem subtitleSource, Action onClick, SleepTimer qualityMode, Action onSettings, StateHolder4 onFavorite, StateHolder4 onShare, StateHolder4 onTrailer, StateHolder4 onInfo, List episodes, int selectedIndex, ActionCallback onEpisodeSelected, ExoPlayer player, FocusRequester palette, boolean showProgress, Clock2 durationState, Clock2 positionState, StateHolder4 onSeek, List qualityOptions, CounterFlow selectedQuality, ActionCallback onQualitySelected, Context context, ActionCallback onMirrorSelected, CoroutineScope mirrors, boolean showInfo, ActionCallback onInfoClick, AppSettings audioTracks, boolean isFavorite, Action onLikeClick, StateHolder4 onHelp, StateHolder4 mirrorSource, StateHolder4 mirrorFallback, StateHolder4 onQualityClick, StateHolder4 infoTitle, StateHolder4 infoBody, StateHolder4 infoClose) {
        this.episode = episode;
        this.enabled = enabled;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.mediaSource = mediaSource;
        this.isLive = isLive;
        this.schedule = schedule;
        this.subtitleSource = subtitleSource;
        this.onClick = onClick;
        this.qualityMode = qualityMode;
        this.onSettings = onSettings;
        this.onFavorite = onFavorite;
        this.onShare = onShare;
        this.onTrailer = onTrailer;
        this.onInfo = onInfo;
        this.episodes = episodes;
        this.selectedIndex = selectedIndex;
        this.onEpisodeSelected = onEpisodeSelected;
        this.player = player;
        this.palette = palette;
        this.showProgress = showProgress;
        this.durationState = durationState;
        this.positionState = positionState;
        this.onSeek = onSeek;
        this.qualityOptions = qualityOptions;
        this.selectedQuality = selectedQuality;
        this.onQualitySelected = onQualitySelected;
        this.context = context;
        this.onMirrorSelected = onMirrorSelected;
        this.mirrors = mirrors;
        this.showInfo = showInfo;
        this.onInfoClick = onInfoClick;
        this.audioTracks = audioTracks;
        this.isFavorite = isFavorite;
        this.onLikeClick = onLikeClick;
        this.onHelp = onHelp;
        this.mirrorSource = mirrorSource;
        this.mirrorFallback = mirrorFallback;
        this.onQualityClick = onQualityClick;
        this.infoTitle = infoTitle;
        this.infoBody = infoBody;
        this.infoClose = infoClose;
    }

    // Player overlay: top bar, centre transport buttons, bottom seek bar and menu row.
    @Override
    public final Object invoke(Object animatedVisibilityScope, Object composer, Object num) {
        // The caller must pass these concrete types; any other argument fails here with a
        // ClassCastException before anything is emitted.
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) animatedVisibilityScope;
        UiComposer ui = UiComposer.of(composer);
        ((Number) num).intValue();
        Checks.checkParameter(visibilityScope, "$this$AnimatedVisibility");
        Modifier modifier = Modifier.Companion;
        Modifier fillSize = androidx.compose.foundation.layout.c.d(modifier);
        int colorMarker = 0;
        // Root backdrop: a gradient over three colour stops in order, dark at 0.74 alpha, fully
        // clear, then dark at 0.84 alpha, so both ends are shaded more than the middle.
        Modifier backdrop = androidx.compose.foundation.layout.a.l(WindowInsetsPadding.safePadding(androidx.compose.foundation.a.a(fillSize,
                ControlsColors.verticalGradient(CoroutineUtils2.listOf(new Object[]{Color2.box(Color2.withAlpha(0.74F, Colors.BLACK)), Color2.box(ControlsColors.CLEAR), Color2.box(Color2.withAlpha(0.84F, Colors.BLACK))})))), 20, 14);
        Alignment topStart = Alignments.topStart;
        // Root box node. Unlike the child nodes, it is opened without startReusableNode, and it is
        // closed by the last endNode before the return.
        MeasurePolicy rootPolicy = BoxFactory.measurePolicy(topStart, false);
        int rootHash = CompositeKeys.currentHash(ui);
        CompositionLocalMap rootLocals = ui.currentLocals();
        Modifier rootModifier = ModifierMaterializer.materialize(ui, backdrop);
        Function0 rootConstructor = ComposeHelpers.nodeConstructor(ComposableBlocks.factory, ui);
        // The standard node step used throughout: on the first pass the node is created, and on
        // later passes the existing node is reused. The policy, the key hash and the modifier are
        // then applied in that order.
        if (ui.isInserting()) {
            ui.createNode(rootConstructor);
        } else {
            ui.useNode();
        }
        Function2 rootHashSetter = ComposeHelpers.applyBoxPolicy(ui, rootPolicy, ui, rootLocals);
        // The key hash is written on insertion, or when the remembered hash differs from the
        // current one. This keeps the stored hash in step with this position in the tree.
        if (ui.isInserting() || !Checks.areEqual(ui.rememberedValue(), rootHash)) {
            ComposeSupport.setKeyHash(rootHash, ui, rootHash, rootHashSetter);
        }
        TvConnectUi.updateIfChanged(rootModifier, ui, NodeOps.setModifier);
        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
        AppSettings2 episode = this.episode;
        // The labels below switch between Indonesian and English texts.
        boolean useLocalLabels = StringUtils2.startsWith(episode.getHistoryLabel(), "Riwayat", true);
        // Shared colours for this pass: pillColor fills the source pill, the action row and both
        // side buttons; playColor and playBorderColor belong only to the centre button; textColor
        // is given to every icon and text content.
        long pillColor = ColorFactory.fromArgb(990909210);
        long playColor = ColorFactory.fromArgb(1326716961);
        long borderColor = Color2.withAlpha(0.13F, Colors.WHITE);
        long playBorderColor = Color2.withAlpha(0.2F, Colors.WHITE);
        long textColor = ColorFactory.fromLong(4294112504L);

        // Top bar
        Modifier topModifier = boxScope.a(androidx.compose.foundation.layout.c.f(modifier), Alignments.topCenter);
        MeasurePolicy topPolicy = BoxFactory.measurePolicy(topStart, false);
        int topHash = CompositeKeys.currentHash(ui);
        CompositionLocalMap topLocals = ui.currentLocals();
        Modifier topMaterialized = ModifierMaterializer.materialize(ui, topModifier);
        Function0 topConstructor = NodeOps.constructor;
        ui.startReusableNode();
        if (ui.isInserting()) {
            ui.createNode(topConstructor);
        } else {
            ui.useNode();
        }
        Function2 topHashSetter = ComposeHelpers.applyBoxPolicy(ui, topPolicy, ui, topLocals);
        if (ui.isInserting() || !Checks.areEqual(ui.rememberedValue(), topHash)) {
            ComposeSupport.setKeyHash(topHash, ui, topHash, topHashSetter);
        }
        TvConnectUi.updateIfChanged(topMaterialized, ui, NodeOps.setModifier);
        Modifier topRowModifier = androidx.compose.foundation.layout.c.f(modifier);
        Alignment.Vertical centerVertically = Alignments.centerVertically;
        // Space-between keeps the left group against the start edge and the action pill against
        // the end edge of the top bar.
        MeasurePolicy topRowPolicy = RowPolicies.rowPolicy(Arrangement2.spaceBetween, centerVertically, ui, 54);
        int topRowHash = CompositeKeys.currentHash(ui);
        CompositionLocalMap topRowLocals = ui.currentLocals();
        Modifier topRowMaterialized = ModifierMaterializer.materialize(ui, topRowModifier);
        Function0 topRowConstructor = NodeOps.constructor;
        ui.startReusableNode();
        if (ui.isInserting()) {
            ui.createNode(topRowConstructor);
        } else {
            ui.useNode();
        }
        Function2 topRowHashSetter = ComposeHelpers.applyRowPolicy(ui, topRowPolicy, ui, topRowLocals);
        if (ui.isInserting() || !Checks.areEqual(ui.rememberedValue(), topRowHash)) {
            ComposeSupport.setKeyHash(topRowHash, ui, topRowHash, topRowHashSetter);
        }
        TvConnectUi.updateIfChanged(topRowMaterialized, ui, NodeOps.setModifier);
        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
        float spacing = 12;
        Arrangement.HorizontalOrVertical gap = Arrangement2.spacedBy(spacing);
        // The left group is weighted 1.0, so it takes all the width the action pill leaves free.
        Modifier leftModifier = androidx.compose.foundation.layout.a.o(rowScope.weight(1.0F, true), 0.0F, 0.0F, spacing, 0.0F, 11);
        MeasurePolicy leftPolicy = RowPolicies.rowPolicy(gap, centerVertically, ui, 54);
        int leftHash = CompositeKeys.currentHash(ui);
        CompositionLocalMap leftLocals = ui.currentLocals();
        Modifier leftMaterialized = ModifierMaterializer.materialize(ui, leftModifier);
        Function0 leftConstructor = NodeOps.constructor;
        ui.startReusableNode();
        if (ui.isInserting()) {
            ui.createNode(leftConstructor);
        } else {
            ui.useNode();
        }
        Function2 leftHashSetter = ComposeHelpers.applyRowPolicy(ui, leftPolicy, ui, leftLocals);
        if (ui.isInserting() || !Checks.areEqual(ui.rememberedValue(), leftHash)) {
            ComposeSupport.setKeyHash(leftHash, ui, leftHash, leftHashSetter);
        }
        TvConnectUi.updateIfChanged(leftMaterialized, ui, NodeOps.setModifier);
        // The step action is rebuilt when enabled, onPrevious or onNext changes. The change flags
        // are joined with the non-short-circuit | so every changed check runs on every pass in the
        // same order.
        ui.startReplaceGroup(587389124);
        boolean enabled = this.enabled;
        boolean enabledChanged = ui.changedFlag(enabled);
        Action onPrevious = this.onPrevious;
        boolean previousChanged = enabledChanged | ui.changed(onPrevious);
        Action onNext = this.onNext;
        boolean stepChanged = previousChanged | ui.changed(onNext);
        Object stepCached = ui.rememberedValue();
        Object empty = ComposerDefaults.EMPTY;
        // The empty marker means nothing has been remembered in this slot yet, as on the first
        // pass.
        if (stepChanged || stepCached == empty) {
            stepCached = new ControlAction(onPrevious, onNext, enabled);
            ui.updateRememberedValue(stepCached);
        }
        Action stepAction = (Action) stepCached;
        ui.endReplaceGroup();
        Modifier pillModifier = androidx.compose.foundation.a.c(CategoryUtils.clip(androidx.compose.foundation.layout.c.m(modifier, 42), RoundShapes.rounded()), pillColor);
        float borderWidth = (float) 0.75;
        // Source pill button. Its content lambda captures enabled, episode and textColor, and its
        // tap runs the cached step action.
        PinUiHelpers.ActionButton(stepAction, AppHelpers.clipToShapeDefault(NalUtil.border(pillModifier, borderWidth, borderColor, RoundShapes.rounded()), enabled, RoundShapes.rounded()), false, null, null,
                CoroutineBuilders.composableLambda(1279263226, new SourcePillContent(enabled, episode, textColor), ui), ui, 196608, 28);
        // The title column is weighted without filling, so it can shrink to its text next to the
        // pill.
        Modifier infoModifier = rowScope.weight(1.0F, false);
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal start = Alignments.start;
        MeasurePolicy infoPolicy = ColumnPolicies.columnPolicy(top, start, ui, 0);
        int infoHash = CompositeKeys.currentHash(ui);
        CompositionLocalMap infoLocals = ui.currentLocals();
        Modifier infoMaterialized = ModifierMaterializer.materialize(ui, infoModifier);
        Function0 infoConstructor = NodeOps.constructor;
        ui.startReusableNode();
        if (ui.isInserting()) {
            ui.createNode(infoConstructor);
        } else {
            ui.useNode();
        }
        Function2 infoHashSetter = ComposeHelpers.applyColumnPolicy(ui, infoPolicy, ui, infoLocals);
        if (ui.isInserting() || !Checks.areEqual(ui.rememberedValue(), infoHash)) {
            ComposeSupport.setKeyHash(infoHash, ui, infoHash, infoHashSetter);
        }
        TvConnectUi.updateIfChanged(infoMaterialized, ui, NodeOps.setModifier);
        ChannelItem mediaSource = this.mediaSource;
        String name = mediaSource.getName();
        FontWeight normal = FontWeights.normal;
        FontWeight titleWeight = FontWeights.bold;
        Text.render(name, null, textColor, ObserverRegistry.sp(15.5), null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, ui, 200064, 3120,
                120786);
        // Metadata is looked up from the schedule holder on every pass; it may be null when no
        // programme is available.
        EpgProgramItem mediaMetadata = PlayerUi.getMetadata(schedule);
        boolean isLive = this.isLive;
        // Only a non-live source that has metadata shows the time and title line. Every other case
        // falls to the category text, and each branch sits in its own replace group so that
        // switching branches keeps the composer's slots aligned.
        if (!isLive && mediaMetadata != null) {
            ui.startReplaceGroup(522797852);
            // Renders "timeText • title" in one line, for example "20:00 – 21:00 • News".
            Text.render(ComposeHelpers.joinWith(mediaMetadata.formatTimeRange(), " \u2022 ", mediaMetadata.title), null, ColorFactory.fromLong(4293248105L), ObserverRegistry.sp(11.5), null, FontWeights.medium, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, null, ui, 200064, 3120, 120786);
            // The progress track is added only when the programme reports progress. Its inner box
            // is sized from EpgProgramItem.progress, so the filled part grows with the programme.
            if (EpgProgramItem.isCurrent(mediaMetadata)) {
                Spacers.spacer(ui, androidx.compose.foundation.layout.c.g(modifier, 4));
                // Progress track of the current programme
                Modifier trackModifier = androidx.compose.foundation.a.c(CategoryUtils.clip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.s(modifier,
                        0.0F, 260, 1)), (float) 2.5), RoundShapes.rounded()), Color2.withAlpha(0.2F, Colors.WHITE));
                MeasurePolicy trackPolicy = BoxFactory.measurePolicy(topStart, false);
                int trackHash = CompositeKeys.currentHash(ui);
                CompositionLocalMap trackLocals = ui.currentLocals();
                Modifier trackMaterialized = ModifierMaterializer.materialize(ui, trackModifier);
                Function0 trackConstructor = NodeOps.constructor;
                ui.startReusableNode();
                if (ui.isInserting()) {
                    ui.createNode(trackConstructor);
                } else {
                    ui.useNode();
                }
                Function2 trackHashSetter = ComposeHelpers.applyBoxPolicy(ui, trackPolicy, ui, trackLocals);
                if (ui.isInserting() || !Checks.areEqual(ui.rememberedValue(), trackHash)) {
                    ComposeSupport.setKeyHash(trackHash, ui, trackHash, trackHashSetter);
                }
                TvConnectUi.updateIfChanged(trackMaterialized, ui, NodeOps.setModifier);
                BoxFactory.box(androidx.compose.foundation.a.c(CategoryUtils.clip(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.e(modifier,
                        EpgProgramItem.currentProgress(mediaMetadata))), RoundShapes.rounded()), ColorFactory.fromLong(4293248105L)), ui, 0);
                // Closes the track box opened above; it sits inside the if, so the node count
                // stays balanced when no track is drawn.
                ui.endNode();
            }
            ui.endReplaceGroup();
        } else {
            ui.startReplaceGroup(524469961);
            Text.render(mediaSource.getCategory(), null, Color2.withAlpha(0.66F, Colors.WHITE), ObserverRegistry.sp(11.5), null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, ui, 3456, 3120, 120818);
            ui.endReplaceGroup();
        }
        // These two calls close the title column, then the left group.
        ui.endNode();
        ui.endNode();
        // Action pill: rounded, filled with pillColor and outlined with the shared 0.75 border,
        // holding the round buttons in a row spaced 2 apart.
        Modifier actionsModifier = NalUtil.border(androidx.compose.foundation.a.c(CategoryUtils.clip(modifier, RoundShapes.rounded()), pillColor), borderWidth, borderColor, RoundShapes.rounded());
        float smallPadding = 4;
        Modifier actionsPadded = androidx.compose.foundation.layout.a.l(actionsModifier, 5, smallPadding);
        MeasurePolicy actionsPolicy = RowPolicies.rowPolicy(Arrangement2.spacedBy(2), centerVertically, ui, 54);
        int actionsHash = CompositeKeys.currentHash(ui);
        CompositionLocalMap actionsLocals = ui.currentLocals();
        Modifier actionsMaterialized = ModifierMaterializer.materialize(ui, actionsPadded);
        Function0 actionsConstructor = NodeOps.constructor;
        ui.startReusableNode();
        if (ui.isInserting()) {
            ui.createNode(actionsConstructor);
        } else {
            ui.useNode();
        }
        Function2 actionsHashSetter = ComposeHelpers.applyRowPolicy(ui, actionsPolicy, ui, actionsLocals);
        if (ui.isInserting() || !Checks.areEqual(ui.rememberedValue(), actionsHash)) {
            ComposeSupport.setKeyHash(actionsHash, ui, actionsHash, actionsHashSetter);
        }
        TvConnectUi.updateIfChanged(actionsMaterialized, ui, NodeOps.setModifier);
        ui.startReplaceGroup(587514218);
        // Without a subtitle source, this button and its remembered handler are skipped entirely.
        if (subtitleSource != null) {
            ui.startReplaceGroup(587517470);
            Action onClick = this.onClick;
            boolean clickChanged = ui.changed(onClick);
            Object clickCached = ui.rememberedValue();
            // The handler wraps onClick with mode 2 and is rebuilt only when onClick changes.
            if (clickChanged || clickCached == empty) {
                clickCached = new CallbackAction(onClick, 2);
                ui.updateRememberedValue(clickCached);
            }
            Action clickAction = (Action) clickCached;
            ui.endReplaceGroup();
            PinUiHelpers.ActionButton(clickAction, AppHelpers.clipToShapeDefault(CategoryUtils.clip(androidx.compose.foundation.layout.c.m(modifier, 38), RoundShapes.rounded()), enabled, RoundShapes.rounded()), false, null,
                    null, CoroutineBuilders.composableLambda(-308490996, new ControlIconContent(0, textColor), ui), ui, 196608, 28);
        }
        // Fetches the remembered slot for the mode button through the group helper; the
        // endReplaceGroup further down closes the group it works in.
        Object favoriteCached = ComposeHelpers.startGroupAndRemember(587536802, ui);
        // This handler is created once on the first pass and then kept: a later change to
        // onFavorite does not replace it.
        if (favoriteCached == empty) {
            StateHolder4 onFavorite = this.onFavorite;
            favoriteCached = new PanelOpenAction(15, onFavorite);
            ui.updateRememberedValue(favoriteCached);
        }
        Action modeAction = (Action) favoriteCached;
        ui.endReplaceGroup();
        float buttonSize = 38;
        Modifier iconButton = CategoryUtils.clip(androidx.compose.foundation.layout.c.m(modifier, buttonSize), RoundShapes.rounded());
        SleepTimer off = SleepTimer.OFF;
        SleepTimer qualityMode = this.qualityMode;
        PinUiHelpers.ActionButton(modeAction, AppHelpers.clipToShapeDefault(androidx.compose.foundation.a.c(iconButton, qualityMode != off ? Color2.withAlpha(0.16F, Colors.WHITE) : ControlsColors.CLEAR), enabled, RoundShapes.rounded()),
                false, null, null, CoroutineBuilders.composableLambda(-372218511, new ModeIconContent(qualityMode, textColor, 2), ui), ui, 196614, 28);
        ui.startReplaceGroup(587568433);
        // Shown only while controls are disabled. Its handler pairs onShare with onTrailer and,
        // like the mode handler, is built only once.
        if (!enabled) {
            ui.startReplaceGroup(587571404);
            Object shareCached = ui.rememberedValue();
            if (shareCached == empty) {
                StateHolder4 onShare = this.onShare;
                StateHolder4 onTrailer = this.onTrailer;
                shareCached = new PairStateAction(onShare, onTrailer, 1);
                ui.updateRememberedValue(shareCached);
            }
            Action shareAction = (Action) shareCached;
            ui.endReplaceGroup();
            PinUiHelpers.ActionButton(shareAction, CategoryUtils.clip(androidx.compose.foundation.layout.c.m(modifier, buttonSize), RoundShapes.rounded()), false, null, null,
                    CoroutineBuilders.composableLambda(-824826685, new LabeledIconContent(episode, textColor, 0), ui), ui, 196614, 28);
        }
        Object infoCached = ComposeHelpers.startGroupAndRemember(587590242, ui);
        // Built once with onInfo and mode 16 (opens the settings panel); it is not rebuilt if onInfo changes later.
        if (infoCached == empty) {
            StateHolder4 onInfo = this.onInfo;
            infoCached = new PanelOpenAction(16, onInfo);
            ui.updateRememberedValue(infoCached);
        }
        Action infoAction = (Action) infoCached;
        ui.endReplaceGroup();
        PinUiHelpers.ActionButton(infoAction,
                AppHelpers.clipToShapeDefault(androidx.compose.foundation.a.c(CategoryUtils.clip(androidx.compose.foundation.layout.c.m(modifier, buttonSize), RoundShapes.rounded()),
                Color2.withAlpha(0.14F, Colors.WHITE)), enabled, RoundShapes.rounded()), false, null, null, CoroutineBuilders.composableLambda(-1937426456, new LabeledIconContent(episode, textColor, 1), ui), ui,
                196614, 28);
        ui.startReplaceGroup(587609399);
        // The settings button exists only when enabled is true. It passes onSettings directly, so
        // no remembered wrapper is involved.
        if (enabled) {
            Modifier settingsModifier = AppHelpers.clipToShapeDefault(androidx.compose.foundation.a.c(CategoryUtils.clip(androidx.compose.foundation.layout.c.m(modifier, buttonSize), RoundShapes.rounded()),
                    ColorFactory.fromArgb(1442790192)), enabled, RoundShapes.rounded());
            Function2 settingsIcon = ControlsSingletons.settingsIcon;
            PinUiHelpers.ActionButton(this.onSettings, settingsModifier, false, null, null, settingsIcon, ui, 196608, 28);
        }
        ui.endReplaceGroup();
        // Three closes in a row: the action pill, the top row, and the top bar box.
        ui.endNode();
        ui.endNode();
        ui.endNode();

        // Centre transport controls
        Alignment center = Alignments.center;
        // The centre row is aligned to the middle of the root box and spaces its three buttons 28
        // apart.
        Modifier centerModifier = boxScope.a(modifier, center);
        MeasurePolicy centerPolicy = RowPolicies.rowPolicy(Arrangement2.spacedBy(28), centerVertically, ui, 54);
        int centerHash = CompositeKeys.currentHash(ui);
        CompositionLocalMap centerLocals = ui.currentLocals();
        Modifier centerMaterialized = ModifierMaterializer.materialize(ui, centerModifier);
        Function0 centerConstructor = NodeOps.constructor;
        ui.startReusableNode();
        if (ui.isInserting()) {
            ui.createNode(centerConstructor);
        } else {
            ui.useNode();
        }
        Function2 centerHashSetter = ComposeHelpers.applyRowPolicy(ui, centerPolicy, ui, centerLocals);
        if (ui.isInserting() || !Checks.areEqual(ui.rememberedValue(), centerHash)) {
            ComposeSupport.setKeyHash(centerHash, ui, centerHash, centerHashSetter);
        }
        TvConnectUi.updateIfChanged(centerMaterialized, ui, NodeOps.setModifier);
        ui.startReplaceGroup(44091563);
        List episodes = this.episodes;
        boolean episodesChanged = ui.changedInstance(episodes);
        int selectedIndex = this.selectedIndex;
        boolean indexChanged = episodesChanged | ui.changedInt(selectedIndex);
        ActionCallback onEpisodeSelected = this.onEpisodeSelected;
        boolean previousEpisodeChanged = indexChanged | ui.changed(onEpisodeSelected);
        Object previousCached = ui.rememberedValue();
        // The previous-side handler is keyed on the episode list instance, the selected index and
        // the callback. Any change gives a new EpisodeStepAction with mode 0; the next-side button
        // below uses the same keys with mode 1.
        if (previousEpisodeChanged || previousCached == empty) {
            previousCached = new EpisodeStepAction(episodes, selectedIndex, onEpisodeSelected, 0);
            ui.updateRememberedValue(previousCached);
        }
        Action previousEpisode = (Action) previousCached;
        ui.endReplaceGroup();
        float sideSize = 52;
        PinUiHelpers.ActionButton(previousEpisode,
                AppHelpers.clipToShapeDefault(NalUtil.border(androidx.compose.foundation.a.c(CategoryUtils.clip(androidx.compose.foundation.layout.c.m(modifier, sideSize), RoundShapes.rounded()),
                pillColor), borderWidth, borderColor, RoundShapes.rounded()), enabled, RoundShapes.rounded()), false, null, null, CoroutineBuilders.composableLambda(-1384431088, new ControlIconContent(1, textColor), ui), ui, 196608,
                28);
        ui.startReplaceGroup(44118798);
        ExoPlayer player = this.player;
        boolean playerChanged = ui.changedInstance(player);
        Object playCached = ui.rememberedValue();
        // Rebuilt only when a different player instance is passed in.
        if (playerChanged || playCached == empty) {
            playCached = new PlayToggleAction(player, 1);
            ui.updateRememberedValue(playCached);
        }
        Action playAction = (Action) playCached;
        ui.endReplaceGroup();
        // The centre button is larger than the side buttons (68 against 52), uses playColor with a
        // 1-wide border, and also receives palette.
        Modifier playModifier = AppHelpers.clipToShapeDefault(androidx.compose.ui.focus.a.b(NalUtil.border(androidx.compose.foundation.a.c(CategoryUtils.clip(androidx.compose.foundation.layout.c.m(modifier,
                68), RoundShapes.rounded()), playColor), 1, playBorderColor, RoundShapes.rounded()), palette), enabled, RoundShapes.rounded());
        boolean showProgress = this.showProgress;
        // The button content receives showProgress together with the text colour.
        PinUiHelpers.ActionButton(playAction, playModifier, false, null, null, CoroutineBuilders.composableLambda(-1811994937, new PlayPauseContent(textColor, showProgress), ui), ui, 196608, 28);
        ui.startReplaceGroup(44147567);
        boolean nextEpisodeChanged = ui.changedInstance(episodes) | ui.changedInt(selectedIndex) | ui.changed(onEpisodeSelected);
        Object nextCached = ui.rememberedValue();
        if (nextEpisodeChanged || nextCached == empty) {
            nextCached = new EpisodeStepAction(episodes, selectedIndex, onEpisodeSelected, 1);
            ui.updateRememberedValue(nextCached);
        }
        Action nextEpisode = (Action) nextCached;
        ui.endReplaceGroup();
        PinUiHelpers.ActionButton(nextEpisode,
                AppHelpers.clipToShapeDefault(NalUtil.border(androidx.compose.foundation.a.c(CategoryUtils.clip(androidx.compose.foundation.layout.c.m(modifier, sideSize), RoundShapes.rounded()),
                pillColor), borderWidth, borderColor, RoundShapes.rounded()), enabled, RoundShapes.rounded()), false, null, null, CoroutineBuilders.composableLambda(1899237960, new ControlIconContent(2, textColor), ui), ui, 196608,
                28);
        // Closes the centre row.
        ui.endNode();

        // Bottom area: seek bar and menu row
        Modifier bottomModifier = boxScope.a(androidx.compose.foundation.layout.c.f(modifier), Alignments.bottomCenter);
        // The bottom column stacks the seek bar above the menu row, spaced 10 apart.
        MeasurePolicy bottomPolicy = ColumnPolicies.columnPolicy(Arrangement2.spacedBy(10), start, ui, 6);
        int bottomHash = CompositeKeys.currentHash(ui);
        CompositionLocalMap bottomLocals = ui.currentLocals();
        Modifier bottomMaterialized = ModifierMaterializer.materialize(ui, bottomModifier);
        Function0 bottomConstructor = NodeOps.constructor;
        ui.startReusableNode();
        if (ui.isInserting()) {
            ui.createNode(bottomConstructor);
        } else {
            ui.useNode();
        }
        Function2 bottomHashSetter = ComposeHelpers.applyColumnPolicy(ui, bottomPolicy, ui, bottomLocals);
        if (ui.isInserting() || !Checks.areEqual(ui.rememberedValue(), bottomHash)) {
            ComposeSupport.setKeyHash(bottomHash, ui, bottomHash, bottomHashSetter);
        }
        TvConnectUi.updateIfChanged(bottomMaterialized, ui, NodeOps.setModifier);
        ui.startReplaceGroup(44183720);
        // The seek bar is composed only for a live source whose positionState reads more than 0
        // ms. A position of exactly 0 leaves only the menu row in the bottom column.
        if (isLive) {
            Clock2 positionState = this.positionState;
            if (positionState.getMillis() > 0L) {
                Clock2 durationState = this.durationState;
                // current comes from durationState and total from positionState, in that order,
                // and both are passed to the seek bar in the same order.
                long current = durationState.getMillis();
                long total = positionState.getMillis();
                ui.startReplaceGroup(44208119);
                ActionCallback localFileAction;
                // A URL starting with "http" (so https too) gets no local-file action. Any other
                // URL, such as a local path, gets a SeekAction with mode 0 keyed on the player and
                // durationState. The inner group keeps slot usage separate for the two branches.
                if (StringUtils2.startsWith(mediaSource.getStreamUrl(), "http", true)) {
                    localFileAction = null;
                } else {
                    ui.startReplaceGroup(44210537);
                    boolean localChanged = ui.changedInstance(player) | ui.changed(durationState);
                    Object localCached = ui.rememberedValue();
                    if (localChanged || localCached == empty) {
                        localCached = new PlayerSeekAction(player, durationState, 0);
                        ui.updateRememberedValue(localCached);
                    }
                    localFileAction = (ActionCallback) localCached;
                    ui.endReplaceGroup();
                }
                ui.endReplaceGroup();
                String title = mediaSource.getName();
                String subtitle = mediaSource.getCategory();
                Modifier seekModifier = androidx.compose.foundation.layout.a.m(modifier, 6, 0.0F, 2);
                ui.startReplaceGroup(44189940);
                // The change handler is a SeekAction with mode 1, rebuilt when the player or
                // durationState changes.
                boolean seekChanged = ui.changedInstance(player) | ui.changed(durationState);
                Object seekCached = ui.rememberedValue();
                if (seekChanged || seekCached == empty) {
                    seekCached = new PlayerSeekAction(player, durationState, 1);
                    ui.updateRememberedValue(seekCached);
                }
                ActionCallback onSeekChange = (ActionCallback) seekCached;
                ui.endReplaceGroup();
                ui.startReplaceGroup(44199186);
                boolean finishChanged = ui.changedInstance(player);
                Object finishCached = ui.rememberedValue();
                // Keyed only on the player: a new onSeek passed with the same player keeps the old
                // finish handler.
                if (finishChanged || finishCached == empty) {
                    StateHolder4 onSeek = this.onSeek;
                    finishCached = new SeekFinishAction(player, onSeek, 0);
                    ui.updateRememberedValue(finishCached);
                }
                ActionCallback onSeekFinished = (ActionCallback) finishCached;
                ui.endReplaceGroup();
                PlayerUtils.SeekBar(current, total, onSeekChange, onSeekFinished, false, false, title, subtitle, localFileAction, enabled, seekModifier, ui, 0, 6, 48);
            }
        }
        ui.endReplaceGroup();
        // Picks the first menu label from the source type's ordinal: 0 uses the episode's channels
        // label, 1 gives the film label, and 2 gives the episode label. Any further ordinal throws
        // NoBranchException, so a new type constant needs its own branch here.
        int ordinal = mediaSource.getMediaType().ordinal();
        String typeLabel;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoBranchException();
                }
                typeLabel = useLocalLabels ? "Episode" : "Episodes";
            } else {
                typeLabel = useLocalLabels ? "Film" : "Movies";
            }
        } else {
            typeLabel = episode.channelsLabel;
        }
        Modifier menuBoxModifier = androidx.compose.foundation.layout.c.f(modifier);
        MeasurePolicy menuBoxPolicy = BoxFactory.measurePolicy(center, false);
        int menuBoxHash = CompositeKeys.currentHash(ui);
        CompositionLocalMap menuBoxLocals = ui.currentLocals();
        Modifier menuBoxMaterialized = ModifierMaterializer.materialize(ui, menuBoxModifier);
        Function0 menuBoxConstructor = NodeOps.constructor;
        ui.startReusableNode();
        if (ui.isInserting()) {
            ui.createNode(menuBoxConstructor);
        } else {
            ui.useNode();
        }
        Function2 menuBoxHashSetter = ComposeHelpers.applyBoxPolicy(ui, menuBoxPolicy, ui, menuBoxLocals);
        if (ui.isInserting() || !Checks.areEqual(ui.rememberedValue(), menuBoxHash)) {
            ComposeSupport.setKeyHash(menuBoxHash, ui, menuBoxHash, menuBoxHashSetter);
        }
        TvConnectUi.updateIfChanged(menuBoxMaterialized, ui, NodeOps.setModifier);
        // The menu row is rounded, outlined, and scrollable through a remembered scroll state, so
        // entries that do not fit can still be reached.
        Modifier menuModifier = androidx.compose.foundation.layout.a.l(ScrollSupport.scroll(NalUtil.border(androidx.compose.foundation.a.c(CategoryUtils.clip(modifier, RoundShapes.rounded()),
                ColorFactory.fromLong(2618364956L)), borderWidth, borderColor, RoundShapes.rounded()), ScrollSupport.rememberState(ui)), 6, smallPadding);
        MeasurePolicy menuPolicy = RowPolicies.rowPolicy(Arrangement2.spacedBy(smallPadding), centerVertically, ui, 54);
        int menuHash = CompositeKeys.currentHash(ui);
        CompositionLocalMap menuLocals = ui.currentLocals();
        Modifier menuMaterialized = ModifierMaterializer.materialize(ui, menuModifier);
        Function0 menuConstructor = NodeOps.constructor;
        ui.startReusableNode();
        if (ui.isInserting()) {
            ui.createNode(menuConstructor);
        } else {
            ui.useNode();
        }
        Function2 menuHashSetter = ComposeHelpers.applyRowPolicy(ui, menuPolicy, ui, menuLocals);
        if (ui.isInserting() || !Checks.areEqual(ui.rememberedValue(), menuHash)) {
            ComposeSupport.setKeyHash(menuHash, ui, menuHash, menuHashSetter);
        }
        TvConnectUi.updateIfChanged(menuMaterialized, ui, NodeOps.setModifier);
        ImageVector typeIcon = MediaIcons.type();
        ui.startReplaceGroup(587819392);
        Object helpCached = ui.rememberedValue();
        // Like the other StateAction handlers, it is created once with its holder and a fixed
        // mode, here 17 for onHelp.
        if (helpCached == empty) {
            StateHolder4 onHelp = this.onHelp;
            helpCached = new PanelOpenAction(17, onHelp);
            ui.updateRememberedValue(helpCached);
        }
        Action typeAction = (Action) helpCached;
        ui.endReplaceGroup();
        PlayerUi.menuItem(typeIcon, typeLabel, false, enabled, typeAction, ui, 24576, 4);
        ImageVector qualityIcon = SettingsIcons.tune();
        CounterFlow selectedQuality = this.selectedQuality;
        int selected = selectedQuality.getIntValue();
        List qualityOptions = this.qualityOptions;
        // The quality entry shows the label of the currently selected option. For example, index 1
        // in a list whose second option is labelled "720p" shows "720p"; an index outside the list
        // throws IndexOutOfBoundsException during composition.
        String selectedLabel = (String) ((J20) qualityOptions.get(selected)).o;
        ui.startReplaceGroup(587826419);
        boolean selectionChanged = ui.changed(selectedQuality);
        ActionCallback onQualitySelected = this.onQualitySelected;
        boolean qualityChanged = selectionChanged | ui.changed(onQualitySelected);
        Object qualityCached = ui.rememberedValue();
        // Rebuilt when either the selection state or onQualitySelected changes. The new handler
        // captures the current options list as well.
        if (qualityChanged || qualityCached == empty) {
            qualityCached = new ListSelectAction(qualityOptions, onQualitySelected, selectedQuality, 5);
            ui.updateRememberedValue(qualityCached);
        }
        Action qualityAction = (Action) qualityCached;
        ui.endReplaceGroup();
        PlayerUi.menuItem(qualityIcon, selectedLabel, false, enabled, qualityAction, ui, 0, 4);
        ui.startReplaceGroup(587835259);
        // The live shortcut appears only for non-live sources. Its handler is rebuilt when the
        // player, the context or the label language changes.
        if (!isLive) {
            ImageVector liveIcon = MediaIcons.live();
            String liveLabel = useLocalLabels ? "Ke Live" : "Go Live";
            ui.startReplaceGroup(587839941);
            boolean livePlayerChanged = ui.changedInstance(player);
            Context context = this.context;
            boolean liveChanged = livePlayerChanged | ui.changedInstance(context) | ui.changedFlag(useLocalLabels);
            Object liveCached = ui.rememberedValue();
            if (liveChanged || liveCached == empty) {
                liveCached = new GoLiveAction(context, useLocalLabels, player);
                ui.updateRememberedValue(liveCached);
            }
            Action liveAction = (Action) liveCached;
            ui.endReplaceGroup();
            PlayerUi.menuItem(liveIcon, liveLabel, false, enabled, liveAction, ui, 0, 4);
        }
        ui.endReplaceGroup();
        ui.startReplaceGroup(587855998);
        CoroutineScope mirrors = this.mirrors;
        // The mirror entry needs a non-live source and a non-null onMirrorSelected. Its handler is
        // keyed on mirrors and the callback only, so mirrorSource and mirrorFallback are captured
        // when it is built.
        if (!isLive) {
            ActionCallback onMirrorSelected = this.onMirrorSelected;
            if (onMirrorSelected != null) {
                ImageVector mirrorIcon = MediaIcons.mirror();
                ui.startReplaceGroup(587860556);
                boolean mirrorChanged = ui.changedInstance(mirrors) | ui.changedInstance(onMirrorSelected);
                Object mirrorCached = ui.rememberedValue();
                if (mirrorChanged || mirrorCached == empty) {
                    StateHolder4 mirrorSource = this.mirrorSource;
                    StateHolder4 mirrorFallback = this.mirrorFallback;
                    mirrorCached = new MirrorAction(mirrors, mirrorSource, onMirrorSelected, mirrorFallback);
                    ui.updateRememberedValue(mirrorCached);
                }
                Action mirrorAction = (Action) mirrorCached;
                ui.endReplaceGroup();
                // The label is the fixed word "Mirror" in both label languages.
                PlayerUi.menuItem(mirrorIcon, "Mirror", false, enabled, mirrorAction, ui, 48, 4);
            }
        }
        ui.endReplaceGroup();
        ImageVector hdIcon = HdIcons.hd();
        String qualityLabel = useLocalLabels ? "Kualitas" : "Quality";
        ui.startReplaceGroup(587871804);
        Object qualityMenuCached = ui.rememberedValue();
        if (qualityMenuCached == empty) {
            StateHolder4 onQualityClick = this.onQualityClick;
            // Built once with onQualityClick and mode 18; the label beside it switches with the
            // label language.
            qualityMenuCached = new PanelOpenAction(18, onQualityClick);
            ui.updateRememberedValue(qualityMenuCached);
        }
        Action qualityMenuAction = (Action) qualityMenuCached;
        ui.endReplaceGroup();
        PlayerUi.menuItem(hdIcon, qualityLabel, false, enabled, qualityMenuAction, ui, 24576, 4);
        ui.startReplaceGroup(587875988);
        // The Info entry needs showInfo and a non-null onInfoClick. Its selected state comes from
        // audioTracks.isInfoShown() on every pass.
        if (showInfo) {
            ActionCallback onInfoClick = this.onInfoClick;
            if (onInfoClick != null) {
                ImageVector infoIcon = ScrollSupport.infoIcon();
                boolean infoSelected = audioTracks.getShowStatsHud();
                ui.startReplaceGroup(587881848);
                boolean infoChanged = ui.changedInstance(mirrors) | ui.changedInstance(onInfoClick);
                Object infoMenuCached = ui.rememberedValue();
                // The handler is keyed on mirrors and onInfoClick. The title, body and close
                // holders are read only when it is built, so later changes to them alone do not
                // reach it.
                if (infoChanged || infoMenuCached == empty) {
                    StateHolder4 infoClose = this.infoClose;
                    StateHolder4 infoTitle = this.infoTitle;
                    StateHolder4 infoBody = this.infoBody;
                    InfoAction infoMenuCreated = new InfoAction(mirrors, infoTitle, infoBody, onInfoClick, infoClose, 0);
                    ui.updateRememberedValue(infoMenuCreated);
                    infoMenuCached = infoMenuCreated;
                }
                Action infoMenuAction = (Action) infoMenuCached;
                ui.endReplaceGroup();
                PlayerUi.menuItem(infoIcon, "Info", infoSelected, enabled, infoMenuAction, ui, 48, 0);
            }
        }
        ui.endReplaceGroup();
        // Four closes unwind the menu row, the menu box, the bottom column and finally the root
        // box, matching every node opened above.
        ui.endNode();
        ui.endNode();
        ui.endNode();
        ui.endNode();
        return UnitValue.INSTANCE;
    }
}
