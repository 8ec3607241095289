/*
 * Draws one channel card as a horizontal row: the channel logo, a column holding the title and
 * subtitle, and a row of two icon buttons. render() builds each layout node the same way. It reads
 * a measure policy, the key hash, the current locals and a materialized modifier, then opens a
 * reusable node, writes those values into it and emits its children. The node is then closed with
 * end(true). Both button click handlers are remembered in the composer's slots, so they are
 * rebuilt only when their callbacks change.
 */
package app.player;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

/**
 * Holds the inputs captured for one card; render() reads only these final fields and keeps no
 * state of its own.
 */
public final class LiquidGlassSurface implements ComposableContent {
    /**
     * Used only for the logo URL; the texts come from cardSubtitle.
     */
    public final ChannelItem cardTitle;
    /**
     * Supplies the title and subtitle texts, and its title is also handed to the logo.
     */
    public final ChannelInfo cardSubtitle;
    public final AppColors typography;
    /**
     * When false, both icon buttons are drawn disabled.
     */
    public final boolean enabled;
    /**
     * Paired with each button's own callback inside its ClickAction, so a change here rebuilds
     * both remembered actions.
     */
    public final HapticFeedback onClickState;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    /**
     * Affects only the primary button's icon content.
     */
    public final boolean useTint;

