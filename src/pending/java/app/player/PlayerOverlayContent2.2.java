/*
 * Builds one of three pieces of overlay content shown inside an AnimatedVisibility block, chosen
 * by the constructor that made the instance. Variant 0 draws a 36-unit round control with two
 * canvas layers and a dot. Its click is turned off while the `other` state holds true. Variant 1
 * draws a dimmed panel with fullscreen and close buttons, a central play/pause button and the
 * channel name. Variant 2 draws a gradient bar around a seek bar fed by two clock readings. Every
 * field is typed loosely and cast back in invoke, so each branch relies on the field layout its
 * own constructor wrote. Callbacks are cached in composer slots and rebuilt only when the inputs
 * they are compared against change.
 */
package app.player;

import androidx.compose.foundation.layout.FillElement;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * One instance serves one variant for its whole life. The same field holds a different type per
 * variant, so a field must never be read outside its own branch.
 */
public final class PlayerOverlayContent22 implements ComposableContent {
    /**
     * Set to 0, 1 or 2 by the constructor. invoke treats 0 and 1 explicitly, and every other
     * value, in practice 2, falls to the default branch.
     */
    public final int variant;
    /**
     * AppColors in variants 0 and 1 and ChannelItem in variant 2.
     */
    public final Object subject;
    /**
     * Callback2 in variant 0, and the ExoPlayer in variants 1 and 2.
     */
    public final Object target;
    /**
     * ContextScope in variant 0, ChannelItem in variant 1, and in variant 2 the clock whose
     * reading goes first to the seek bar.
     */
    public final Object detail;
    /**
     * Variant 0 passes it to the decorate call, variant 1 uses it to choose the pause or play
     * icon, and variant 2 forwards it to the seek bar.
     */
    public final boolean flag;
    /**
     * TransitionState in variant 0, the fullscreen button's Action in variant 1, and in variant 2
     * the clock whose reading goes second to the seek bar.
     */
    public final Object extra;
    /**
     * Variant 0 passes it into OverlayAction, variant 1 into MetadataAction, and variant 2 reads
     * its value as the VodMetadata that can supply a poster.
     */
    public final StateHolder4 state;
    /**
     * In variant 0 a Boolean state whose true value disables the click. In variant 1 it is the
     * close button's Action, and in variant 2 a state handed to VisibilityAction.
     */
    public final Object other;

    /**
     * The parameter order differs from the field order. flag comes second here, and the last two
     * states go to state and other respectively.
     */
    public PlayerOverlayContent22(AppColors appColors, boolean flag, Callback2 callback2, ContextScope contextScope, TransitionState transitionState, StateHolder4 stateHolder4, StateHolder4 otherState) {
        this.variant = 0;
        this.subject = appColors;
        this.flag = flag;
        this.target = callback2;
        this.detail = contextScope;
        this.extra = transitionState;
        this.state = stateHolder4;
        this.other = otherState;
    }

    /**
     * Here the ExoPlayer lands in target and the ChannelItem in detail. The two Actions become the
     * fullscreen handler (extra) and the close handler (other).
     */
    public PlayerOverlayContent22(AppColors appColors, ExoPlayer exoPlayer, ChannelItem channelItem, Action action, Action action2, StateHolder4 stateHolder4, boolean flag) {
        this.variant = 1;
        this.subject = appColors;
        this.target = exoPlayer;
        this.detail = channelItem;
        this.extra = action;
        this.other = action2;
        this.state = stateHolder4;
        this.flag = flag;
    }

