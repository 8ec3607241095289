/*
 * Draws a full-screen player overlay inside an animated-visibility scope. A darkening
 * vertical-gradient box holds three parts: a top row with settings and toggle buttons, a centred
 * row with previous, play-pause and next buttons, and a bottom column with an optional seek bar, a
 * time or live label, and a close button. Every value comes from the constructor fields, and
 * invoke emits the layout nodes directly through the composer. Click handlers are kept in
 * remembered slots and are rebuilt only when the fields they capture change. Every node or group
 * that invoke opens must be closed, in the same nesting order, before it returns.
 */
package app.player;

import androidx.compose.foundation.layout.FillElement;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

/**
 * Captures the overlay's inputs once; invoke can run many times on the same instance and reads
 * these fields on each recomposition.
 */
public final class PlayerControlsContent4 implements ComposableContent {
    /**
     * When true, the settings button is replaced by a 36-unit spacer, so the spaceBetween top row
     * still keeps the toggle at the far end.
     */
    public final boolean isPlaceholder;
    public final Action playAction;
    public final AppSettings2 info;
    /**
     * Session and playerState are captured by the toggle action on first composition only, because
     * that remembered slot has no change keys.
     */
    public final CounterFlow session;
    public final StateHolder4 playerState;
    /**
     * Items, index and onItemClick are the change keys of both step actions; a new list instance,
     * a new index or a new callback rebuilds them.
     */
    public final List items;
    public final int index;
    public final ActionCallback onItemClick;
    public final ExoPlayer player;
    public final boolean isPlaying;
    /**
     * The seek bar and elapsed time are drawn only when this is true and total is positive.
     */
    public final boolean showDetails;
    public final ChannelItem mediaItem;
    /**
     * Downloaded and total are read as position and duration and unboxed with longValue; total is
     * read whenever showDetails is true, so it must not be null then.
     */
    public final Clock2 downloaded;
    public final Clock2 total;
    /**
     * Supplies the title shown on the seek bar; a null or blank title falls back to the media
     * item's own title.
     */
    public final StateHolder4 metadataState;
    public final StateHolder4 artwork;
    public final Action onDismiss;
    /**
     * Only its nullness is read: any non-null value adds the retry glyph next to the live label.
     */
    public final ChannelItem errorMessage;
    public final Action onRetry;

