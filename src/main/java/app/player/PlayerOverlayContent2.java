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

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FullscreenKt;
import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

/**
 * One instance serves one variant for its whole life. The same field holds a different type per
 * variant, so a field must never be read outside its own branch.
 */
public final class PlayerOverlayContent2 implements ComposableContent {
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
     * Here the ExoPlayer lands in target and the ChannelItem in detail. The two Actions become the
     * fullscreen handler (extra) and the close handler (other).
     */
    public PlayerOverlayContent2(AppColors appColors, ExoPlayer exoPlayer, ChannelItem channelItem, Action action, Action action2, StateHolder4 stateHolder4, boolean flag) {
        this.variant = 1;
        this.subject = appColors;
        this.target = exoPlayer;
        this.detail = channelItem;
        this.extra = action;
        this.other = action2;
        this.state = stateHolder4;
        this.flag = flag;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each constructor selects the content that is built here.
        switch (this.variant) {
            case 1:
                AnimatedVisibilityScope visibilityScope2 = (AnimatedVisibilityScope) obj;
                Composer composer2 = Composer.of(obj2);
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope2, "$this$AnimatedVisibility");
                Modifier fillElement2 = androidx.compose.foundation.layout.c.c;
                long black = Color2.BLACK;
                // Both the scrim and the button backgrounds are derived from the same black at
                // different alpha values, 0.52 here and 0.65 for the buttons.
                long scrim = Color2.withAlpha(0.52f, black);
                Shape shape = ModifierMaterializer.RECTANGLE;
                // Fills the parent, paints the scrim with the default shape, then applies 10 units
                // of padding so the children sit inset.
                Modifier padded = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(fillElement2, scrim, shape), 10);
                // With a TOP_START box, any child without its own alignment lands at the top-left.
                MeasurePolicy boxPolicy3 = BoxFactory.create(Alignments.TOP_START, false);
                int compoundKeyHash3 = composer2.getCompoundKeyHash();
                CompositionLocalMap localMap3 = composer2.localMap();
                Modifier materialized3 = ModifierMaterializer.materialize(composer2, padded);
                ComposableBlocks.factory.getClass();
                Function0 composeBlock2 = ComposeNode.CONSTRUCTOR;
                composer2.validateNodeExpected();
                if (composer2.getInserting()) {
                    composer2.createNode(composeBlock2);
                } else {
                    composer2.useNode();
                }
                Function2 setMeasurePolicy2 = ComposeNode.SET_MEASURE_POLICY;
                TvConnectUi.updateIfChanged(boxPolicy3, composer2, setMeasurePolicy2);
                Function2 setLocalMap2 = ComposeNode.setLocalMap;
                TvConnectUi.updateIfChanged(localMap3, composer2, setLocalMap2);
                Function2 setKeyHash2 = ComposeNode.SET_COMPOSITE_KEY_HASH;
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.nextSlot(), compoundKeyHash3)) {
                    ComposerRecreate.reconcileInt(compoundKeyHash3, composer2, compoundKeyHash3, setKeyHash2);
                }
                Function2 setModifier2 = ComposeNode.SET_MODIFIER;
                TvConnectUi.updateIfChanged(materialized3, composer2, setModifier2);
                androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                Modifier companion = BaseModifier.INSTANCE;
                // The row spans the full width and is aligned to the top centre of the panel.
                Modifier topRow = boxScope.a(androidx.compose.foundation.layout.c.e(companion, 1.0f), Alignments.TOP_CENTER);
                Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                // Centres the buttons along the row and vertically within it.
                MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement2.center, centerVertically, composer2, 54);
                int compoundKeyHash4 = composer2.getCompoundKeyHash();
                CompositionLocalMap localMap4 = composer2.localMap();
                Modifier materialized4 = ModifierMaterializer.materialize(composer2, topRow);
                composer2.validateNodeExpected();
                if (composer2.getInserting()) {
                    composer2.createNode(composeBlock2);
                } else {
                    composer2.useNode();
                }
                TvConnectUi.updateIfChanged(rowPolicy, composer2, setMeasurePolicy2);
                TvConnectUi.updateIfChanged(localMap4, composer2, setLocalMap2);
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.nextSlot(), compoundKeyHash4)) {
                    ComposerRecreate.reconcileInt(compoundKeyHash4, composer2, compoundKeyHash4, setKeyHash2);
                }
                TvConnectUi.updateIfChanged(materialized4, composer2, setModifier2);
                Modifier buttonSize = androidx.compose.foundation.layout.c.m(companion, 30);
                RoundedCornerShape circleShape2 = RoundedCornerShapeKt.getCircleShape();
                // Each button is a 30-unit circle clip with a 65% black background.
                Modifier clipped = CategoryUtils.withGraphicsLayer(buttonSize, circleShape2);
                long buttonColor = Color2.withAlpha(0.65f, black);
                Modifier background = androidx.compose.foundation.a.b(clipped, buttonColor, shape);
                composer2.startGroup(-1690737477);
                Action extraAction = (Action) this.extra;
                // Only the fullscreen Action is compared. The state passed alongside it is
                // captured at creation and does not by itself trigger a rebuild.
                boolean extraChanged = composer2.changedAny(extraAction);
                Object slot6 = composer2.nextSlot();
                if (extraChanged || slot6 == Composer.Companion.getEmpty()) {
                    slot6 = new MetadataAction(extraAction, this.state, 0);
                    composer2.updateValue(slot6);
                }
                Action action2 = (Action) slot6;
                composer2.endBlock(false);
                // Wraps the circular background in a clickable that runs the cached
                // MetadataAction.
                Modifier clickable2 = androidx.compose.foundation.a.f(background, false, null, action2, 7);
                MeasurePolicy boxPolicy4 = BoxFactory.create(Alignments.CENTER, false);
                int compoundKeyHash5 = composer2.getCompoundKeyHash();
                CompositionLocalMap localMap5 = composer2.localMap();
                Modifier materialized5 = ModifierMaterializer.materialize(composer2, clickable2);
                composer2.validateNodeExpected();
                if (composer2.getInserting()) {
                    composer2.createNode(composeBlock2);
                } else {
                    composer2.useNode();
                }
                TvConnectUi.updateIfChanged(boxPolicy4, composer2, setMeasurePolicy2);
                TvConnectUi.updateIfChanged(localMap5, composer2, setLocalMap2);
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.nextSlot(), compoundKeyHash5)) {
                    ComposerRecreate.reconcileInt(compoundKeyHash5, composer2, compoundKeyHash5, setKeyHash2);
                }
                TvConnectUi.updateIfChanged(materialized5, composer2, setModifier2);
                ImageVector fullscreenIcon = FullscreenKt.getFullscreen(Icons.Filled.INSTANCE);
                long white = Color2.WHITE;
                // The label text "Fullscreen" is passed with the icon, drawn at 18 units in white.
                IconComponents.Icon(fullscreenIcon, "Fullscreen", androidx.compose.foundation.layout.c.m(companion, 18), white, composer2, 3504, 0);
                // Closes the fullscreen button box so the close button becomes the row's next
                // child.
                composer2.endBlock(true);
                // The close button is built the same way but uses other's Action directly, with no
                // cached wrapper.
                Modifier clickable3 = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(CategoryUtils.withGraphicsLayer(androidx.compose.foundation.layout.c.m(companion, 30), circleShape2), Color2.withAlpha(0.65f, black), shape), false, null, (Action) this.other, 7);
                MeasurePolicy boxPolicy5 = BoxFactory.create(Alignments.CENTER, false);
                int compoundKeyHash6 = composer2.getCompoundKeyHash();
                CompositionLocalMap localMap6 = composer2.localMap();
                Modifier materialized6 = ModifierMaterializer.materialize(composer2, clickable3);
                composer2.validateNodeExpected();
                if (composer2.getInserting()) {
                    composer2.createNode(composeBlock2);
                } else {
                    composer2.useNode();
                }
                TvConnectUi.updateIfChanged(boxPolicy5, composer2, setMeasurePolicy2);
                TvConnectUi.updateIfChanged(localMap6, composer2, setLocalMap2);
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.nextSlot(), compoundKeyHash6)) {
                    ComposerRecreate.reconcileInt(compoundKeyHash6, composer2, compoundKeyHash6, setKeyHash2);
                }
                TvConnectUi.updateIfChanged(materialized6, composer2, setModifier2);
                IconComponents.Icon(CoroutineUtils.closeIcon(), "Close", androidx.compose.foundation.layout.c.m(companion, 17), white, composer2, 3504, 0);
                composer2.endBlock(true);
                // The first call closes the close button and the second closes the top row.
                composer2.endBlock(true);
                // The play button is 46 units, centred in the outer panel, clipped to a circle and
                // filled with the theme highlight.
                Modifier playSize = CategoryUtils.withGraphicsLayer(androidx.compose.foundation.layout.c.m(boxScope.a(companion, Alignments.CENTER), 46), circleShape2);
                AppColors appColors3 = (AppColors) this.subject;
                Modifier playBackground = androidx.compose.foundation.a.b(playSize, appColors3.accent, shape);
                composer2.startGroup(-172343473);
                ExoPlayer exoPlayer = (ExoPlayer) this.target;
                // The PlayPauseAction is rebuilt only when a different player instance arrives.
                boolean playerChanged = composer2.changed(exoPlayer);
                Object slot7 = composer2.nextSlot();
                if (playerChanged || slot7 == Composer.Companion.getEmpty()) {
                    slot7 = new PlayPauseAction(exoPlayer, 0);
                    composer2.updateValue(slot7);
                }
                Action action3 = (Action) slot7;
                composer2.endBlock(false);
                Modifier clickable4 = androidx.compose.foundation.a.f(playBackground, false, null, action3, 7);
                MeasurePolicy boxPolicy6 = BoxFactory.create(Alignments.CENTER, false);
                int compoundKeyHash7 = composer2.getCompoundKeyHash();
                CompositionLocalMap localMap7 = composer2.localMap();
                Modifier materialized7 = ModifierMaterializer.materialize(composer2, clickable4);
                composer2.validateNodeExpected();
                if (composer2.getInserting()) {
                    composer2.createNode(composeBlock2);
                } else {
                    composer2.useNode();
                }
                TvConnectUi.updateIfChanged(boxPolicy6, composer2, setMeasurePolicy2);
                TvConnectUi.updateIfChanged(localMap7, composer2, setLocalMap2);
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.nextSlot(), compoundKeyHash7)) {
                    ComposerRecreate.reconcileInt(compoundKeyHash7, composer2, compoundKeyHash7, setKeyHash2);
                }
                TvConnectUi.updateIfChanged(materialized7, composer2, setModifier2);
                // flag true shows the pause icon and false shows the play arrow, both tinted with
                // onHighlight.
                IconComponents.Icon(this.flag ? PauseKt.getPause(Icons.Filled.INSTANCE) : PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), "PlayPause", androidx.compose.foundation.layout.c.m(companion, 26), appColors3.onAccent, composer2, 432, 0);
                composer2.endBlock(true);
                ChannelItem channelItem = (ChannelItem) this.detail;
                long titleColor = Color2.withAlpha(0.9f, white);
                long titleSize = TextUnits.sp(10);
                FontWeight labelWeight = FontWeights.MEDIUM;
                // Anchors the channel name at the panel's bottom-start with a small padding.
                Modifier titlePadding = androidx.compose.foundation.layout.a.m(boxScope.a(companion, Alignments.BOTTOM_START), 2, 0.0f, 2);
                // Draws the channel name at 10 sp, with label weight, in 90% white.
                TextComponents.Text(channelItem.name, titlePadding, titleColor, titleSize, null, labelWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 200064, 3120, 120784);
                // Closes the outer panel box opened at the start of this branch.
                composer2.endBlock(true);
                return Unit.INSTANCE;
            default:
                // Variants 0 and 2 draw nothing here.
                return Unit.INSTANCE;
        }
    }
}