    public LiquidGlassSurface(ChannelItem cardTitle, ChannelInfo cardSubtitle, AppColors typography, boolean enabled, HapticFeedback onClickState, Function0 onPrimary, Function0 onSecondary, boolean useTint) {
        this.cardTitle = cardTitle;
        this.cardSubtitle = cardSubtitle;
        this.typography = typography;
        this.enabled = enabled;
        this.onClickState = onClickState;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.useTint = useTint;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        GlassScope LiquidGlassSurface = (GlassScope) scopeArg;
        Composer composer = Composer.of(composerArg);
        int changedFlags = ((Number) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(LiquidGlassSurface, "$this$LiquidGlassSurface");
        // Nothing changed and the composer may skip: jump over this group.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier modifierO = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c, 7, 0.0F, 6, 0.0F, 10);
            Alignment.Vertical horizontalAlignment = Alignments.rowAlignment;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement2.spacedBy(8), horizontalAlignment, composer, 54);
            // The key hash, locals and materialized modifier are read before the node opens and
            // written into it just after.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap applierM = composer.getCurrentLocals();
            Modifier chainableD = ModifierMaterializer.materialize(composer, modifierO);
            ComposableBlocks.INSTANCE.getClass();
            Function0 composeBlock = ComposeNode.factory;
            // Outer row: logo, texts and the two buttons.
            composer.startReusableNode();
            // During insertion a fresh node is created; otherwise the node already at this slot is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(composeBlock);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNode.setMeasurePolicy;
            // Writes the row policy into the node only when it differs from the value already
            // stored.
            TvConnectUi.updateIfChanged(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeNode.setLocals;
            TvConnectUi.updateIfChanged(applierM, composer, setLocals);
            Function2 contextFold = ComposeNode.setKeyHash;
            // The key hash is rewritten on insert, or when the stored value no longer matches, to
            // avoid a redundant write on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerRecreate.applyKeyHash(keyHash, composer, keyHash, contextFold);
            }
            Function2 setModifier = ComposeNode.setModifier;
            TvConnectUi.updateIfChanged(chainableD, composer, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.instance;
            ChannelItem channelItem = this.cardTitle;
            ChannelInfo channelInfo = this.cardSubtitle;
            String title = channelInfo.title;
            // The same 32 size is applied to the logo and to both buttons.
            float size = 32;
            Modifier logoModifier = androidx.compose.foundation.layout.c.m(modifier, size);
            Shape logoShape = Shapes.rounded(9);
            float padding = 3;
            ChannelUi.ChannelLogo(channelItem.logoUrl, title, logoModifier, logoShape, padding, padding, false, false, 15, 96, composer, 906191232, 192);
            // Weight 1 with fill set to true lets the text column take all width left between the
            // logo and the buttons.
            Modifier weighted = rowScope.weight(1.0F, true);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement2.spacedBy((float) 0.5), Alignments.columnAlignment, composer, 6);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap applierM2 = composer.getCurrentLocals();
            Modifier chainableD2 = ModifierMaterializer.materialize(composer, weighted);
            // Column with title and subtitle.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeBlock);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(columnPolicy, composer, setMeasurePolicy);
            TvConnectUi.updateIfChanged(applierM2, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                ComposerRecreate.applyKeyHash(keyHash2, composer, keyHash2, contextFold);
            }
            TvConnectUi.updateIfChanged(chainableD2, composer, setModifier);
            AppColors appColors = this.typography;
            // The title is 12 sp and the subtitle further down is 9.5 sp, both coloured from the
            // typography palette.
            long titleSize = ObserverRegistry.spFromInt(12);
            FontWeight fontWeight = lD.w;
            Nv0.b(channelInfo.title, null, appColors.textPrimary, titleSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
            long subtitleSize = ObserverRegistry.spFromDouble(9.5);
            Nv0.b(channelInfo.subtitle, null, appColors.textSecondary, subtitleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
            // Closes the text column before the button row opens, so the buttons become siblings
            // of the column inside the outer row.
            composer.end(true);
            MeasurePolicy buttonRowPolicy = RowLayout.rowMeasurePolicy(Arrangement2.spacedBy(1), horizontalAlignment, composer, 54);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap applierM3 = composer.getCurrentLocals();
            Modifier chainableD3 = ModifierMaterializer.materialize(composer, modifier);
            // Row with the two buttons.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeBlock);
            } else {
                composer.useNode();
            }
            TvConnectUi.updateIfChanged(buttonRowPolicy, composer, setMeasurePolicy);
            TvConnectUi.updateIfChanged(applierM3, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                ComposerRecreate.applyKeyHash(keyHash3, composer, keyHash3, contextFold);
            }
            TvConnectUi.updateIfChanged(chainableD3, composer, setModifier);
            boolean disabled = !this.enabled;
            Modifier modifierM = androidx.compose.foundation.layout.c.m(modifier, size);
            // The replace group brackets the remembered slot so its position stays the same on
            // every pass.
            composer.startReplaceGroup(-394785328);
            HapticFeedback callback2 = this.onClickState;
            boolean stateChanged = composer.changedInstance(callback2);
            Function0 primary = this.onPrimary;
            // A non-short-circuit or is used so both changed checks always run, because each one
            // reads and stores its own slot.
            boolean primaryChanged = stateChanged | composer.changed(primary);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // The action is rebuilt when either callback changed or the slot is still empty on
            // first composition; otherwise the stored instance is reused.
            if (primaryChanged || remembered == empty) {
                remembered = new ClickAction(callback2, primary, 6);
                composer.updateRememberedValue(remembered);
            }
            Callback0 primaryAction = (Callback0) remembered;
            // end(false) closes only the replace group, not a layout node.
            composer.end(false);
            PinUiHelpers.iconButton(primaryAction, modifierM, disabled, null, null, CoroutineBuilders.composableLambda(293943383, new TintedIconContent(5, appColors, this.useTint), composer), composer, 196656, 24);
            Modifier modifierM2 = androidx.compose.foundation.layout.c.m(modifier, size);
            composer.startReplaceGroup(-394758516);
            boolean stateChanged2 = composer.changedInstance(callback2);
            Function0 secondary = this.onSecondary;
            boolean secondaryChanged = stateChanged2 | composer.changed(secondary);
            Object remembered2 = composer.rememberedValue();
            if (secondaryChanged || remembered2 == empty) {
                remembered2 = new ClickAction(callback2, secondary, 7);
                composer.updateRememberedValue(remembered2);
            }
            Callback0 secondaryAction = (Callback0) remembered2;
            composer.end(false);
            PinUiHelpers.iconButton(secondaryAction, modifierM2, disabled, null, null, CoroutineBuilders.composableLambda(750578752, new IconContent(appColors, 5), composer), composer, 196656, 24);
            // These two closes end the button row and then the outer row, matching the three
            // reusable nodes opened above.
            composer.end(true);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