    public PlayerControlsContent4(boolean isPlaceholder, Action action, AppSettings2 info, CounterFlow session, StateHolder4 playerState, List items, int index, ActionCallback onItemClick, ExoPlayer player, boolean isPlaying, boolean showDetails, ChannelItem mediaItem, Clock2 downloaded, Clock2 total, StateHolder4 metadataState, StateHolder4 artwork, Action onDismiss, ChannelItem errorMessage, Action onRetry) {
        this.isPlaceholder = isPlaceholder;
        playAction = action;
        this.info = info;
        this.session = session;
        this.playerState = playerState;
        this.items = items;
        this.index = index;
        this.onItemClick = onItemClick;
        this.player = player;
        this.isPlaying = isPlaying;
        this.showDetails = showDetails;
        this.mediaItem = mediaItem;
        this.downloaded = downloaded;
        this.total = total;
        this.metadataState = metadataState;
        this.artwork = artwork;
        this.onDismiss = onDismiss;
        this.errorMessage = errorMessage;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object animatedVisibility, Object composer, Object changed) {
        AnimatedScope animatedScope = (AnimatedScope) animatedVisibility;
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
        // Three black stops with alpha 0.72, 0.18 and 0.78 darken the top and bottom edges more
        // than the middle, so the white controls stay readable over video.
        Color2[] gradientColors = new Color2[3];
        long black = Color2.BLACK;
        long topColor = Color2.withAlpha(0.72F, black);
        gradientColors[0] = new Color2(topColor);
        long middleColor = Color2.withAlpha(0.18F, black);
        gradientColors[1] = new Color2(middleColor);
        long bottomColor = Color2.withAlpha(0.78F, black);
        gradientColors[2] = new Color2(bottomColor);
        UiModifier background = androidx.compose.foundation.a.a(fillMaxSize, EmptyMarker2.verticalGradient(ArraysUtil.asList(gradientColors)));
        float spacingMedium = 8;
        // Padding of 10 and 8 is applied after the background, so the gradient still covers the
        // whole area.
        UiModifier padded = androidx.compose.foundation.layout.a.l(background, 10, spacingMedium);
        BoxAlignment topStart = Alignments.topStart;
        BoxPolicy rootPolicy = BoxLayout.measurePolicy(topStart, false);
        int rootHash = composer2.compoundKeyHash;
        LocalMap rootLocals = composer2.currentLocalMap();
        // Each layout node follows the same sequence: read the compound key hash and local map,
        // materialize the modifier, and open a reusable node. The node is created on first
        // insertion and reused otherwise; then its measure policy, locals, key hash and modifier
        // are set.
        UiModifier rootModifier = ComposeUi.materialize(composer2, padded);
        ComposeUiNode.Companion.getClass();
        NodeFactory factory = NodeCallbacks.constructor;
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(factory);
        } else {
            composer2.useNode();
        }
        NodeSetter setMeasurePolicy = NodeCallbacks.setMeasurePolicy;
        NodeUpdater.set(rootPolicy, composer2, setMeasurePolicy);
        NodeSetter setLocalMap = NodeCallbacks.setLocalMap;
        NodeUpdater.set(rootLocals, composer2, setLocalMap);
        NodeSetter setKeyHash = NodeCallbacks.setCompositeKeyHash;
        // The key hash is written only on insertion or when the remembered value differs, which
        // avoids a redundant update on recomposition.
        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), rootHash)) {
            ComposeHelpers.applyKeyHash(rootHash, composer2, rootHash, setKeyHash);
        }
        NodeSetter setModifier = NodeCallbacks.setModifier;
        NodeUpdater.set(rootModifier, composer2, setModifier);
        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
        // Full width and aligned top-centre inside the root box; spaceBetween pushes the settings
        // button to one end and the actions row to the other.
        UiModifier topRowModifier = boxScope.a(androidx.compose.foundation.layout.c.e(modifier, 1.0F), Alignments.topCenter);
        VerticalAlignment centerVertically = Alignments.centerVertically;
        HorizontalArrangement spaceBetween = Arrangement2.spaceBetween;
        RowPolicy topRowPolicy = ConstraintsKt.rememberConstraints(spaceBetween, centerVertically, composer2, 54);
        int topRowHash = composer2.compoundKeyHash;
        LocalMap topRowLocals = composer2.currentLocalMap();
        UiModifier topRowMaterialized = ComposeUi.materialize(composer2, topRowModifier);
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(factory);
        } else {
            composer2.useNode();
        }
        NodeUpdater.set(topRowPolicy, composer2, setMeasurePolicy);
        NodeUpdater.set(topRowLocals, composer2, setLocalMap);
        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), topRowHash)) {
            ComposeHelpers.applyKeyHash(topRowHash, composer2, topRowHash, setKeyHash);
        }
        NodeUpdater.set(topRowMaterialized, composer2, setModifier);
        Shape rectangle = ComposeUi.RECTANGLE;
        boolean placeholder = this.isPlaceholder;
        AppSettings2 settings = this.info;
        if (!placeholder) {
            // Each branch has its own replace-group key, so the composer swaps the button and the
            // spacer without reusing one's slots for the other.
            composer2.startReplaceGroup(1833273959);
            UiModifier buttonSize = androidx.compose.foundation.layout.c.m(modifier, 36);
            RoundedCornerShape circle = Dp.CIRCLE;
            // The button is a 36-unit circle, clipped, filled with a fixed translucent color and
            // outlined with a 0.7-wide white border at 13% alpha; the toggle and step buttons
            // reuse the same recipe.
            UiModifier buttonModifier = NalUtil.border(androidx.compose.foundation.a.b(CategoryUtils.clip(buttonSize, circle), ColorFactory.fromArgb(990909210), rectangle), (float) 0.7,
                    Color2.withAlpha(0.13F, Color2.WHITE), circle);
            // The settings and toggle icons both come from SettingsIconContent built with info,
            // with selector 8 here and 9 for the toggle.
            ComposableLambda buttonContent = CoroutineBuilders.composableLambda(-324024221, new SettingsIconContent(settings, 8), composer2);
            PinUiHelpers.ActionButton(this.playAction, buttonModifier, false, null, null, buttonContent, composer2, 196608, 28);
            composer2.end(false);
        } else {
            composer2.startReplaceGroup(1834023322);
            Spacers.spacer(composer2, androidx.compose.foundation.layout.c.m(modifier, 36));
            composer2.end(false);
        }
        float spacingSmall = 6;
        RowPolicy actionsPolicy = ConstraintsKt.rememberConstraints(Arrangement2.spacedBy(spacingSmall), centerVertically, composer2, 54);
        int actionsHash = composer2.compoundKeyHash;
        LocalMap actionsLocals = composer2.currentLocalMap();
        UiModifier actionsModifier = ComposeUi.materialize(composer2, modifier);
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(factory);
        } else {
            composer2.useNode();
        }
        NodeUpdater.set(actionsPolicy, composer2, setMeasurePolicy);
        NodeUpdater.set(actionsLocals, composer2, setLocalMap);
        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), actionsHash)) {
            ComposeHelpers.applyKeyHash(actionsHash, composer2, actionsHash, setKeyHash);
        }
        NodeUpdater.set(actionsModifier, composer2, setModifier);
        composer2.startReplaceGroup(-355012342);
        // The slot is filled only while it still holds the empty marker. Later changes to session
        // or playerState therefore never rebuild the action.
        Object toggleRemembered = composer2.rememberedValue();
        EmptyMarker2 emVar = ComposerDefaults.EMPTY;
        if (toggleRemembered == emVar) {
            StateHolder4 state = this.playerState;
            CounterFlow counter = this.session;
            toggleRemembered = new StateToggleAction(counter, state, 1);
            composer2.updateRememberedValue(toggleRemembered);
        }
        Action toggleAction = (Action) toggleRemembered;
        composer2.end(false);
        UiModifier toggleSize = androidx.compose.foundation.layout.c.m(modifier, 36);
        RoundedCornerShape circle = Dp.CIRCLE;
        UiModifier toggleBackground = androidx.compose.foundation.a.b(CategoryUtils.clip(toggleSize, circle), ColorFactory.fromArgb(990909210), rectangle);
        long white = Color2.WHITE;
        long faintWhite = Color2.withAlpha(0.13F, white);
        float thinBorder = (float) 0.7;
        PinUiHelpers.ActionButton(toggleAction, NalUtil.border(toggleBackground, thinBorder, faintWhite, circle), false, null, null,
                CoroutineBuilders.composableLambda(-1444922196, new SettingsIconContent(settings, 9), composer2), composer2, 196614, 28);
        // The first end closes the actions row, the second the top row.
        composer2.end(true);
        composer2.end(true);
        BoxAlignment center = Alignments.center;
        UiModifier controlsModifier = boxScope.a(modifier, center);
        // Centred in the root box, the playback buttons sit 20 units apart.
        RowPolicy controlsPolicy = ConstraintsKt.rememberConstraints(Arrangement2.spacedBy(20), centerVertically, composer2, 54);
        int controlsHash = composer2.compoundKeyHash;
        LocalMap controlsLocals = composer2.currentLocalMap();
        UiModifier controlsMaterialized = ComposeUi.materialize(composer2, controlsModifier);
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(factory);
        } else {
            composer2.useNode();
        }
        NodeUpdater.set(controlsPolicy, composer2, setMeasurePolicy);
        NodeUpdater.set(controlsLocals, composer2, setLocalMap);
        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), controlsHash)) {
            ComposeHelpers.applyKeyHash(controlsHash, composer2, controlsHash, setKeyHash);
        }
        NodeUpdater.set(controlsMaterialized, composer2, setModifier);
        composer2.startReplaceGroup(1583241046);
        List itemList = this.items;
        // The keys are combined with | rather than ||, so every change check runs on each pass and
        // the composer's slot order stays the same.
        boolean itemsChanged = composer2.changedInstance(itemList);
        int currentIndex = this.index;
        boolean indexChanged = itemsChanged | composer2.changedInt(currentIndex);
        ActionCallback callback = this.onItemClick;
        boolean previousInputsChanged = indexChanged | composer2.changed(callback);
        Object previousRemembered = composer2.rememberedValue();
        if (previousInputsChanged || previousRemembered == emVar) {
            // The previous and next actions take the same list, index and callback and differ only
            // in the last argument: 4 here, 5 for next.
            previousRemembered = new IndexStepAction(itemList, currentIndex, callback, 4);
            composer2.updateRememberedValue(previousRemembered);
        }
        Action previousAction = (Action) previousRemembered;
        composer2.end(false);
        // The previous and next buttons share this 42-unit size and the thin-border recipe of the
        // top row.
        float stepButtonSize = 42;
        PinUiHelpers.ActionButton(previousAction,
                NalUtil.border(androidx.compose.foundation.a.b(CategoryUtils.clip(androidx.compose.foundation.layout.c.m(modifier, stepButtonSize), circle),
                ColorFactory.fromArgb(990909210), rectangle), thinBorder, Color2.withAlpha(0.13F, white), circle), false, null, null, PlayerButtonIcons.previous, composer2, 196608, 28);
        composer2.startReplaceGroup(1583273085);
        ExoPlayer exoPlayer = this.player;
        boolean playerChanged = composer2.changedInstance(exoPlayer);
        Object playRemembered = composer2.rememberedValue();
        // Rebuilt only when a different player instance arrives; isPlaying goes only into the icon
        // lambda below, so the icon can switch while the action stays the same.
        if (playerChanged || playRemembered == emVar) {
            playRemembered = new PlayerAction(exoPlayer, 3);
            composer2.updateRememberedValue(playRemembered);
        }
        Action playPauseAction = (Action) playRemembered;
        composer2.end(false);
        // The play button is larger, at 56 units, with its own fill color and a thicker 0.85
        // border at 20% alpha.
        UiModifier playBackground = androidx.compose.foundation.a.b(CategoryUtils.clip(androidx.compose.foundation.layout.c.m(modifier, 56), circle),
                ColorFactory.fromArgb(1326716961), rectangle);
        long playBorderColor = Color2.withAlpha(0.2F, white);
        float thickBorder = (float) 0.85;
        UiModifier playModifier = NalUtil.border(playBackground, thickBorder, playBorderColor, circle);
        boolean playing = this.isPlaying;
        PinUiHelpers.ActionButton(playPauseAction, playModifier, false, null, null, CoroutineBuilders.composableLambda(-572766218, new PlayPauseContent(2, playing), composer2), composer2, 196608, 28);
        composer2.startReplaceGroup(1583304378);
        boolean nextInputsChanged = composer2.changedInstance(itemList) | composer2.changedInt(currentIndex) | composer2.changed(callback);
        Object nextRemembered = composer2.rememberedValue();
        if (nextInputsChanged || nextRemembered == emVar) {
            nextRemembered = new IndexStepAction(itemList, currentIndex, callback, 5);
            composer2.updateRememberedValue(nextRemembered);
        }
        Action nextAction = (Action) nextRemembered;
        composer2.end(false);
        PinUiHelpers.ActionButton(nextAction,
                NalUtil.border(androidx.compose.foundation.a.b(CategoryUtils.clip(androidx.compose.foundation.layout.c.m(modifier, stepButtonSize), circle),
                ColorFactory.fromArgb(990909210), rectangle), thinBorder, Color2.withAlpha(0.13F, white), circle), false, null, null, PlayerButtonIcons.next, composer2, 196608, 28);
        // Closes the centre controls row.
        composer2.end(true);
        // Full width along the bottom of the root box, with children stacked 4 units apart from
        // the start edge.
        UiModifier progressModifier = boxScope.a(androidx.compose.foundation.layout.c.e(modifier, 1.0F), Alignments.bottomCenter);
        float spacingTiny = 4;
        ColumnPolicy progressPolicy = ColumnLayoutFactory.columnPolicy(Arrangement2.spacedBy(spacingTiny), Alignments.start, composer2, 6);
        int progressHash = composer2.compoundKeyHash;
        LocalMap progressLocals = composer2.currentLocalMap();
        UiModifier progressMaterialized = ComposeUi.materialize(composer2, progressModifier);
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(factory);
        } else {
            composer2.useNode();
        }
        NodeUpdater.set(progressPolicy, composer2, setMeasurePolicy);
        NodeUpdater.set(progressLocals, composer2, setLocalMap);
        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), progressHash)) {
            ComposeHelpers.applyKeyHash(progressHash, composer2, progressHash, setKeyHash);
        }
        NodeUpdater.set(progressMaterialized, composer2, setModifier);
        composer2.startReplaceGroup(1583347256);
        // The same showDetails and positive-duration test guards both the seek bar here and the
        // time text in the bottom row, so the two appear together.
        boolean details = this.showDetails;
        Clock2 position = this.downloaded;
        Clock2 duration = total;
        // Example: with showDetails true and total 0, no seek bar is drawn, and the bottom row
        // shows the live badge instead.
        if (details) {
            TimeFormatter formatter = TimeFormat.DEFAULT;
            if (duration.longValue() > 0L) {
                long positionValue = position.longValue();
                long durationValue = duration.longValue();
                composer2.startReplaceGroup(1583376330);
                ChannelItem item = this.mediaItem;
                ActionCallback seekCallback;
                // Remote streams get no extra seek handler
                if (StringUtil.startsWith(item.url, "http", true)) {
                    seekCallback = null;
                } else {
                    // For other URLs, a position action with variant 2 is remembered, keyed on the
                    // player and the position holder.
                    composer2.startReplaceGroup(1583378748);
                    boolean seekInputsChanged = composer2.changedInstance(exoPlayer) | composer2.changed(position);
                    Object seekRemembered = composer2.rememberedValue();
                    if (seekInputsChanged || seekRemembered == emVar) {
                        seekRemembered = new PositionAction(exoPlayer, position, 2);
                        composer2.updateRememberedValue(seekRemembered);
                    }
                    seekCallback = (ActionCallback) seekRemembered;
                    composer2.end(false);
                }
                // Closes the group opened before the URL test, on both branches.
                composer2.end(false);
                // Read on each recomposition; it may hold null, which is handled below.
                StreamInfo streamInfo = (StreamInfo) metadataState.getValue();
                String fallbackTitle = item.title;
                String title;
                // The stream title wins only when it is present and not blank; for example, "  "
                // or null yields the item's title.
                if (streamInfo != null) {
                    title = streamInfo.title;
                    if (title != null) {
                        if (StringChecks.isBlank(title)) {
                            title = fallbackTitle;
                        }
                        if (title == null) {
                            title = fallbackTitle;
                        }
                    } else {
                        title = fallbackTitle;
                    }
                } else {
                    title = fallbackTitle;
                }
                composer2.startReplaceGroup(1583354707);
                // Keyed on the player and the position holder, so the seek handler follows a new
                // player or clock.
                boolean changeInputsChanged = composer2.changedInstance(exoPlayer) | composer2.changed(position);
                Object changeRemembered = composer2.rememberedValue();
                if (changeInputsChanged || changeRemembered == emVar) {
                    changeRemembered = new PositionAction(exoPlayer, position, 3);
                    composer2.updateRememberedValue(changeRemembered);
                }
                ActionCallback onSeek = (ActionCallback) changeRemembered;
                composer2.end(false);
                composer2.startReplaceGroup(1583365861);
                // Keyed only on the player, so the artwork holder captured at creation is kept
                // until the player instance changes.
                boolean seekEndChanged = composer2.changedInstance(exoPlayer);
                Object seekEndRemembered = composer2.rememberedValue();
                if (seekEndChanged || seekEndRemembered == emVar) {
                    StateHolder4 artworkState = artwork;
                    seekEndRemembered = new PlayerStateAction(exoPlayer, artworkState, 1);
                    composer2.updateRememberedValue(seekEndRemembered);
                }
                ActionCallback onSeekFinished = (ActionCallback) seekEndRemembered;
                composer2.end(false);
                // Position and duration are passed as raw longs sampled on this recomposition,
                // together with the item's details and the chosen title.
                PlayerSeekBar.seekBar(positionValue, durationValue, onSeek, onSeekFinished, false, true, item.details, title, seekCallback, false, null, composer2, 805527552, 0, 1024);
            }
        }
        // Closes group 1583347256, which is opened even when no seek bar is drawn, so the slot
        // structure stays the same.
        composer2.end(false);
        UiModifier bottomRowModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0F);
        RowPolicy bottomRowPolicy = ConstraintsKt.rememberConstraints(spaceBetween, centerVertically, composer2, 54);
        int bottomRowHash = composer2.compoundKeyHash;
        LocalMap bottomRowLocals = composer2.currentLocalMap();
        UiModifier bottomRowMaterialized = ComposeUi.materialize(composer2, bottomRowModifier);
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(factory);
        } else {
            composer2.useNode();
        }
        NodeUpdater.set(bottomRowPolicy, composer2, setMeasurePolicy);
        NodeUpdater.set(bottomRowLocals, composer2, setLocalMap);
        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), bottomRowHash)) {
            ComposeHelpers.applyKeyHash(bottomRowHash, composer2, bottomRowHash, setKeyHash);
        }
        NodeUpdater.set(bottomRowMaterialized, composer2, setModifier);
        // The labelled block lets the time branch close its group and skip the live badge; falling
        // through means details are off or the duration is not positive.
        bottomRow: {
            if (details) {
                TimeFormatter formatter = TimeFormat.DEFAULT;
                if (duration.longValue() > 0L) {
                    composer2.startReplaceGroup(1886191387);
                    // Shows elapsed and total time joined by " / ", each formatted by
                    // TimeFormat.formatDuration, in 11sp medium text in white at 90% alpha.
                    String timeText = ComposeHelpers.concat3(TimeFormat.formatDuration(position.longValue()), " / ", TimeFormat.formatDuration(duration.longValue()));
                    long timeColor = Color2.withAlpha(0.9F, white);
                    long timeSize = TextUnits.sp(11);
                    FontWeights medium = FontWeights.MEDIUM;
                    TextComponents.text(timeText, androidx.compose.foundation.layout.a.o(modifier, spacingTiny, 0.0F, 0.0F, 0.0F, 14), timeColor, timeSize, null, medium,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200112, 0, 131024);
                    composer2.end(false);
                    // Jumps past the live badge, so only one of the two groups is emitted.
                    break bottomRow;
                }
            }
            composer2.startReplaceGroup(1886784789);
            Arrangement liveSpacing = Arrangement2.spacedBy(spacingSmall);
            UiModifier liveModifier = androidx.compose.foundation.layout.a.o(modifier, spacingTiny, 0.0F, 0.0F, 0.0F, 14);
            RowPolicy livePolicy = ConstraintsKt.rememberConstraints(liveSpacing, centerVertically, composer2, 54);
            int liveHash = composer2.compoundKeyHash;
            LocalMap liveLocals = composer2.currentLocalMap();
            UiModifier liveMaterialized = ComposeUi.materialize(composer2, liveModifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(livePolicy, composer2, setMeasurePolicy);
            NodeUpdater.set(liveLocals, composer2, setLocalMap);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), liveHash)) {
                ComposeHelpers.applyKeyHash(liveHash, composer2, liveHash, setKeyHash);
            }
            NodeUpdater.set(liveMaterialized, composer2, setModifier);
            float dotSize = 7;
            // A 7-unit circular dot with a fixed fill color, followed by the "TV" label.
            BoxLayout.box(androidx.compose.foundation.a.b(CategoryUtils.clip(androidx.compose.foundation.layout.c.m(modifier, dotSize), circle),
                    ColorFactory.fromLong(4293870660L), rectangle), composer2, 0);
            // Throws if info is null; info is read again below for the close label.
            settings.getClass();
            long labelSize = TextUnits.sp(11);
            FontWeights semiBold = FontWeights.SEMI_BOLD;
            TextComponents.text("TV", null, white, labelSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200064, 0,
                    131026);
            composer2.startReplaceGroup(-1433513091);
            // The retry chip appears whenever errorMessage is non-null, and its click goes through
            // a ClickAction wrapping onRetry.
            if (errorMessage != null) {
                UiModifier retryBackground = androidx.compose.foundation.a.b(CategoryUtils.clip(modifier, Dp.rounded(spacingMedium)), Color2.withAlpha(0.16F, white), rectangle);
                composer2.startReplaceGroup(-1433500699);
                Action retry = onRetry;
                boolean retryChanged = composer2.changed(retry);
                Object retryRemembered = composer2.rememberedValue();
                if (retryChanged || retryRemembered == emVar) {
                    retryRemembered = new ClickAction(retry, 8);
                    composer2.updateRememberedValue(retryRemembered);
                }
                Action retryClick = (Action) retryRemembered;
                composer2.end(false);
                UiModifier retryModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(retryBackground, false, null, retryClick,
                        7), dotSize, 3);
                BoxPolicy retryPolicy = BoxLayout.measurePolicy(topStart, false);
                int retryHash = composer2.compoundKeyHash;
                LocalMap retryLocals = composer2.currentLocalMap();
                UiModifier retryMaterialized = ComposeUi.materialize(composer2, retryModifier);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }
                NodeUpdater.set(retryPolicy, composer2, setMeasurePolicy);
                NodeUpdater.set(retryLocals, composer2, setLocalMap);
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), retryHash)) {
                    ComposeHelpers.applyKeyHash(retryHash, composer2, retryHash, setKeyHash);
                }
                NodeUpdater.set(retryMaterialized, composer2, setModifier);
                TextComponents.text("\u21a9", null, white, TextUnits.sp(11), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer2, 200070, 0, 131026);
                composer2.end(true);
            }
            GroupEnds.endGroups(composer2, false, true, false);
        }
        // The close button is a 34-unit circle with a fixed fill and a 0.85 border at 24% alpha,
        // with a 19-unit close icon centred in it.
        UiModifier closeBase = NalUtil.border(androidx.compose.foundation.a.b(CategoryUtils.clip(androidx.compose.foundation.layout.c.m(modifier, 34), circle),
                ColorFactory.fromLong(2786861099L), rectangle), thickBorder, Color2.withAlpha(0.24F, white), circle);
        composer2.startReplaceGroup(-354712885);
        Action dismiss = onDismiss;
        boolean dismissChanged = composer2.changed(dismiss);
        Object dismissRemembered = composer2.rememberedValue();
        if (dismissChanged || dismissRemembered == emVar) {
            // Rebuilt when the composer reports that onDismiss changed, so the click forwards to
            // the current dismiss callback.
            dismissRemembered = new ClickAction(dismiss, 9);
            composer2.updateRememberedValue(dismissRemembered);
        }
        Action dismissClick = (Action) dismissRemembered;
        composer2.end(false);
        UiModifier closeModifier = androidx.compose.foundation.a.f(closeBase, false, null, dismissClick, 7);
        BoxPolicy closePolicy = BoxLayout.measurePolicy(center, false);
        int closeHash = composer2.compoundKeyHash;
        LocalMap closeLocals = composer2.currentLocalMap();
        UiModifier closeMaterialized = ComposeUi.materialize(composer2, closeModifier);
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(factory);
        } else {
            composer2.useNode();
        }
        NodeUpdater.set(closePolicy, composer2, setMeasurePolicy);
        NodeUpdater.set(closeLocals, composer2, setLocalMap);
        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), closeHash)) {
            ComposeHelpers.applyKeyHash(closeHash, composer2, closeHash, setKeyHash);
        }
        NodeUpdater.set(closeMaterialized, composer2, setModifier);
        VectorIcon closeIcon = PlayerIconVectors.close();
        // The close icon's content description comes from info.closeLabel.
        String closeLabel = settings.closeLabel;
        long iconTint = ColorFactory.fromLong(4294112504L);
        IconView.icon(closeIcon, closeLabel, androidx.compose.foundation.layout.c.m(modifier, 19), iconTint, composer2, 3456, 0);
        // Closes the close box, bottom row, progress column and root box, innermost first; leaving
        // any of them open would unbalance the composer.
        composer2.end(true);
        composer2.end(true);
        composer2.end(true);
        composer2.end(true);
        return UnitValue.INSTANCE;
    }
}