    /**
     * The first Clock2 goes to detail and the second to extra. The order matters because the seek
     * bar takes their readings in that order.
     */
    public PlayerOverlayContent22(ChannelItem channelItem, ExoPlayer exoPlayer, Clock2 clock2, boolean flag, Clock2 clock22, StateHolder4 stateHolder4, StateHolder4 otherState) {
        this.variant = 2;
        this.subject = channelItem;
        this.target = exoPlayer;
        this.detail = clock2;
        this.flag = flag;
        this.extra = clock22;
        this.state = stateHolder4;
        this.other = otherState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each constructor selects the content that is built here.
        switch (this.variant) {
            case 0:
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Fails fast if the receiver scope is null, before any composer group is opened.
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                AppColors appColors = (AppColors) this.subject;
                // All three colours are chosen by the same dark flag. Each call picks one of two
                // fixed literals, so toggling the theme changes these values and makes the cached
                // segment drawers below rebuild.
                long primaryColor = ColorFactory.colorOf(appColors.dark ? 4292270818L : 4281019958L);
                boolean isDark = appColors.dark;
                long outerColor = ColorFactory.colorOf(isDark ? 3759938850L : 4043309055L);
                long innerColor = ColorFactory.colorOf(isDark ? 4278914064L : 4294309626L);
                Modifier sized = androidx.compose.foundation.layout.c.m(BaseModifier.INSTANCE, 36);
                RoundedShape circleShape = ShapeDefaults.Default;
                // The circle clip is applied first, then decorate receives the flag and the same
                // shape. This keeps the decoration's outline matched to the clipped area.
                Modifier decorated = PlayerOverlayContent.decorate(GraphicsModifiers.withGraphicsLayer(sized, circleShape), this.flag, circleShape, true);
                // The group wraps one cached slot. The interaction source is created only when the
                // slot is empty on first composition, and the same instance is reused on every
                // later pass.
                composer.startGroup(-2126889245);
                Object slot = composer.nextSlot();
                if (slot == ComposerSlots.EMPTY) {
                    slot = ComposerRecreate.createInteractionSource(composer);
                }
                InteractionSource interactionSource = (InteractionSource) slot;
                composer.endBlock(false);
                Callback2 callback2 = (Callback2) this.target;
                // The click is enabled only while other's value is false. A null value would fail
                // on unboxing, and a non-Boolean value would fail on the cast.
                boolean enabled = !((Boolean) ((StateHolder4) this.other).getValue()).booleanValue();
                composer.startGroup(-2126884258);
                ContextScope contextScope = (ContextScope) this.detail;
                // The non-short-circuit `|` makes every changed() call run on each pass. This
                // keeps the sequence of recorded comparisons the same from one composition to the
                // next.
                boolean inputsChanged = composer.changed(callback2) | composer.changed(contextScope);
                TransitionState transitionState = (TransitionState) this.extra;
                boolean inputsChanged2 = inputsChanged | composer.changed(transitionState);
                StateHolder4 stateHolder4 = this.state;
                boolean inputsChanged3 = inputsChanged2 | composer.changedAny(stateHolder4);
                Object slot2 = composer.nextSlot();
                // A new OverlayAction is made when any compared input differs or the slot is still
                // empty. Example: a recomposition with the same callback, scope, transition and
                // state keeps the earlier action instance.
                if (inputsChanged3 || slot2 == ComposerSlots.EMPTY) {
                    StateHolder4 otherState = (StateHolder4) this.other;
                    // otherState is captured here but is not among the compared inputs, so a
                    // change to that reference alone does not rebuild the action.
                    slot2 = new OverlayAction(callback2, contextScope, otherState, transitionState, stateHolder4);
                    composer.updateValue(slot2);
                }
                Action action = (Action) slot2;
                composer.endBlock(false);
                // Combines the decorated modifier, the remembered interaction source, the enabled
                // flag and the cached action into one clickable modifier for the outer box.
                Modifier clickable = androidx.compose.foundation.a.e(decorated, interactionSource, null, enabled, null, action, 24);
                BoxMeasurePolicy boxPolicy = BoxFactory.create(Alignments.CENTER, false);
                // The key hash, local map and materialized modifier are captured before the node
                // is emitted, because the setters below write them onto that node.
                int compoundKeyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.localMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, clickable);
                ComposableBlocks.FACTORY.getClass();
                ComposeBlock composeBlock = ComposeNode.CONSTRUCTOR;
                composer.validateNodeExpected();
                // A new box node is created while the composer is inserting; otherwise the
                // existing node at this position is reused. In both cases the setters that follow
                // apply to that node.
                if (composer.inserting) {
                    composer.createNode(composeBlock);
                } else {
                    composer.useNode();
                }
                ContextFold setMeasurePolicy = ComposeNode.SET_MEASURE_POLICY;
                // Each updateIfChanged writes its value through the given setter, and these run in
                // a fixed order: measure policy, locals, key hash, modifier.
                TvConnectUi.updateIfChanged(boxPolicy, composer, setMeasurePolicy);
                ContextFold setLocalMap = ComposeNode.SET_COMPOSITION_LOCAL_MAP;
                TvConnectUi.updateIfChanged(localMap, composer, setLocalMap);
                ContextFold setKeyHash = ComposeNode.SET_COMPOSITE_KEY_HASH;
                // The key hash is written on insertion, or when the value stored at the next slot
                // no longer matches the current hash.
                if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash)) {
                    ComposerRecreate.reconcileInt(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                }
                ContextFold setModifier = ComposeNode.SET_MODIFIER;
                TvConnectUi.updateIfChanged(materialized, composer, setModifier);
                // A 28-unit inner box centred inside the 36-unit outer one holds the drawn layers.
                Modifier sized2 = androidx.compose.foundation.layout.c.m(BaseModifier.INSTANCE, 28);
                composer.startGroup(316325874);
                // The layer block depends only on transitionState, so it is rebuilt only when that
                // object changes.
                boolean transitionChanged = composer.changed(transitionState);
                Object slot3 = composer.nextSlot();
                if (transitionChanged || slot3 == ComposerSlots.EMPTY) {
                    slot3 = new TransitionAction(transitionState, 0);
                    composer.updateValue(slot3);
                }
                ActionCallback layerBlock = (ActionCallback) slot3;
                composer.endBlock(false);
                // Applies the cached TransitionAction as a graphics-layer block on the inner box.
                Modifier layered = androidx.compose.ui.graphics.a.a(sized2, layerBlock);
                BoxMeasurePolicy boxPolicy2 = BoxFactory.create(Alignments.CENTER, false);
                int compoundKeyHash2 = composer.compoundKeyHash;
                CompositionLocalMap localMap2 = composer.localMap();
                Modifier materialized2 = ModifierMaterializer.materialize(composer, layered);
                composer.validateNodeExpected();
                if (composer.inserting) {
                    composer.createNode(composeBlock);
                } else {
                    composer.useNode();
                }
                TvConnectUi.updateIfChanged(boxPolicy2, composer, setMeasurePolicy);
                TvConnectUi.updateIfChanged(localMap2, composer, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash2)) {
                    ComposerRecreate.reconcileInt(compoundKeyHash2, composer, compoundKeyHash2, setKeyHash);
                }
                TvConnectUi.updateIfChanged(materialized2, composer, setModifier);
                FillElement fillElement = androidx.compose.foundation.layout.c.c;
                composer.startGroup(-1902906912);
                // The outer segment drawer is keyed on both colours, so a theme switch that
                // changes either one replaces it.
                boolean outerChanged = composer.changedLong(outerColor) | composer.changedLong(primaryColor);
                Object slot4 = composer.nextSlot();
                if (outerChanged || slot4 == ComposerSlots.EMPTY) {
                    slot4 = new SegmentAction(0, outerColor, primaryColor);
                    composer.updateValue(slot4);
                }
                ActionCallback outerBlock = (ActionCallback) slot4;
                composer.endBlock(false);
                // The first full-size canvas is drawn with the outer segment block and sits at the
                // bottom of the inner box's stack.
                ColorFactory.Canvas(fillElement, outerBlock, composer, 6);
                // A 14-unit dot in the primary colour sits between the two canvases, so the inner
                // canvas, emitted after it, draws over it.
                Indicators.colorDot(48, primaryColor, composer, androidx.compose.foundation.layout.c.m(BaseModifier.INSTANCE, 14));
                composer.startGroup(-1902880865);
                boolean innerChanged = composer.changedLong(innerColor);
                // The inner segment pairs innerColor with the theme's highlight, and a change to
                // either value rebuilds its drawer.
                long highlight = appColors.highlight;
                boolean innerChanged2 = innerChanged | composer.changedLong(highlight);
                Object slot5 = composer.nextSlot();
                if (innerChanged2 || slot5 == ComposerSlots.EMPTY) {
                    slot5 = new SegmentAction(1, innerColor, highlight);
                    composer.updateValue(slot5);
                }
                ActionCallback innerBlock = (ActionCallback) slot5;
                composer.endBlock(false);
                ColorFactory.Canvas(fillElement, innerBlock, composer, 6);
                // The first call closes the inner 28-unit box and the second closes the outer
                // clickable box, in reverse order of opening.
                composer.endBlock(true);
                composer.endBlock(true);
                return Unit.INSTANCE;
            case 1:
                // The mini-player panel is drawn by PlayerOverlayContent2.
                return new PlayerOverlayContent2((AppColors) this.subject, (ExoPlayer) this.target, (ChannelItem) this.detail, (Action) this.extra, (Action) this.other, this.state, this.flag).invoke(obj, obj2, obj3);
            default:
                VisibilityScope visibilityScope3 = (VisibilityScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope3, "$this$AnimatedVisibility");
                // Full-width bar whose background is a two-stop gradient.
                Modifier fullWidth = androidx.compose.foundation.layout.c.e(BaseModifier.INSTANCE, 1.0f);
                Color2[] gradientColors = new Color2[2];
                long startColor = Color2.PRIMARY_COLOR;
                // The stops run from PRIMARY_COLOR to black at 0.82 alpha.
                gradientColors[0] = new Color2(startColor);
                long endColor = Color2.withAlpha(0.82f, Color2.BLACK);
                gradientColors[1] = new Color2(endColor);
                // The gradient is painted before the padding of 14 and 10 is applied, so the
                // gradient also covers the padded area.
                Modifier padded2 = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.a(fullWidth, Brush.linearGradient(ListFactory.listOf(gradientColors))), 14, 10);
                BoxMeasurePolicy boxPolicy7 = BoxFactory.create(Alignments.TOP_START, false);
                int compoundKeyHash8 = composer3.compoundKeyHash;
                CompositionLocalMap localMap8 = composer3.localMap();
                Modifier materialized8 = ModifierMaterializer.materialize(composer3, padded2);
                ComposableBlocks.FACTORY.getClass();
                ComposeBlock composeBlock3 = ComposeNode.CONSTRUCTOR;
                composer3.validateNodeExpected();
                if (composer3.inserting) {
                    composer3.createNode(composeBlock3);
                } else {
                    composer3.useNode();
                }
                TvConnectUi.updateIfChanged(boxPolicy7, composer3, ComposeNode.SET_MEASURE_POLICY);
                TvConnectUi.updateIfChanged(localMap8, composer3, ComposeNode.SET_COMPOSITION_LOCAL_MAP);
                ContextFold setKeyHash3 = ComposeNode.SET_COMPOSITE_KEY_HASH;
                if (composer3.inserting || !Intrinsics.areEqual(composer3.nextSlot(), compoundKeyHash8)) {
                    ComposerRecreate.reconcileInt(compoundKeyHash8, composer3, compoundKeyHash8, setKeyHash3);
                }
                TvConnectUi.updateIfChanged(materialized8, composer3, ComposeNode.SET_MODIFIER);
                Console console = MediaPatterns.SEASON_EPISODE_PATTERN;
                Clock2 clock2 = (Clock2) this.detail;
                // Both clocks are read on every composition. Their readings are the first two seek
                // bar arguments, in detail-then-extra order.
                long clockMillis = clock2.readMillis();
                long clockMillis2 = ((Clock2) this.extra).readMillis();
                // This group wraps the conditional cache below, so the nested group appears or
                // disappears inside a fixed outer group when the branch flips.
                composer3.startGroup(731329439);
                ChannelItem channelItem2 = (ChannelItem) this.subject;
                // A streamUrl beginning with "http", as tested by startsWithIgnoreCase, gets no
                // callback. Any other URL, such as a local path, gets a cached SeekAction with tag
                // 4.
                boolean remote = StringUtils2.startsWithIgnoreCase(channelItem2.streamUrl, "http", true);
                ExoPlayer exoPlayer2 = (ExoPlayer) this.target;
                ActionCallback seekCallback;
                if (remote) {
                    seekCallback = null;
                } else {
                    composer3.startGroup(731331857);
                    // Both the player and the first clock are compared, so replacing either one
                    // rebuilds the callback.
                    boolean seekChanged = composer3.changed(exoPlayer2) | composer3.changedAny(clock2);
                    Object slot8 = composer3.nextSlot();
                    if (seekChanged || slot8 == ComposerSlots.EMPTY) {
                        slot8 = new SeekAction(exoPlayer2, clock2, 4);
                        composer3.updateValue(slot8);
                    }
                    seekCallback = (ActionCallback) slot8;
                    composer3.endBlock(false);
                }
                composer3.endBlock(false);
                // The metadata may be null, in which case no poster is available.
                VodMetadata vodMetadata = (VodMetadata) this.state.getValue();
                String logoUrl = channelItem2.logoUrl;
                String posterUrl = vodMetadata != null ? vodMetadata.posterUrl : null;
                // A poster replaces the channel logo only when it is non-null and not blank.
                // Example: a poster of "  " keeps logoUrl.
                if (posterUrl != null && !StringUtils.isBlank(posterUrl)) {
                    logoUrl = posterUrl;
                }
                composer3.startGroup(731308964);
                boolean seekChanged2 = composer3.changed(exoPlayer2) | composer3.changedAny(clock2);
                Object slot9 = composer3.nextSlot();
                if (seekChanged2 || slot9 == ComposerSlots.EMPTY) {
                    // Unlike the tag-4 callback, this tag-5 SeekAction is built for every stream.
                    slot9 = new SeekAction(exoPlayer2, clock2, 5);
                    composer3.updateValue(slot9);
                }
                ActionCallback seekToCallback = (ActionCallback) slot9;
                composer3.endBlock(false);
                composer3.startGroup(731319482);
                boolean playerChanged2 = composer3.changed(exoPlayer2);
                Object slot10 = composer3.nextSlot();
                if (playerChanged2 || slot10 == ComposerSlots.EMPTY) {
                    StateHolder4 otherState2 = (StateHolder4) this.other;
                    // Captures the `other` state but is compared only on the player, so it is
                    // rebuilt only when the player changes.
                    slot10 = new VisibilityAction(exoPlayer2, otherState2, 2);
                    composer3.updateValue(slot10);
                }
                ActionCallback visibilityCallback = (ActionCallback) slot10;
                composer3.endBlock(false);
                // Passes both clock readings, the two callbacks, the channel name, the chosen
                // image URL, the optional tag-4 callback and flag to the seek bar.
                PlayerUtils.seekBar(clockMillis, clockMillis2, seekToCallback, visibilityCallback, true, true, channelItem2.name, logoUrl, seekCallback, this.flag, null, composer3, 221184, 0, 1024);
                // Closes the gradient bar box.
                composer3.endBlock(true);
                return Unit.INSTANCE;
        }
    }
}
